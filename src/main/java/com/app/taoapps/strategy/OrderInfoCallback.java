/*
 * Shows one value from a nested JSON response. On success it dismisses Utils.dialog and uses Gson
 * to parse the body into a HashMap. It re-serializes the entry under a decoded key and parses that
 * into a second map. One value from the second map is shown under a title decoded by decode5. All
 * parsing sits in one try that catches JsonSyntaxException and NullPointerException, so bad or
 * incomplete responses end after a printed stack trace with no dialog.
 */
package com.app.taoapps.strategy;

import android.content.Context;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class OrderInfoCallback extends BodyReader {
    public final Context context;

    public OrderInfoCallback(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        Utils.dialog.dismiss();
        try {
            HashMap responseMap = (new Gson()).fromJson(body, (new ConsumerItemFunc$3$1()).getType());
            // An empty body can leave responseMap null, and a missing outer key leaves dataMap
            // null. Either case throws NullPointerException at the next get, which the catch
            // handles.
            HashMap dataMap = (new Gson()).fromJson((new Gson()).toJson(responseMap.get(decode5("347a6a6a"))), (new ConsumerItemFunc$3$2()).getType());
            String subTitle = decode5("b70e463713761b017806057c05017f");
            // A missing inner key gives the text "null" rather than an exception.
            String getDataByKeyValue = String.valueOf(dataMap.get(decode5("246e6273")));
            Utils.showConfirmDialog(context, subTitle, getDataByKeyValue);
        } catch (JsonSyntaxException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decode5(String encryptedHex) {
        try {
            int charCount = encryptedHex.length();
            byte[] bytes = new byte[charCount / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Only lowercase hex digits are recognised, two characters per byte. Any odd
                // trailing digit is dropped.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 127;
            // The first byte takes mask 80 and each later byte chains on the decoded previous byte
            // XOR 127. Empty input throws at bytes[0] and returns "".
            bytes[0] ^= 80;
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
