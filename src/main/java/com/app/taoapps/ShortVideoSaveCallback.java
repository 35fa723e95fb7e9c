/*
 * Takes a String array from a background request and posts a TaskRunnable to the owner's activity
 * UI thread, carrying mode 0, the stored save path, this callback and the array. Failures do
 * nothing. A static helper decodes lowercase hex text by chaining each byte with XOR.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

public final class ShortVideoSaveCallback extends BodyReader {
    public final ShortVideoActivity$3 owner;
    public final String savePath;

    public ShortVideoSaveCallback(ShortVideoActivity$3 owner, String savePath) {
        super(1);
        this.owner = owner;
        this.savePath = savePath;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeText(String str) {
        try {
            // Each byte needs two hex characters, so an odd final character is ignored. An empty
            // string throws at outBytes[0] and returns "" from the catch.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] outBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                outBytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte b = (byte) 116;
            // The first byte is decoded alone with its own constant. Later bytes depend on the
            // byte decoded just before them.
            outBytes[0] = (byte) (outBytes[0] ^ 0x53);

            for (int i2 = 1; i2 < length; i2++) {
                outBytes[i2] = (byte) (outBytes[i2] ^ outBytes[i2 - 1] ^ b);
            }
            return new String(outBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess(Object result) {
        String[] strArr = (String[]) result;
        // TaskRunnable runs on the main thread, so the array and path can be used for UI work
        // there.
        this.owner.outer.runOnUiThread(new TaskRunnable(0, this.savePath, this, strArr));
    }
}
