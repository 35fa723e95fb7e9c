package com.app.taoapps.hide.wowoshequ;

/** A callback of WwListFragment that the shared dispatchers take as their target. */
public class WwListFragment$2 {
    public final WwListFragment this$0;

    public WwListFragment$2(WwListFragment this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decryptText(String str) {
        return str;
    }
}
