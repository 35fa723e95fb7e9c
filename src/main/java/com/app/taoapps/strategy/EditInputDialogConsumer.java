package com.app.taoapps.strategy;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;
import java.util.function.Function;

import http.HttpRequest;

/**
 * Asks for one value, sends it to the address that the config names, and shows the answer as text.
 * Its helpers serve the other named query actions too.
 */
public final class EditInputDialogConsumer implements Consumer {
    @Override
    public void accept(Object obj) {
        ask((Context) obj, StringDecoder2.decode(""), ErrorClearingWatcherThree::new, new HtmlTextCallback((Context) obj));
    }

    /** Loads the page at the config's address under addressKey as the device's browser would ask for it. */
    static void load(Context context, String addressKey, BodyReader callback) {
        HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
        request.url = String.valueOf(FirstActivity.config.get(addressKey));
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(callback);
    }

    /** An edit dialog whose confirmed, non-empty text is sent as a parameter to the config's address. */
    static void ask(Context context, String addressKey, Function<DialogEditBinding, TextWatcher> watcher, BodyReader callback) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot())
                .setPositiveButton(R.string.h3a_ok, null).setNegativeButton(R.string.h3a_cancel, null).create();
        binding.textInputEditText.addTextChangedListener(watcher.apply(binding));
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError(context.getString(R.string.h3a_required));
                binding.textInputLayout.setErrorEnabled(true);
                return;
            }
            dialog.dismiss();
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = String.valueOf(FirstActivity.config.get(addressKey));
            request.addParam(StringDecoder2.decode(""), String.valueOf(binding.textInputEditText.getText()));
            request.build().enqueue(callback);
        }));
        dialog.show();
    }
}
