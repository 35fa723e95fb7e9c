/*
 * Forwards a drawer popup click to a scale handler on the popup, together with the five text views
 * captured at construction. Mode 0 calls the static handler of
 * PlayerActivity.CustomDrawerPopupView1, and every other mode calls the instance handler of
 * VideoParseActivity.CustomDrawerPopupView1. Both handlers receive the same views in the same
 * order.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerPopupClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; drawerPopup has to match the class this value picks, or onClick fails
     * on the cast.
     */
    public final int mode;
    public final DrawerPopupView drawerPopup;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public DrawerPopupClickListener(DrawerPopupView drawerPopup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, int mode) {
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
                PlayerActivity.CustomDrawerPopupView1.onCenterCropScaleClicked((PlayerActivity.CustomDrawerPopupView1) this.drawerPopup, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, v);
                return;
            default:
                ((VideoParseActivity.CustomDrawerPopupView1) this.drawerPopup).onScaleDefault(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, v);
                return;
        }
    }
}
