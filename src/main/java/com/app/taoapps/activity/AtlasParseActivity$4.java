package com.app.taoapps.activity;

/** A callback of AtlasParseActivity that the shared dispatchers take as their target. */
public class AtlasParseActivity$4 {
    public final AtlasParseActivity this$0;
    public final AtlasParseActivity outer;

    public AtlasParseActivity$4(AtlasParseActivity this$0) {
        this.this$0 = this$0;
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
