package com.app.taoapps.utils;

import java.io.UnsupportedEncodingException;

/** Keyed encoding of a task value into the code that unlocks it. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /**
     * The UTF-8 bytes of text, each mixed with the bytes of both keys in turn, as lower-case hex.
     * An empty key leaves the bytes as they are.
     */
    public static String encode(String text, String key1, String key2) throws UnsupportedEncodingException {
        byte[] data = text.getBytes("UTF-8");
        byte[] k1 = key1.getBytes("UTF-8");
        byte[] k2 = key2.getBytes("UTF-8");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            int b = data[i];
            if (k1.length > 0) b ^= k1[i % k1.length];
            if (k2.length > 0) b ^= k2[i % k2.length];
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
