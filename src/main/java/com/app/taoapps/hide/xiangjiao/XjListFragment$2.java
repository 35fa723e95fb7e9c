package com.app.taoapps.hide.xiangjiao;

/** A callback of XjListFragment that the shared dispatchers take as their target. */
public class XjListFragment$2 {
    public final XjListFragment this$0;

    public XjListFragment$2(XjListFragment this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
