package com.app.taoapps.strategy;

import android.content.Context;

import java.util.function.Consumer;

/** Asks for one value and looks it up at one of two addresses that the config names (by mode). */
public final class InfoOrEditDialog implements Consumer {
    public final int mode;

    public InfoOrEditDialog(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        String addressKey = mode == 0 ? StringDecoder2.decode("") : StringDecoder2.decode("");
        EditInputDialogConsumer.ask((Context) obj, addressKey, ErrorClearingWatcherFour::new, new ShareInfoCallback((Context) obj));
    }
}
