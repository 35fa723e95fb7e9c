package com.app.taoapps.hide.wowoshequ;

import com.app.taoapps.utils.BodyReader;

/** The response callback of WwsqActivity that the shared dispatchers take as their target. */
public abstract class WwsqActivity$1 extends BodyReader {
    public final WwsqActivity outer;

    public WwsqActivity$1(WwsqActivity this$0) {
        super(2);
        this.outer = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptHeader(String str) {
        return str;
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
