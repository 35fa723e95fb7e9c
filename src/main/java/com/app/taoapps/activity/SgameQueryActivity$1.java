package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The list request callback of SgameQueryActivity; SgameQueryCallback is its body. */
public abstract class SgameQueryActivity$1 extends BodyReader {
    public final SgameQueryActivity this$0;

    public SgameQueryActivity$1(SgameQueryActivity this$0) {
        super(2);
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
}
