package com.app.taoapps.activity;

import com.app.taoapps.utils.BodyReader;

/** The response callback of AvatarTwoActivity that the shared dispatchers take as their target. */
public abstract class AvatarTwoActivity$3 extends BodyReader {
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$3(AvatarTwoActivity this$0) {
        super(2);
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
