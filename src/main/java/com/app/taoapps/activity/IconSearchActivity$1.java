package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The response callback of IconSearchActivity that the shared dispatchers take as their target. */
public abstract class IconSearchActivity$1 extends BodyReader {
    public final IconSearchActivity outer;

    public IconSearchActivity$1(IconSearchActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
