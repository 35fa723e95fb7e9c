package com.app.taoapps.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoapps.databinding.DialogEditBinding;

/**
 * Behaves the same as the watcher in MusicSearchActivity$4 but is bound to the edit dialog's
 * binding. Only onTextChanged acts, and the error stays off until the caller enables it again.
 */
public final class MusicSearchActivity$8 implements TextWatcher {
    // Binding to the UI elements of the edit dialog
    public final DialogEditBinding binding;

    // Constructor to initialize the binding object for managing UI elements in the dialog
    public MusicSearchActivity$8(DialogEditBinding binding) {
        this.binding = binding;
    }

    // This method is called before the text is changed. We do not use it in this case.
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // No action needed here
    }

    // This method is triggered when the text in the input field changes.
    // It disables the error display on the text input layout once the user starts typing.
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        binding.textInputLayout.setErrorEnabled(false); // Disable error state when the user types
    }

    // This method is called after the text has been changed. We do not use it in this case.
    @Override
    public final void afterTextChanged(Editable editable) {
        // No action needed here
    }
}
