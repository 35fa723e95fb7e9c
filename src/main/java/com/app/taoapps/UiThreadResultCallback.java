/*
 * Takes a BodyReader result as a String array and posts it, together with the stored URL, to the
 * owning activity's UI thread inside a TaskRunnable2 with tag 0; errors are ignored.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

public final class UiThreadResultCallback extends BodyReader {
    public final ShortVideoActivity$4 owner;
    public final String url;

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResult(Object obj) {
        // This is an unchecked cast: a result that is not a String[] throws ClassCastException on
        // the calling thread, before anything is posted.
        String[] strArr = (String[]) obj;
        owner.outer.runOnUiThread(new TaskRunnable2(this, url, strArr, 0));
    }

    public static String stringDecrypt(String encoded) {
        try {
            int n = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] b = new byte[n];

            for (int i = 0; i < n; i++) {
                int v = "".indexOf(chars[i * 2]) << 4;
                v |= "".indexOf(chars[i * 2 + 1]);
                b[i] = (byte) v;
            }

            // Uses a fixed key of 98 and XORs the first byte with 0x4e; the chaining over the
            // later bytes matches SniffActivity.stringDecrypt.
            byte k = (byte) 98;
            b[0] ^= (byte) 0x4e;
            for (int i = 1; i < n; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public UiThreadResultCallback(ShortVideoActivity$4 owner, String url2) {
        super(1);
        this.owner = owner;
        this.url = url2;
    }
}
