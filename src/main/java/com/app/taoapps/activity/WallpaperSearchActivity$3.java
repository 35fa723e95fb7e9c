package com.app.taoapps.activity;

/** A callback of WallpaperSearchActivity that the shared dispatchers take as their target. */
public class WallpaperSearchActivity$3 {
    public final WallpaperSearchActivity this$0;

    public WallpaperSearchActivity$3(WallpaperSearchActivity this$0) {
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
