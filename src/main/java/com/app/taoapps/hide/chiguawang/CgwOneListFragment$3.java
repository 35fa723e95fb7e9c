package com.app.taoapps.hide.chiguawang;

/** A callback of CgwOneListFragment that the shared dispatchers take as their target. */
public class CgwOneListFragment$3 {
    public final CgwOneListFragment this$0;

    public CgwOneListFragment$3(CgwOneListFragment this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decodeBase(String str) {
        return str;
    }
}
