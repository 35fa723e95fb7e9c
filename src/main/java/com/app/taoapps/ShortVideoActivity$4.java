package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

/** The POST response callback of ShortVideoActivity that the shared dispatchers take as their target. */
public abstract class ShortVideoActivity$4 extends BodyReader {
    public final ShortVideoActivity outer;

    public ShortVideoActivity$4(ShortVideoActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
