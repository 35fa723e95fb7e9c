/*
 * Attaches the app search dialog's button listeners once the dialog is shown, because
 * AlertDialog.getButton returns null before then. Listeners set directly on the buttons replace
 * the dialog's default handling, so pressing them does not close the dialog automatically.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class SearchDialogShowListener implements DialogInterface.OnShowListener {
    public final AppSearchActivity$1 searchCallback;
    public final AlertDialog dialog;
    public final HashMap data;
    public final HashMap options;

    public SearchDialogShowListener(AppSearchActivity$1 searchCallback, AlertDialog dialog, HashMap data, HashMap options) {
        this.searchCallback = searchCallback;
        this.dialog = dialog;
        this.data = data;
        this.options = options;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AppSearchActivity$1 callback = searchCallback;
        AlertDialog alertDialog = dialog;
        // -1 is the positive button, -3 the neutral one
        View positiveButton = alertDialog.getButton(-1);
        View neutralButton = alertDialog.getButton(-3);
        HashMap map;
        // The positive button gets a DownloadClickListener with both maps. `map` holds `data` and
        // is reused on the next line.
        positiveButton.setOnClickListener(new DownloadClickListener(callback, alertDialog, map = data, options));
        // The neutral button's listener uses kind 0 and gets only `data`, not `options`.
        neutralButton.setOnClickListener(new DialogButtonClickListener(0, map, callback, alertDialog));
    }
}
