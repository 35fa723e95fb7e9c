/*
 * Routes a click in a drawer popup to a handler on that popup, passing the five text views it was
 * built with so the handler can update them together. The mode chosen at construction picks the
 * popup type: 0 means PlayerActivity.CustomDrawerPopupView, and any other value means
 * VideoParseActivity.CustomDrawerPopupView1.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerActionClickListener implements View.OnClickListener {
    /**
     * The popup must be of the type this mode selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final int mode;
    public final DrawerPopupView drawerPopup;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public DrawerActionClickListener(DrawerPopupView drawerPopup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, int mode) {
        this.mode = mode;
        this.drawerPopup = drawerPopup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public final void onClick(View v) {
        // mode selects which popup type handles the click
        switch (this.mode) {
            case 0:
                PlayerActivity.CustomDrawerPopupView.onSpeed1Clicked((PlayerActivity.CustomDrawerPopupView) this.drawerPopup, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, v);
                return;
            // Any mode other than 0 lands here, negative values included.
            default:
                ((VideoParseActivity.CustomDrawerPopupView1) this.drawerPopup).onScale16To9(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, v);
                return;
        }
    }
}
