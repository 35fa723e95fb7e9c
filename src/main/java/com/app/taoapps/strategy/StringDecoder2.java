package com.app.taoapps.strategy;

public final class StringDecoder2 {
    private StringDecoder2() {
    }

    // Hands the encoded text back unchanged.
    public static String decode(String str) {
        return str;
    }
}
