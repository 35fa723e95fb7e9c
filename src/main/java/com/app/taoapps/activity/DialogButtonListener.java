/*
 * Routes a dialog button click by the action code given at construction. Codes 1 and 2 pass the
 * dialog and the clicked view to static helpers in CollectionSoftwareFragment and
 * HomeThreeFragment, while 0 and any other value simply dismiss the dialog.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.fragment.CollectionSoftwareFragment;
import com.app.taoapps.fragment.HomeThreeFragment;

// 对话框按钮点击监听
public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    public DialogButtonListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The default branch makes an unrecognised code behave like 0, so the dialog is not left
        // open.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                CollectionSoftwareFragment.dismissDialog(dialog, v);
                break;
            case 2:
                HomeThreeFragment.callDismissDialogFromButton(dialog, v);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
