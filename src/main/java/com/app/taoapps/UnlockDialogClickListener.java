/*
 * Forwards a key press on the unlock PIN dialog to FirstActivity. Selector 0 calls deletePinKey,
 * and any other value calls appendPinKey10. Each is given the dialog binding and the clicked view.
 */
package com.app.taoapps;

import android.view.View;

import com.app.taoapps.databinding.DialogUnlockBinding;

public final class UnlockDialogClickListener implements View.OnClickListener {
    public final DialogUnlockBinding binding;
    public final int selector;

    public UnlockDialogClickListener(DialogUnlockBinding dialogUnlockBinding, int selector) {
        this.selector = selector;
        this.binding = dialogUnlockBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        // The handlers receive the dialog's binding rather than an activity, so they work directly
        // on the unlock dialog's views.
        DialogUnlockBinding dialogUnlockBinding = this.binding;
        switch (i) {
            case 0:
                FirstActivity.deletePinKey(dialogUnlockBinding, view);
                return;
            default:
                FirstActivity.appendPinKey10(dialogUnlockBinding, view);
                return;
        }
    }
}
