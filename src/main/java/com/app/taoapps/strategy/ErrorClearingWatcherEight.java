/*
 * A TextWatcher tied to a DialogEditBinding. It turns off the text input layout's error display on
 * every text change and leaves the before and after hooks empty.
 */
package com.app.taoapps.strategy;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.taoapps.databinding.DialogEditBinding;

public final class ErrorClearingWatcherEight implements TextWatcher {
    public final DialogEditBinding binding;

    public ErrorClearingWatcherEight(DialogEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, deletions included. Any error shown on the layout is
        // therefore hidden at the first keystroke and must be set again to reappear.
        binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
