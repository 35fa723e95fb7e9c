/*
 * Receives a string-array result and hands it, with the URL given at construction, to a
 * MultiTaskRunnable posted to the owning activity's UI thread. It also offers a static decoder for
 * hex text whose bytes are XOR-chained.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

public final class HexDecodingCallback extends BodyReader {
    public final AtlasActivity$3 outer;
    public final String url;

    public HexDecodingCallback(AtlasActivity$3 outer, String url) {
        super(1);
        this.outer = outer;
        this.url = url;
    }

    // Decodes a hex string whose bytes are chained together with XOR
    public static String decodeHexXor(String str) {
        try {
            // Each byte takes two hex digits, and an odd trailing character is ignored. Input
            // shorter than two characters makes the access to bytes[0] throw, which the catch
            // turns into an empty result.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                // Digits must be lowercase, since only 0-9 and a-f appear in the lookup string.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[offset + 1]) | ("0123456789abcdef".indexOf(chars[offset]) << 4));
            }
            byte key = 51;
            byte previous = (byte) (47 ^ bytes[0]);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // Each output byte depends on the previously decoded byte, so decoding must start
                // at the first byte.
                previous = (byte) (previous ^ bytes[i] ^ key);
                bytes[i] = previous;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onResult(Object result) {
        String[] values = (String[]) result;
        // The result is posted through the activity's runOnUiThread, so the runnable runs on the
        // main thread whatever thread calls onResult.
        this.outer.this$0.runOnUiThread(new MultiTaskRunnable(this, this.url, values, 0));
    }
}
