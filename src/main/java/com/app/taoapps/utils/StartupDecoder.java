/*
 * Decodes two fixed hex strings once, when the class is initialized, and keeps none of the text;
 * status is always 0.
 */
package com.app.taoapps.utils;

public final class StartupDecoder {
    public static final int status;

    static {
        // status is assigned here rather than as a constant, so reading it from another class
        // triggers this block and with it the two decodes.
        status = 0;
        decryptAndDiscard("54271633370b13");
        decryptAndDiscard("54050d1e081a0d1f05010c1914010c02180a");
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key; the result is not kept.
    public static void decryptAndDiscard(String hex) {
        try {
            int byteLen = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] buf = new byte[byteLen];

            for (int i = 0; i < byteLen; i++) {
                buf[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }

            byte key = (byte) (22 & 0xFF);
            // Uses a first-byte mask of 0x15 and key 22; empty input fails at byte 0 and the error
            // is only printed.
            buf[0] = (byte) (0x15 ^ buf[0]);
            for (int i = 1; i < buf.length; i++) {
                buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
            }
            new String(buf, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
