/*
 * Shows one value from a flat JSON response. On success it dismisses Utils.dialog and uses Gson to
 * parse the body into a HashMap. It reads one decoded key directly from the top-level map and
 * shows that value under a title decoded by decode4. On error it only dismisses the dialog.
 */
package com.app.taoapps.strategy;

import android.content.Context;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;

public final class ShareInfoCallback extends BodyReader {
    public final Context context;

    public ShareInfoCallback(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        Utils.dialog.dismiss();
        // Malformed JSON or an empty body returns without showing a value.
        HashMap responseMap;
        try {
            responseMap = (new Gson()).fromJson(body, (new ConsumerItemFunc$1$1()).getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            return;
        }
        if (responseMap == null) {
            return;
        }
        String subTitle = decode4("8f037419145921336d3e134e3c0f7b1a1e483a10730f1c5f2d2550");
        // Unlike the nested callbacks, the value is read from the top-level map with no second
        // parse. A missing key gives the text "null".
        String getDataByKeyValue = String.valueOf(responseMap.get(decode4("0d687878")));
        Utils.showConfirmDialog(context, subTitle, getDataByKeyValue);
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decode4(String encryptedHex) {
        try {
            int charCount = encryptedHex.length();
            byte[] bytes = new byte[charCount / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Only lowercase hex digits are recognised, two characters per byte. Any odd
                // trailing digit is dropped.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 109;
            // The first byte takes mask 105 and each later byte chains on the decoded previous
            // byte XOR 109. Empty input throws at bytes[0] and returns "".
            bytes[0] ^= 105;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= (bytes[i - 1] ^ k);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onError(Exception e) {
        // On failure only the dialog is dismissed.
        Utils.dialog.dismiss();
    }
}
