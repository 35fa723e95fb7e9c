package com.app.taoapps.activity;

/** A callback of ShortVideoTestActivity that the shared dispatchers take as their target. */
public class ShortVideoTestActivity$1 {
    public final ShortVideoTestActivity this$0;

    public ShortVideoTestActivity$1(ShortVideoTestActivity this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decodeString(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
