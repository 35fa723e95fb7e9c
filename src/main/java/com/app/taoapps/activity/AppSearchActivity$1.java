package com.app.taoapps.activity;

/** A callback of AppSearchActivity that the shared dispatchers take as their target. */
public class AppSearchActivity$1 extends com.app.taoapps.utils.BodyReader {
    public final AppSearchActivity outer;

    public AppSearchActivity$1(AppSearchActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptText(String str) {
        return str;
    }

    // Hands the encoded text back unchanged.
    public static String stringDecrypt(String str) {
        return str;
    }
}
