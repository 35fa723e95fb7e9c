/*
 * Closes an AlertDialog when a button is clicked. Kind 1 hands the dialog and view to
 * LuckyWheelActivity, while kind 0 and every other value dismiss directly.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public ButtonClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            // Only kind 1 differs from a plain dismissal.
            case 1:
                LuckyWheelActivity.dismissDialog(dialog, it);
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
