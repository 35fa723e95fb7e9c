package com.app.taoapps.activity;

/** A callback of PictureBingActivity that the shared dispatchers take as their target. */
public class PictureBingActivity$1 {
    public final PictureBingActivity this$0;

    public PictureBingActivity$1(PictureBingActivity this$0) {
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
    public static String stringDecrypt(String str) {
        return str;
    }
}
