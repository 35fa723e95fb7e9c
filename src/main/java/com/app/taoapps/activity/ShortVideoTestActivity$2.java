package com.app.taoapps.activity;

/** A callback of ShortVideoTestActivity that the shared dispatchers take as their target. */
public class ShortVideoTestActivity$2 {
    public final ShortVideoTestActivity this$0;
    public final ShortVideoTestActivity outer;

    public ShortVideoTestActivity$2(ShortVideoTestActivity this$0) {
        this.this$0 = this$0;
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
