package com.app.taoapps.activity;

/** A callback of WallpaperTwoActivity that the shared dispatchers take as their target. */
public class WallpaperTwoActivity$1 {
    public final WallpaperTwoActivity this$0;
    public final WallpaperTwoActivity outer;

    public WallpaperTwoActivity$1(WallpaperTwoActivity this$0) {
        this.this$0 = this$0;
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decodeString(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String decrypt(String str) {
        return str;
    }
}
