/*
 * Clears the save-file dialog's input error as soon as the text starts to change, so an earlier
 * error disappears while the user edits.
 */
package com.app.taoapps.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoapps.databinding.DialogSaveFileBinding;

public final class AvatarMakeActivity$1 implements TextWatcher {
    public final DialogSaveFileBinding binding;

    public AvatarMakeActivity$1(DialogSaveFileBinding binding) {
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs before each edit, so the error is cleared even before the new text lands.
        this.binding.textInputLayout.setErrorEnabled(false);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
