/*
 * Implements RC4 over byte arrays. encrypt builds the 256-entry state from the key, then XORs each
 * data byte with the next keystream byte. decrypt parses hex text into bytes and runs the same
 * routine, because XOR with the same keystream undoes itself.
 */
package com.app.taoapps.utils;

import java.io.UnsupportedEncodingException;

/**
 * RC4 stream cipher used by the RC4 tool: encrypt gives raw bytes (shown as hex), decrypt takes
 * that hex text back to a string.
 */
public class SignatureUtils {

    /**
     * The key's bytes come from the platform default charset; an empty key throws
     * ArithmeticException at i % k.length.
     */
    public static byte[] encrypt(String key, byte[] data) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        // The state is reshuffled on every step, so each output byte depends on all bytes before
        // it.
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }

    public static String decrypt(String hex, String key, String charsetName) throws UnsupportedEncodingException {
        // Each byte takes two hex digits, so an odd trailing digit is dropped; a non-hex pair
        // throws NumberFormatException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        byte[] plain = encrypt(key, data);
        // A null or empty charset name falls back to the platform default.
        return charsetName == null || charsetName.isEmpty() ? new String(plain) : new String(plain, charsetName);
    }
}
