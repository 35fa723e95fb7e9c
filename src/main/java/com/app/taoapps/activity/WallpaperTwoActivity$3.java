package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The response callback of WallpaperTwoActivity that the shared dispatchers take as their target. */
public abstract class WallpaperTwoActivity$3 extends BodyReader {
    public final WallpaperTwoActivity outer;

    public WallpaperTwoActivity$3(WallpaperTwoActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decrypt(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
