package com.app.taoapps.fragment;

/** A callback of PanThreeFragment that the shared dispatchers take as their target. */
public class PanThreeFragment$2 {
    public final PanThreeFragment this$0;

    public PanThreeFragment$2(PanThreeFragment this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
