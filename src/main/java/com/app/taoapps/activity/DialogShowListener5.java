/*
 * Wires the buttons of an AlertDialog once it is shown, choosing the handlers by kind. The buttons
 * are looked up in onShow because AlertDialog creates them only when shown. Setting a
 * View.OnClickListener on them replaces the dialog's automatic dismissal, so the dialog stays open
 * unless a handler closes it. One constructor takes row map data with a caller-chosen kind, and
 * the other serves the edit dialog with a fixed kind.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.DialogActionListener;
import com.app.taoapps.DialogClickListener3;
import com.app.taoapps.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    /**
     * second is typed HashMap here but stored as Object, so the other constructor can keep a
     * Context in the same field.
     */
    public DialogShowListener5(Object first, AlertDialog dialog, HashMap second, int kind) {
        this.first = first;
        this.dialog = dialog;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Fixes kind 3, which reaches the default branch. The binding goes in first and the context in
     * second, matching the casts there.
     */
    public DialogShowListener5(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.dialog = dialog;
        this.first = binding;
        this.second = context;
        this.kind = 3;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                MovieDetailsActivity.setupDialogButtons((MovieDetailsActivity) first, dialog, (HashMap) second, dialogInterface);
                break;
            case 1:
                PictureBingActivity$1 pictureBingActivity$1 = (PictureBingActivity$1) first;
                AlertDialog alertDialog3 = dialog;
                HashMap hashMap3 = (HashMap) second;
                // -1, -2 and -3 are the positive, negative and neutral buttons. getButton returns
                // null for a button the dialog lacks, so this branch needs all three defined.
                View button5 = alertDialog3.getButton(-1);
                View button6 = alertDialog3.getButton(-2);
                View button7 = alertDialog3.getButton(-3);
                // Two different classes named DialogClickListener3 are used: the imported one from
                // com.app.taoapps for positive and the one in this package for neutral, both with
                // kind 3.
                button5.setOnClickListener(new DialogClickListener3(pictureBingActivity$1, alertDialog3, hashMap3, 3));
                button6.setOnClickListener(new DialogActionListener(pictureBingActivity$1, alertDialog3, hashMap3, 3));
                button7.setOnClickListener(new com.app.taoapps.activity.DialogClickListener3(pictureBingActivity$1, alertDialog3, hashMap3, 3));
                break;
            case 2:
                WallpaperSearchActivity$3 wallpaperSearchActivity$3 = (WallpaperSearchActivity$3) first;
                AlertDialog alertDialog4 = dialog;
                HashMap hashMap4 = (HashMap) second;
                View button = alertDialog4.getButton(-1);
                View button2 = alertDialog4.getButton(-2);
                View button3 = alertDialog4.getButton(-3);
                // The kinds differ per button here (4, 5 and 5), unlike kind 1, which passes 3 to
                // all three listeners.
                button.setOnClickListener(new DialogClickListener3(wallpaperSearchActivity$3, alertDialog4, hashMap4, 4));
                button2.setOnClickListener(new DialogActionListener(wallpaperSearchActivity$3, alertDialog4, hashMap4, 5));
                button3.setOnClickListener(new com.app.taoapps.activity.DialogClickListener3(wallpaperSearchActivity$3, alertDialog4, hashMap4, 5));
                break;
            default:
                // Kind 3 and any other unmatched value land here. Only the positive and negative
                // buttons get listeners.
                View button4 = dialog.getButton(-1);
                // Negative closes through DialogButtonListener, and positive searches with the edit
                // binding and context.
                dialog.getButton(-2).setOnClickListener(new DialogButtonListener(dialog, 3));
                button4.setOnClickListener(new DialogClickListener3((DialogEditBinding) first, dialog, (Context) second, 9));
        }
    }
}
