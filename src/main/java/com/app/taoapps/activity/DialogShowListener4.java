/*
 * Configures a dialog at the moment it is shown, with the setup chosen by kind. Kind 0 and the
 * default branch attach new click listeners to an AlertDialog's buttons, passing along the owner
 * callback, the dialog and the params map. Kind 1 delegates to LuckyWheelActivity with an edit
 * binding, and kind 2 expands a bottom sheet and attaches a sheet callback. The work happens in
 * onShow because the dialog's buttons and sheet frame exist only once it has been shown.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.R;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.fragment.MusicDialogCallback;
import com.app.taoapps.fragment.PanThreeFragment$2;
import com.app.taoapps.fragment.PlayerSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Objects;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    /**
     * Selects the onShow branch: 0, 1 and 2 have their own branches, and every other value falls
     * to the default. The types of owner, dialog and data must match the branch, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final Object data;

    public DialogShowListener4(Object owner, AppCompatDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                final AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) this.owner;
                final AlertDialog alert = (AlertDialog) this.dialog;
                final HashMap params = (HashMap) this.data;
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids; a
                // button the dialog was not given comes back null, and setOnClickListener would
                // then throw.
                final View button1 = alert.getButton(-1);
                final View button2 = alert.getButton(-2);
                final View button3 = alert.getButton(-3);
                // Replacing the buttons' listeners takes over AlertDialog's own button handling,
                // so a click no longer closes the dialog unless the new listener does so.
                button1.setOnClickListener(new DialogClickListener2(callback, alert, params, 1));
                button2.setOnClickListener(new DialogActionListener(callback, alert, params, 1));
                button3.setOnClickListener(new com.app.taoapps.DialogClickListener3(callback, alert, params, 1));
                return;
            case 1:
                LuckyWheelActivity.onDialogShow((LuckyWheelActivity) this.owner, (AlertDialog) this.dialog, (DialogEditBinding) this.data, dialogInterface);
                return;
            case 2:
                MusicDialogCallback musicCallback = (MusicDialogCallback) this.owner;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.dialog;
                DialogMusicPlayBinding layout = (DialogMusicPlayBinding) this.data;
                FrameLayout sheet = (FrameLayout) bottomSheet.findViewById(R.id.design_bottom_sheet);
                // Throws NullPointerException if the dialog has no design_bottom_sheet frame,
                // before BottomSheetBehavior.from is reached.
                Objects.requireNonNull(sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new PlayerSheetCallback(musicCallback, layout));
                return;
            // Only the positive and neutral buttons get listeners here, and the neutral one gets a
            // DialogButtonListener2 that holds just the dialog.
            default:
                final PanThreeFragment$2 callback2 = (PanThreeFragment$2) this.owner;
                final AlertDialog alert2 = (AlertDialog) this.dialog;
                final HashMap params2 = (HashMap) this.data;
                final View button12 = alert2.getButton(-1);
                final View button32 = alert2.getButton(-3);
                button12.setOnClickListener(new DialogClickListener2(callback2, alert2, params2, 8));
                button32.setOnClickListener(new DialogButtonListener2(alert2, 2));
                return;
        }
    }
}
