/*
 * Wires a dialog's buttons when it is shown, or hands bottom-sheet setup to a fragment, with the
 * case chosen by kind. The buttons are fetched in onShow because AlertDialog.getButton returns
 * them only once the dialog is created. Setting a listener directly on a Button replaces the
 * dialog's default handling, which would close the dialog on any press. Each listener installed
 * here therefore decides for itself whether to dismiss. The default branch pairs with
 * DialogClickListener2 to check input before the dialog closes.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.MultiClickListener;
import com.app.taoapps.databinding.DialogAddLanzouBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.fragment.PanFourFragment$2;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * 对话框显示处理
 */
public final class DialogShowHandler implements DialogInterface.OnShowListener {
    /**
     * Chooses the branch in onShow; the 3-argument constructor fixes it at 5.
     */
    public final int kind;
    public final AppCompatDialog dialog;
    /**
     * target and extra are cast to different types in each branch, so they must match the kind
     * passed in.
     */
    public final Object target;
    public final Object extra;

    public DialogShowHandler(Object target, AppCompatDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0 -> {
                AvatarTwoActivity$3 owner = (AvatarTwoActivity$3) target;
                AlertDialog dialog1 = (AlertDialog) this.dialog;
                HashMap map = (HashMap) extra;
                // This branch needs positive, negative and neutral buttons all present, or calling
                // setOnClickListener on a missing one throws.
                Button button1 = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                Button button2 = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button button3 = dialog1.getButton(AlertDialog.BUTTON_NEUTRAL);
                button1.setOnClickListener(new DialogClickListener3(owner, dialog1, map, 0));
                button2.setOnClickListener(new DialogButtonClickListener(owner, dialog1, map, 1));
                button3.setOnClickListener(new DialogActionListener2(owner, dialog1, map, 1));
            }
            // Passes the dialog that was just shown along with the stored one.
            case 1 -> ((LanzouActivity) target).onAddDialogShow((AlertDialog) this.dialog, (DialogAddLanzouBinding) extra, dialog);
            case 2 -> {
                VideoParseBrowserActivity$1 owner1 = (VideoParseBrowserActivity$1) target;
                androidx.appcompat.app.AlertDialog dialog3 = (AlertDialog) this.dialog;
                parser.ShareTextProvider dateTimeProvider = (parser.ShareTextProvider) extra;
                Button button1 = dialog3.getButton(AlertDialog.BUTTON_POSITIVE);
                Button button2 = dialog3.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button button3 = dialog3.getButton(AlertDialog.BUTTON_NEUTRAL);
                button1.setOnClickListener(new DialogClickListener3(owner1, dialog3, dateTimeProvider, 4));
                // The negative button's MultiClickListener gets the owner and provider but not the
                // dialog.
                button2.setOnClickListener(new MultiClickListener(3, owner1, dateTimeProvider));
                button3.setOnClickListener(new DialogActionListener2(owner1, dialog3, dateTimeProvider, 3));
            }
            case 3 -> {
                PanFourFragment$2 owner = (PanFourFragment$2) target;
                AlertDialog dialog1 = (AlertDialog) this.dialog;
                HashMap map = (HashMap) extra;
                Button button1 = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                // Only the positive and neutral buttons are wired here. The neutral one dismisses
                // through DismissOnClickListener kind 0.
                Button button2 = dialog1.getButton(AlertDialog.BUTTON_NEUTRAL);
                button1.setOnClickListener(new DialogClickListener3(owner, dialog1, map, 7));
                button2.setOnClickListener(new com.app.taoapps.fragment.DismissOnClickListener(dialog1, 0));
            }
            // this.dialog is cast to BottomSheetDialog here instead of AlertDialog.
            case 4 -> ((SniffAudioFragment) target).configureBottomSheet((BottomSheetDialog) this.dialog,
                    (DialogMusicPlayBinding) extra, dialog);
            default -> {
                AlertDialog dialog4 = (AlertDialog) this.dialog;
                com.app.taoapps.databinding.DialogEditBinding binding = (DialogEditBinding) target;
                Context context = (Context) extra;
                Button button1 = dialog4.getButton(AlertDialog.BUTTON_POSITIVE);
                Button button2 = dialog4.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Kind 10 reaches DialogClickListener2's default branch. Its argument order makes
                // host the binding, dialog the dialog and payload the context, which matches that
                // branch's casts.
                button1.setOnClickListener(new com.app.taoapps.activity.DialogClickListener2(binding, dialog4, context, 10));
                // The negative button is handled by DialogButtonListener2 kind 4.
                button2.setOnClickListener(new DialogButtonListener2(dialog4, 4));
            }
        }
    }

    /**
     * Shortcut for the edit dialog: kind 5 lands in the default branch with the binding as target
     * and the context as extra.
     */
    public DialogShowHandler(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 5;
        this.dialog = dialog;
        this.target = binding;
        this.extra = context;
    }
}
