package com.app.taoapps.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoapps.databinding.DialogEditMusicBinding;

// Watches text updates on the dialog's text field and clears any error state when the user types.
public final class MusicSearchActivity$4 implements TextWatcher {
    /**
     * Held so every keystroke can reach the dialog's input layout.
     */
    public final DialogEditMusicBinding binding;

    public MusicSearchActivity$4(DialogEditMusicBinding dialogEditMusicBinding) {
        this.binding = dialogEditMusicBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on every edit, deletions included. Nothing here re-enables the error, so validation
     * must set it again.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Disable error display when the user starts typing so the red error text/highlight disappears.
        this.binding.textInputLayout.setErrorEnabled(false);

    }
}
