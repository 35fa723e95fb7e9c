package com.app.taoapps.fragment;

/** A callback of PanTwoFragment that the shared dispatchers take as their target. */
public class PanTwoFragment$2 {
    public final PanTwoFragment this$0;

    public PanTwoFragment$2(PanTwoFragment this$0) {
        this.this$0 = this$0;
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
