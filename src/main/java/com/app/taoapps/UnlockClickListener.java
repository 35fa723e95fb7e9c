/*
 * Forwards a click in the unlock dialog to one of two FirstActivity handlers, passing the dialog's
 * binding and the clicked view.
 */
package com.app.taoapps;

import android.view.View;

import com.app.taoapps.databinding.DialogUnlockBinding;

public final class UnlockClickListener implements View.OnClickListener {
    public final int classId;
    public final DialogUnlockBinding binding;

    public UnlockClickListener(DialogUnlockBinding dialogUnlockBinding, int classId) {
        this.classId = classId;
        this.binding = dialogUnlockBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        DialogUnlockBinding dialogUnlockBinding = this.binding;
        // Only id 0 picks appendPinKey11; every other id goes to appendPinKey8.
        switch (i) {
            case 0:
                FirstActivity.appendPinKey11(dialogUnlockBinding, view);
                return;
            default:
                FirstActivity.appendPinKey8(dialogUnlockBinding, view);
                return;
        }
    }
}
