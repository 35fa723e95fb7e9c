package com.app.taoapps.listener;

import android.view.View;

import com.app.taoapps.LanzouFolderActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Click listener that closes the dialog it was given; the kind picks the handler. */
public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogDismissListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // 1: the close button of the folder description sheet
                LanzouFolderActivity.closeDialog(dialog, view);
                return;
        }
    }
}
