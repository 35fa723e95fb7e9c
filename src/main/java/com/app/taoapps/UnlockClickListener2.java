/*
 * Serves two PIN keys of the unlock dialog: kind 0 calls FirstActivity.appendPinKey12, and any
 * other kind calls appendPinKey9. Both receive the dialog binding and the clicked view.
 */
package com.app.taoapps;

import android.view.View;

import com.app.taoapps.databinding.DialogUnlockBinding;

public final class UnlockClickListener2 implements View.OnClickListener {
    public final DialogUnlockBinding binding;
    public final int kind;

    public UnlockClickListener2(DialogUnlockBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FirstActivity.appendPinKey12(binding, view);
                return;
            default:
                FirstActivity.appendPinKey9(binding, view);
        }
    }
}
