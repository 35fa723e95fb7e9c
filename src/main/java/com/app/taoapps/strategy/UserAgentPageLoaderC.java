package com.app.taoapps.strategy;

import android.content.Context;

import java.util.function.Consumer;

/** Loads the page that the config names, as the device's browser would, and shows what it answers. */
public final class UserAgentPageLoaderC implements Consumer {
    @Override
    public void accept(Object obj) {
        EditInputDialogConsumer.load((Context) obj, StringDecoder2.decode(""), new HtmlTextCallback((Context) obj));
    }
}
