/*
 * Handles the reply after a search result is tapped: it closes the shared progress dialog and
 * opens CgwDetailActivity with the raw body as an extra. The extra's key is decoded inline from a
 * fixed hex string, and an error only closes the dialog.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Intent;

import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;

public final class SearchItemOpenCallback extends BodyReader {
    /**
     * Search callback whose own owner field supplies the activity used as the context and to start
     * the detail screen.
     */
    public final CgwSearchActivity$2 owner;

    public SearchItemOpenCallback(CgwSearchActivity$2 callback) {
        super(2);
        owner = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        String body = (String) o;
        Utils.dialog.dismiss();
        Intent intent = new Intent(owner.owner.context, CgwDetailActivity.class);
        // Decode the extra's key: a hex string with a chained XOR
        String extraKey;
        try {
            char[] chars = "".toCharArray();
            // Exactly four bytes are decoded, taken from the first eight characters.
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 121;
            // The first byte is XORed with 0x34, and later bytes are chained with the previous
            // decoded byte and 121.
            byte last = (byte) (bytes[0] ^ 0x34);
            bytes[0] = last;
            for (int i = 1; i < 4; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            extraKey = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the body is still sent, stored under an empty key.
            extraKey = "";
        }
        intent.putExtra(extraKey, body);
        owner.owner.startActivity(intent);
    }

    @Override
    public final void onError(Exception e) {
        Utils.dialog.dismiss();
    }
}
