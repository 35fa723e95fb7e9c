/*
 * Forwards a click on a view inside a MainActivity bottom sheet to one of two static MainActivity
 * handlers. The activity and sheet captured at construction are handed over with the view.
 */
package com.app.taoapps;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int selector;
    public final BottomSheetDialog dialog;

    public MainDialogClickListener(MainActivity mainActivity, BottomSheetDialog bottomSheetDialog, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        // Only selector 0 reaches the first handler; every other value, not just 1, falls through
        // to the second.
        switch (i) {
            case 0:
                MainActivity.onSheetFirstClick(mainActivity, bottomSheetDialog, view);
                return;
            default:
                MainActivity.onSheetSecondClick(mainActivity, bottomSheetDialog, view);
                return;
        }
    }
}
