/*
 * Forwards a dialog button click to a static handler chosen by kind. Kind 0 goes to
 * MusicSearchActivity and every other value goes to HomeThreeFragment; each handler gets the
 * dialog and the clicked view.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.fragment.HomeThreeFragment;

public final class DialogOptionListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogOptionListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                MusicSearchActivity.onDialogButtonClick(dialog, it);
                break;

            // Negative values land here too, since only 0 is checked.
            default:
                HomeThreeFragment.callDismissDialog(dialog, it);
                break;
        }
    }
}
