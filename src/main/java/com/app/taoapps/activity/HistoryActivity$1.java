package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

public abstract class HistoryActivity$1 extends BodyReader {
    public final HistoryActivity outer;

    public HistoryActivity$1(HistoryActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the text back as it is: it decodes nothing.
    public static String decryptText(String str) {
        return str;
    }
}
