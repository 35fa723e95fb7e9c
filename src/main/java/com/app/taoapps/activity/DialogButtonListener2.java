/*
 * Button click listener tied to one AlertDialog, where kind selects the action: 0 passes dialog
 * and view to MusicSearchActivity.onDialogClick, 3 passes them to
 * Cgw1Activity.onSearchCancelClick, and 1, 2 or any other value just dismisses the dialog.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.hide.chiguawang.Cgw1Activity;

public final class DialogButtonListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    /**
     * Kinds 1, 2 and the default call dismiss on the stored dialog directly, so it must be
     * non-null when the listener is built for those kinds.
     */
    public DialogButtonListener2(final AlertDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                MusicSearchActivity.onDialogClick(this.dialog, view);
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                final AlertDialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 3: {
                Cgw1Activity.onSearchCancelClick(this.dialog, view);
                return;
            }
            default: {
                final AlertDialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            }
        }
    }
}
