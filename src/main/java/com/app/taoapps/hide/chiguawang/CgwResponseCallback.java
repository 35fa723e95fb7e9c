/*
 * Handles the reply to a request started from a list fragment. On success it closes the shared
 * progress dialog, cuts a section out of the body between two markers and decrypts it with a key
 * and IV. The result is stored on the fragment and passed to the detail screen. On error it only
 * closes the dialog, and its constant strings are produced at run time by decodeString.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Intent;
import android.util.Base64;

import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;

public final class CgwResponseCallback extends BodyReader {
    /**
     * Callback whose this$0 field supplies the fragment that receives the decrypted data and
     * starts the detail activity.
     */
    public final CgwOneListFragment$3 owner;

    public CgwResponseCallback(CgwOneListFragment$3 listener) {
        super(2);
        owner = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        String body = (String) o;
        // Dismissed before any decoding, so the dialog closes even when decryption later fails or
        // returns null.
        Utils.dialog.dismiss();
        byte[] key = Base64.decode(decodeString(""), Base64.DEFAULT);
        byte[] iv = Base64.decode(decodeString(""), Base64.DEFAULT);
        CgwOneListFragment fragment = owner.this$0;
        // The decrypted text is kept on the fragment itself as well as being sent on in the intent
        // below.
        fragment.data = CgwActivity.decrypt(Utils.extractBetween(body, decodeString(""), decodeString("")), key, iv);
        if (fragment.data == null) return; // the answer did not decrypt
        Intent intent = new Intent(fragment.context, CgwDetailActivity.class);
        intent.putExtra(decodeString(""), fragment.data);
        fragment.startActivity(intent);
    }

    @Override
    public final void onError(Exception e) {
        Utils.dialog.dismiss();
    }

    // Decodes a hex string and undoes its chained XOR
    public static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each pair of characters yields one byte: the first character's index in the
                // lookup alphabet is the high nibble and the second's is the low nibble; an odd
                // trailing character is ignored.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte keyByte = (byte) 28;
            // The first byte is XORed with 0x12, and each later byte with the previous decoded
            // byte and 28, so raw 0x30, 0x41 becomes 0x22, then 0x22^0x41^0x1C = 0x7F.
            byte last = (byte) (bytes[0] ^ 0x12);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ keyByte);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is logged and yields an empty string instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
