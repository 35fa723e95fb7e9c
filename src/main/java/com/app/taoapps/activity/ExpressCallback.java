/*
 * Response callback for the express screen: on success it casts the result to a String array and
 * posts a TaskRunnable of mode 1, built from this callback, the array and label, to the owning
 * activity's UI thread. Errors are ignored. A static helper turns lowercase hex into bytes and
 * reverses a chained XOR before reading UTF-8.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoapps.TaskRunnable;
import com.app.taoapps.utils.BodyReader;

public final class ExpressCallback extends BodyReader {
    public final ExpressActivity$1 owner;
    public final String label;

    public ExpressCallback(final ExpressActivity$1 owner, final String label) {
        super(1);
        this.owner = owner;
        this.label = label;
    }

    // Hex-decodes the input, then undoes the chained XOR
    public static String decodeXorHex(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            char[] chars = hex.toCharArray();
            String hexChars = "0123456789abcdef";

            // Each byte takes two hex chars, high nibble first; with an odd length the last char
            // is dropped by the halving above. Only lowercase digits are found by indexOf, and any
            // other char yields -1, which corrupts the byte instead of throwing.
            for (int i = 0; i < bytes.length; i++) {
                int high = hexChars.indexOf(chars[i * 2]) << 4;
                int low = hexChars.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) 0;

            byte prev = (byte) (bytes[0] ^ 0x15);
            bytes[0] = prev;
            // Each output byte depends on the previous output byte, so order matters: input bytes
            // 0x20, 0x30 give 0x20^0x15=0x35, then 0x35^0x30^key.
            for (int i = 1; i < bytes.length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint({ "SetTextI18n" })
    public final void onSuccess(final Object o) {
        final String[] array = (String[])o;
        // owner.activity.context must be an Activity, or this cast throws.
        final Activity activity = (Activity)this.owner.activity.context;
        final ExpressCallback expressCallback = this;
        activity.runOnUiThread(new TaskRunnable(expressCallback, array, this.label, 1));
    }

    @Override
    public final void onError(final Exception ex) {
    }
}
