/*
 * Show listener for HomeActivity dialogs: once the AlertDialog is on screen it calls back into the
 * activity, mode 0 to configureDialogButtons and any other mode to bindPermissionDialogButtons,
 * passing both the stored dialog and the interface Android hands to onShow.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class HomeShowListener implements DialogInterface.OnShowListener {
    public final HomeActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    /**
     * The AlertDialog is stored apart from the onShow argument so the callbacks receive it with
     * its concrete type.
     */
    public HomeShowListener(final HomeActivity activity, final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final int mode = this.mode;
        final AlertDialog dialog = this.dialog;
        final HomeActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.configureDialogButtons(dialog, dialogInterface);
                return;
            }
            default: {
                activity.bindPermissionDialogButtons(dialog, dialogInterface);
                return;
            }
        }
    }
}
