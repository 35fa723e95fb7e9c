/*
 * Turns a lowercase hex string into UTF-8 text by XOR-chaining each byte with the previous decoded
 * byte and a fixed key, and returns "" on any failure.
 */
package com.app.taoapps.utils;

public final class XorStringDecoder {

    /**
     * Decodes a hex string whose bytes are chained with XOR.
     */
    public static String decode(String mostSignificantFirstHex) {
        try {
            // Two hex digits per byte; an odd final digit is ignored.
            int len = mostSignificantFirstHex.length() / 2;
            char[] data = mostSignificantFirstHex.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                raw[i] = (byte) (("0123456789abcdef".indexOf(data[i * 2]) << 4) | "0123456789abcdef".indexOf(data[(i * 2) + 1]));
            }
            byte key = (byte) 96;
            // Differs from the package's other two decoders only in these constants: seed 0x78 and
            // key 96.
            byte previous = (byte) (raw[0] ^ 0x78);
            raw[0] = previous;
            for (int i2 = 1; i2 < len; i2++) {
                previous = (byte) (previous ^ raw[i2] ^ key);
                raw[i2] = previous;
            }
            return new String(raw, "UTF-8");
        } catch (Exception ex) {
            // An empty input fails at raw[0] and also ends up here, as "".
            ex.printStackTrace();
            return "";
        }
    }
}
