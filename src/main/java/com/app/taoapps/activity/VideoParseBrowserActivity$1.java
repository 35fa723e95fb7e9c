package com.app.taoapps.activity;

/** A callback of VideoParseBrowserActivity that the shared dispatchers take as their target. */
public class VideoParseBrowserActivity$1 {
    public final VideoParseBrowserActivity this$0;

    public VideoParseBrowserActivity$1(VideoParseBrowserActivity this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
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
