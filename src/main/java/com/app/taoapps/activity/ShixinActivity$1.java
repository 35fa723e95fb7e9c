package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The response callback of ShixinActivity that the shared dispatchers take as their target. */
public abstract class ShixinActivity$1 extends BodyReader {
    public final ShixinActivity this$0;

    public ShixinActivity$1(ShixinActivity this$0) {
        super(2);
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decodeString(String str) {
        return str;
    }
}
