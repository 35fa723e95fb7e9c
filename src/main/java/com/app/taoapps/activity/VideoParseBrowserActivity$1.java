package com.app.taoapps.activity;

/** The parse callback of VideoParseBrowserActivity that the shared dispatchers take as their target. */
public abstract class VideoParseBrowserActivity$1 implements parser.VideoProxy.Listener {
    public final VideoParseBrowserActivity outer;

    public VideoParseBrowserActivity$1(VideoParseBrowserActivity this$0) {
        this.outer = this$0;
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
