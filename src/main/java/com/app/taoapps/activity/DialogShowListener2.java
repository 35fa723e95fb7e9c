/*
 * Wires a dialog's buttons once it is on screen. Type 0 attaches listeners to the three buttons of
 * an AlertDialog for a sticker item; any other type hands everything to
 * AppListFragment.onDialogShown. The buttons are fetched in onShow because AlertDialog.getButton
 * returns null until the dialog is shown. The owner, data and extra fields are cast per type.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.DialogButtonListener;
import com.app.taoapps.databinding.FragmentAppListBinding;
import com.app.taoapps.fragment.AppListFragment;

import java.util.HashMap;

/** Runs when a dialog is shown; {@code type} selects how its buttons are wired. */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Object data;
    public final Object extra;
    public final Object owner;
    public final int type;

    public DialogShowListener2(Object obj, AlertDialog alertDialog, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                StickerSearchActivity$2 stickerSearchActivity$2 = (StickerSearchActivity$2) this.owner;
                HashMap hashMap = (HashMap) this.data;
                View view = (View) this.extra;
                AlertDialog alertDialog = this.dialog;
                // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL; a dialog built without one of them returns null and
                // setOnClickListener throws.
                View button = alertDialog.getButton(-1);
                View button2 = alertDialog.getButton(-2);
                View button3 = alertDialog.getButton(-3);
                // Positive and neutral get DialogActionListeners from two packages with the same
                // arguments but modes 3 and 4; negative gets a DownloadClickListener that also
                // receives the clicked view.
                button.setOnClickListener(new DialogActionListener(stickerSearchActivity$2, alertDialog, hashMap, 3));
                button2.setOnClickListener(new DownloadClickListener(view, alertDialog, stickerSearchActivity$2, hashMap));
                button3.setOnClickListener(new com.app.taoapps.DialogActionListener(stickerSearchActivity$2, alertDialog, hashMap, 4));
                return;
            }
            default:
                // The raw dialogInterface is passed along with the stored dialog.
                AppListFragment.onDialogShown((AppListFragment) this.owner, this.dialog, (FragmentAppListBinding) this.data, (String[]) this.extra, dialogInterface);
                return;
        }
    }
}
