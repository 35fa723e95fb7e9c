package com.app.taoapps.activity;

/** A callback of StickerSearchActivity that the shared dispatchers take as their target. */
public class StickerSearchActivity$1 {
    public final StickerSearchActivity this$0;

    public StickerSearchActivity$1(StickerSearchActivity this$0) {
        this.this$0 = this$0;
    }

    // Hands the encoded text back unchanged.
    public static String stringDecrypt(String str) {
        return str;
    }
}
