/*
 * Handles a response body as nested JSON. On success it dismisses the shared Utils.dialog and uses
 * Gson to parse the body into a HashMap. It then re-serializes one entry of that map and parses it
 * again into a second map. One value from the inner map is shown in a confirm dialog under a title
 * decoded by decode3. On error it only dismisses the dialog.
 */
package com.app.taoapps.strategy;

import android.content.Context;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;

public final class ContactInfoCallback extends BodyReader {
    /**
     * The context in which the result dialog is shown.
     */
    public final Context context;

    public ContactInfoCallback(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        // The dialog is dismissed before parsing, so it also closes on every early return below.
        Utils.dialog.dismiss();
        // Malformed JSON or an empty body returns without showing a value.
        HashMap responseMap;
        try {
            responseMap = (new Gson()).fromJson(body, (new ConsumerItemFunc$5$1()).getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            return;
        }
        if (responseMap == null) {
            return;
        }
        // The round trip through toJson lets Gson re-read the nested value with the inner map
        // type. If the key is absent, get returns null, toJson yields "null" and fromJson returns
        // null, which the next check catches.
        HashMap dataMap = (new Gson()).fromJson((new Gson()).toJson(responseMap.get(decode3("446c7c7c"))), (new ConsumerItemFunc$5$2()).getType());
        if (dataMap == null) {
            return;
        }
        String subTitle = decode3("c91a7c00134f342254102e5b161a59");
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        String getDataByKeyValue = String.valueOf(dataMap.get(decode3("54787465")));
        Utils.showConfirmDialog(context, subTitle, getDataByKeyValue);
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decode3(String encryptedHex) {
        try {
            int charCount = encryptedHex.length();
            // Each pair of hex digits becomes one byte, high digit first, and an odd trailing
            // digit is dropped. Only lowercase digits are recognised, because any other character
            // makes indexOf return -1.
            byte[] bytes = new byte[charCount / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 105;
            // Only the first byte is XORed with the fixed 32. Each later byte is XORed with the
            // already-decoded previous byte and k. For example, bytes 0x10, 0x20 become 0x30, then
            // 0x20 ^ (0x30 ^ 0x69) = 0x79.
            bytes[0] ^= 32;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= (bytes[i - 1] ^ k);
            }
            // Naming the charset as a string can throw UnsupportedEncodingException. That
            // exception, and the index error that empty input causes at bytes[0], both end in the
            // catch and return "".
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onError(Exception e) {
        // On failure only the dialog is dismissed and nothing is shown.
        Utils.dialog.dismiss();
    }
}
