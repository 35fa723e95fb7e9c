package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The response callback of SgameImageActivity that the shared dispatchers take as their target. */
public abstract class SgameImageActivity$2 extends BodyReader {
    public final SgameImageActivity outer;

    public SgameImageActivity$2(SgameImageActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
