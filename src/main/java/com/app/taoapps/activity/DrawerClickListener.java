/*
 * Sends a click on any of five drawer options to a handler on the popup that owns them. The
 * handler gets all five text views and the clicked view, so it can update the options together.
 * Kind 0 goes to the player screen's drawer and every other kind to the video-parse screen's
 * drawer. The popup passed in must therefore match the kind, or the cast fails.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView popupView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;

    public DrawerClickListener(DrawerPopupView popupView, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption, TextView fifthOption, int kind) {
        this.kind = kind;
        this.popupView = popupView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView.onSpeed125Clicked((PlayerActivity.CustomDrawerPopupView) popupView, firstOption,
                        secondOption, thirdOption, fourthOption, fifthOption, view);
                return;
            // Every kind except 0 ends up here, so the popup must be a
            // VideoParseActivity.CustomDrawerPopupView1.
            default:
                ((VideoParseActivity.CustomDrawerPopupView1) popupView).onScale4To3(
                        firstOption, secondOption, thirdOption, fourthOption, fifthOption, view);
                return;
        }
    }
}
