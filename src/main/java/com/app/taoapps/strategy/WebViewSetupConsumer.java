package com.app.taoapps.strategy;

import android.content.Context;
import android.webkit.WebSettings;

import com.app.taoapps.utils.Utils;

import java.util.function.Consumer;

/** Shows the user agent that the device's web views send. */
public final class WebViewSetupConsumer implements Consumer {
    @Override
    public void accept(Object obj) {
        Context context = (Context) obj;
        Utils.showConfirmDialog(context, StringDecoder2.decode(""), WebSettings.getDefaultUserAgent(context));
    }
}
