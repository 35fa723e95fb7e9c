/*
 * On success, dismisses the shared Utils.dialog and shows the raw response body in a confirm
 * dialog. The title is decoded inline with the same hex and chained-XOR scheme used elsewhere in
 * this package. On error it only dismisses.
 */
package com.app.taoapps.strategy;

import android.content.Context;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

public final class DeviceInfoCallback extends BodyReader {
    public final Context context;

    public DeviceInfoCallback(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        Utils.dialog.dismiss();
        String title;
        // Hex-decodes the title, then undoes a chained XOR over the bytes.
        try {
            char[] chars = "ba403c534c3c5151126d663e".toCharArray();
            // 12 bytes match the 24 hex characters of the literal, so changing the literal means
            // changing the array size and both loop bounds.
            byte[] bytes = new byte[12];
            for (int i = 0; i < 12; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            int k = 32;
            // The first byte takes the fixed mask 82. Later bytes chain on the decoded previous
            // byte XOR k, so these constants must match how the literal was encoded.
            bytes[0] ^= 82;
            for (int i = 1; i < 12; i++) {
                bytes[i] ^= (bytes[i - 1] ^ k);
            }
            title = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // If decoding fails the title is empty, but the body is still shown.
            title = "";
        }
        Utils.showConfirmDialog(context, title, body);
    }

    @Override
    public void onError(Exception e) {
        Utils.dialog.dismiss();
    }
}
