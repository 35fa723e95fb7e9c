package com.app.taoapps.activity;

import android.widget.TextView;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

/** Closes the loading dialog and shows a text service's answer, or the error's message, in a text view. */
final class ServiceTextReader extends BodyReader {
    private final TextView view;

    ServiceTextReader(TextView view) {
        super(2);
        this.view = view;
    }

    @Override
    public void onSuccess(Object body) {
        Utils.dialog.dismiss();
        view.setText((String) body);
    }

    @Override
    public void onError(Exception e) {
        Utils.dialog.dismiss();
        view.setText(String.valueOf(e.getMessage()));
    }
}
