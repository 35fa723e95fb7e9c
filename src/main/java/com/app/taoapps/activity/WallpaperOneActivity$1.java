package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/**
 * Base of the reader that lists the wallpaper categories of WallpaperOneActivity; a clicked
 * category reaches the screen through outer.
 */
public class WallpaperOneActivity$1 extends BodyReader {
    public final WallpaperOneActivity outer;

    public WallpaperOneActivity$1(WallpaperOneActivity activity) {
        super(2);
        this.outer = activity;
    }

    public static String decryptString(String s) {
        return s;
    }
}
