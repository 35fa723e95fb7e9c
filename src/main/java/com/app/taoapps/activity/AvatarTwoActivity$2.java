package com.app.taoapps.activity;

/** A callback of AvatarTwoActivity that the shared dispatchers take as their target. */
public class AvatarTwoActivity$2 {
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$2(AvatarTwoActivity this$0) {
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

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
