package com.app.taoapps;

/** The owner of an atlas item's request: the screen whose list the resolved item joins. */
public final class AtlasActivity$4 {
    public final AtlasActivity activity;

    public AtlasActivity$4(AtlasActivity activity) {
        this.activity = activity;
    }

    // Hands the encoded text back unchanged.
    public static String decryptString(String str) {
        return str;
    }
}
