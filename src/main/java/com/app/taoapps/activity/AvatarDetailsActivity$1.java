package com.app.taoapps.activity;

/** A callback of AvatarDetailsActivity that the shared dispatchers take as their target. */
public class AvatarDetailsActivity$1 {
    public final AvatarDetailsActivity this$0;
    public final AvatarDetailsActivity activity;

    public AvatarDetailsActivity$1(AvatarDetailsActivity this$0) {
        this.this$0 = this$0;
        this.activity = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String stringDecrypt(String str) {
        return str;
    }
}
