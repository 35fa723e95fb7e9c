/*
 * Opens the Cgw detail screen when a request succeeds. The raw response text is passed unchanged
 * to CgwDetailActivity as a string extra whose name is decoded from a constant, and the loading
 * dialog is closed on either outcome.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Intent;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

public final class DetailLaunchCallback extends BodyReader {
    public final CgwOneList1Fragment$2 listener;
    @Override
    public final void onResult(Object str) {
        String data = (String) str;
        Utils.dialog.dismiss();
        final CgwOneList1Fragment fragment = (listener).fragment;
        Intent intent = new Intent(fragment.context, CgwDetailActivity.class);
        String name;
        try {
            // Hex-decode the extra key, then undo the chained XOR
            char[] chars = "".toCharArray();
            // Exactly four bytes are built, so the constant must hold at least eight characters.
            // The first byte is unmasked with 4, and each later one with the previous decoded byte
            // and 20.
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                bytes[i] = (byte) ((byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1])));
            }
            bytes[0] = (byte) (bytes[0] ^ 4);
            for (int i = 1; i < 4; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 20);
            }
            name = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // If decoding throws, the extra is stored under an empty name instead.
            name = "";
        }
        intent.putExtra(name, data);
        fragment.startActivity(intent);
    }

    @Override
    public final void onError(Exception exception) {
        Utils.dialog.dismiss();
    }

    public DetailLaunchCallback(CgwOneList1Fragment$2 listener) {
        super(2);
        this.listener = listener;
    }
}
