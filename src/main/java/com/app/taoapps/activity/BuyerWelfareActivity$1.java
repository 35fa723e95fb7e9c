package com.app.taoapps.activity;

/** The image load of BuyerWelfareActivity: its target reaches the screen through this$0. */
public final class BuyerWelfareActivity$1 {
    public final BuyerWelfareActivity this$0;

    public BuyerWelfareActivity$1(BuyerWelfareActivity this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
