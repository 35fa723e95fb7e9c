package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.hide.chiguawang.Cgw1Activity;

import java.util.HashMap;

/**
 * Wires the buttons of a dialog once it shows (they exist only then); kind selects whose dialog
 * it is and what owner and data are.
 */
public final class AtlasDialogOnShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final Object data;
    public final int kind;

    public AtlasDialogOnShowListener(Object owner, AlertDialog dialog, Object data, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
        this.kind = kind;
    }

    /** A message dialog: its positive button copies the message. */
    public AtlasDialogOnShowListener(AlertDialog dialog, Context context, String message) {
        this(context, dialog, message, 8);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                // A picture of the parsed set: download it, copy its address or open it.
                AtlasParseActivity$4 callback = (AtlasParseActivity$4) owner;
                HashMap map = (HashMap) data;
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener2(callback, dialog, map, 0));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(callback, dialog, map, 0));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new DialogActionClickListener(callback, dialog, map, 0));
                return;
            }
            case 4:
                Cgw1Activity.onSearchDialogShow((Cgw1Activity) owner, dialog, (DialogEditBinding) data, dialogInterface);
                return;
            default:
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener(dialog, (Context) owner, (String) data));
        }
    }
}
