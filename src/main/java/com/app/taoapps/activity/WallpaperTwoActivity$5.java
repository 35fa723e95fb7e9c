package com.app.taoapps.activity;

/** A callback of WallpaperTwoActivity that the shared dispatchers take as their target. */
public class WallpaperTwoActivity$5 {
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$5(WallpaperTwoActivity this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String decrypt(String str) {
        return str;
    }
}
