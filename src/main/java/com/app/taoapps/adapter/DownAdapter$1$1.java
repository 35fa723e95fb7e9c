package com.app.taoapps.adapter;

public abstract class DownAdapter$1$1 implements Runnable {
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 this$1) {
        this.this$1 = this$1;
    }

    // Hands the text back as it is: it decodes nothing.
    public static String decodeString(String str) {
        return str;
    }
}
