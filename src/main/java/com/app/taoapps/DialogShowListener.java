package com.app.taoapps;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.activity.ActionClickListener2;
import com.app.taoapps.adapter.DownAdapter$1$1;
import com.app.taoapps.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Runs when a dialog is shown, because its buttons exist only then. The kind picks the branch,
 * which casts the target and the extra to the types its creator passed.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final AppCompatDialog dialog;
    public final Object extra;
    public final int kind;

    public DialogShowListener(Object target, AppCompatDialog dialog, Object extra, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                LanzouFolderActivity.expandDialog((LanzouFolderActivity) target, (BottomSheetDialog) dialog, (DialogTextBinding) extra, dialogInterface);
                return;
            default: {
                // 3: a download that failed for good; the positive button opens its link.
                AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener2(10, (String) extra, (DownAdapter$1$1) target, alertDialog));
                return;
            }
        }
    }
}
