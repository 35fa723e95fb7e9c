/*
 * Closes the given AlertDialog when the view is clicked.
 */
package com.app.taoapps.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismiss, so every value of mode leads to the same result.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
        }
    }
}
