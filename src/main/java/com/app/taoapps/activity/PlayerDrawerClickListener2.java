/*
 * Forwards a drawer popup click and five TextViews to a scale handler on the popup, picked by
 * kind. The popup is stored as the library's DrawerPopupView and cast to one of two
 * activity-specific subclasses, so the kind and the popup's class must agree or a
 * ClassCastException is thrown. It has the same shape as DrawerPopupClickListener2 but reaches
 * different handlers, and its default branch casts to VideoParseActivity.CustomDrawerPopupView1
 * rather than CustomDrawerPopupView.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class PlayerDrawerClickListener2 implements View.OnClickListener {
    public final DrawerPopupView popup;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final int kind;

    public PlayerDrawerClickListener2(DrawerPopupView popup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, int kind) {
        this.popup = popup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 sets 16:9 scaling on the player popup. Every other value goes to the
        // video-parse fill handler, so an unexpected kind never does nothing.
        switch (kind) {
            case 0:
                // The kind 0 handler is static and takes the popup as its first argument, followed
                // by the TextViews in constructor order.
                PlayerActivity.CustomDrawerPopupView1.onSclae16x9Clicked(
                        (PlayerActivity.CustomDrawerPopupView1) popup,
                        firstText, secondText, thirdText, fourthText, fifthText, view);
                break;
            default:
                ((VideoParseActivity.CustomDrawerPopupView1) popup).onScaleFill(
                        firstText, secondText, thirdText, fourthText, fifthText, view);
        }
    }

}
