/*
 * Click listener that closes the AlertDialog it was built with. The kind field picks a switch
 * branch, but case 0 and the default branch both call dismiss, so every click dismisses the
 * dialog.
 */
package com.app.taoapps.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                this.dialog.dismiss();
                return;
            case 0:
                this.dialog.dismiss();
                return;
        }
    }
}
