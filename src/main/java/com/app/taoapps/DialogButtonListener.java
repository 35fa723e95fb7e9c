/*
 * Click listener for a dialog button. Depending on classId, it either dismisses the dialog or
 * passes the dialog and the clicked view to a static handler on one of two screens.
 */
package com.app.taoapps;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.DrawActivity;

public final class DialogButtonListener implements View.OnClickListener {
    public final int classId;
    public final AlertDialog dialog;

    public DialogButtonListener(AlertDialog alertDialog, int classId) {
        this.classId = classId;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = this.classId;
        AlertDialog alertDialog = this.dialog;
        // Ids 0 and 3, and any id without a case, only dismiss the dialog. Ids 1 and 2 delegate
        // instead, and this listener itself does not dismiss in those branches.
        switch (i) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                AvatarMakeActivity.requestPermissionFromDialog(alertDialog, it);
                return;
            case 2:
                DrawActivity.dismissDialog(alertDialog, it);
                return;
            case 3:
                alertDialog.dismiss();
                return;
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
