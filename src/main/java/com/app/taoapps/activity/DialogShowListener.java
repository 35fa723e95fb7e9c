/*
 * Runs setup when a dialog becomes visible, choosing by kind which screen's handler gets the
 * dialog, the target and an extra object. Kinds 0 to 2 and the default delegate, while kind 3
 * wires the three AlertDialog buttons here. The dialog field is typed AppCompatDialog so the
 * default can carry a BottomSheetDialog, while the other kinds cast it to AlertDialog.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.databinding.DialogEditMusicBinding;
import com.app.taoapps.databinding.DialogLockBinding;
import com.app.taoapps.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AppCompatDialog dialog;
    public final Object extra;

    public DialogShowListener(Object target, AppCompatDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object extra = this.extra;
        AppCompatDialog dialog = this.dialog;
        Object target = this.target;
        switch (kind) {
            case 0:
                MusicSearchActivity.onEditMusicDialogShow((MusicSearchActivity) target, (AlertDialog) dialog, (DialogEditMusicBinding) extra, dialogInterface);
                break;
            case 1:
                SearchPictureActivity.onDialogShownSetup((SearchPictureActivity) target, (AlertDialog) dialog, (String) extra, dialogInterface);
                break;
            case 2:
                ((ShortVideoTestActivity) target).bindDialogButtons((AlertDialog) dialog, (HashMap) extra, dialogInterface);
                break;
            case 3:
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) target;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap hashMap = (HashMap) extra;
                // The values -1, -2 and -3 select the positive, negative and neutral buttons.
                // getButton returns them only once the dialog exists, which is why they are wired
                // on show. Listeners set directly on the buttons replace AlertDialog's own
                // handling, so closing is left to them.
                View button = alertDialog.getButton(-1);
                View button2 = alertDialog.getButton(-2);
                View button3 = alertDialog.getButton(-3);
                button.setOnClickListener(new DialogButtonClickListener(callback, alertDialog, hashMap, 4));
                button2.setOnClickListener(new DialogActionClickListener(callback, alertDialog, hashMap, 5));
                button3.setOnClickListener(new DialogClickListener2(callback, alertDialog, hashMap, 5));
                break;

            default:
                // Any kind other than 0 to 3 must supply a FourFragment and a BottomSheetDialog.
                FourFragment.onLockDialogShow((FourFragment) target, (BottomSheetDialog) dialog, (DialogLockBinding) extra, dialogInterface);
                break;
        }
    }
}
