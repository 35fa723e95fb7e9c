/*
 * Finishes setting up a dialog once it is on screen, with classId choosing which dialog. Most
 * branches fetch the dialog's buttons and replace their click listeners with helper listeners that
 * receive an owner callback, the dialog and a shared data object. Branches 0 and 3 hand everything
 * to a static method on the owning screen instead. The three constructor objects change meaning
 * per branch: usually they are owner, dialog and extra data, but the default branch reads them as
 * the dialog, an edit binding and a context.
 */
package com.app.taoapps;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import actions.EditConfirmListener;
import com.app.taoapps.activity.ActionClickListener2;
import com.app.taoapps.activity.AtlasParseActivity$1;
import com.app.taoapps.activity.AvatarDetailsActivity$1;
import com.app.taoapps.activity.DialogActionListener2;
import com.app.taoapps.activity.DialogActionClickListener;
import com.app.taoapps.activity.SearchPictureActivity;
import com.app.taoapps.adapter.DialogClickListener;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.DialogInformBinding;
import com.app.taoapps.fragment.PanTwoFragment$2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogShowListener2(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.classId;
        Object extra = this.third;
        Object target = this.second;
        Object owner = this.first;
        // Buttons are wired here in onShow because AlertDialog creates its buttons with the
        // dialog, and getButton returns null before that. A wrong classId for the stored objects
        // fails with ClassCastException.
        switch (i) {
            case 0:
                MainActivity.expandBottomSheet((MainActivity) owner, (BottomSheetDialog) target, (DialogInformBinding) extra, dialogInterface);
                return;
            case 1: {
                AtlasParseActivity$1 callback = (AtlasParseActivity$1) owner;
                AlertDialog alertDialog = (AlertDialog) target;
                HashMap hashMap = (HashMap) extra;
                // The values -1, -2 and -3 are DialogInterface's positive, negative and neutral
                // button ids. getButton returns null for a button the dialog was not built with,
                // so this branch needs all three.
                Button positiveButton = alertDialog.getButton(-1);
                Button negativeButton = alertDialog.getButton(-2);
                Button neutralButton = alertDialog.getButton(-3);
                // Setting the button's own View.OnClickListener replaces AlertDialog's default
                // handler, so the dialog no longer dismisses itself on these clicks.
                positiveButton.setOnClickListener(new ActionClickListener2(1, hashMap, callback, alertDialog));
                negativeButton.setOnClickListener(new EditConfirmListener(callback, alertDialog, hashMap, 1));
                // All three listeners get the same map and dialog instances, and the trailing
                // numbers are passed through unchanged to the listener classes.
                neutralButton.setOnClickListener(new DialogActionClickListener(callback, alertDialog, hashMap, 1));
                return;
            }
            case 2: {
                AvatarDetailsActivity$1 callback = (AvatarDetailsActivity$1) owner;
                AlertDialog alertDialog = (AlertDialog) target;
                HashMap hashMap = (HashMap) extra;
                Button positiveButton = alertDialog.getButton(-1);
                Button negativeButton = alertDialog.getButton(-2);
                Button neutralButton = alertDialog.getButton(-3);
                positiveButton.setOnClickListener(new DialogActionListener2(callback, alertDialog, hashMap, 0));
                // Same wiring as case 1, but the three listener classes are assigned to different
                // buttons.
                negativeButton.setOnClickListener(new ActionClickListener2(2, hashMap, callback, alertDialog));
                neutralButton.setOnClickListener(new EditConfirmListener(callback, alertDialog, hashMap, 2));
                return;
            }
            case 3:
                SearchPictureActivity.setupDialogButtons((SearchPictureActivity) owner, (AlertDialog) target, (String) extra, dialogInterface);
                return;
            case 4: {
                PanTwoFragment$2 callback = (PanTwoFragment$2) owner;
                AlertDialog alertDialog = (AlertDialog) target;
                HashMap hashMap = (HashMap) extra;
                Button positiveButton = alertDialog.getButton(-1);
                // Only the positive and neutral buttons are replaced here. The negative button
                // keeps whatever listener the dialog was built with.
                Button neutralButton = alertDialog.getButton(-3);
                positiveButton.setOnClickListener(new DialogActionListener2(callback, alertDialog, hashMap, 5));
                neutralButton.setOnClickListener(new androidx.navigation.SharedClickListener(29, alertDialog));
                return;
            }
            default: {
                // In this branch first holds the dialog itself rather than an owner, and third
                // must be a Context.
                AlertDialog alertDialog = (AlertDialog) owner;
                DialogEditBinding dialogEditBinding = (DialogEditBinding) target;
                Context context = (Context) extra;
                alertDialog.getButton(-1).setOnClickListener(new DialogClickListener3(dialogEditBinding, alertDialog, context, 9));
                // Only the positive and negative buttons are wired, so the dialog must have been
                // built with those two.
                alertDialog.getButton(-2).setOnClickListener(new DialogClickListener(alertDialog, 1));
                return;
            }
        }
    }
}
