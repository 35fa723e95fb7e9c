/*
 * Receives a background result as a String array and passes it, with the save path given at
 * construction, to a runnable posted on the owner's activity UI thread. Failures are dropped. A
 * static helper turns lowercase hex text into a UTF-8 string.
 */
package com.app.taoapps;

import com.app.taoapps.utils.BodyReader;

public final class AtlasSaveCallback extends BodyReader {
    public final AtlasActivity$4 owner;
    public final String savePath;

    public AtlasSaveCallback(AtlasActivity$4 owner, String savePath) {
        super(1);
        this.owner = owner;
        this.savePath = savePath;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeText(String hex) {
        // Two hex characters make one byte, so an odd trailing character is dropped. Characters
        // outside lowercase 0-9a-f give indexOf -1, which sets high bits instead of throwing.
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 30;
            data[0] = (byte) (data[0] ^ 0x27);

            // Each byte is XORed with the already decoded byte before it and the key, so decoding
            // has to run left to right from index 1.
            for (int i = 1; i < length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Empty input fails at data[0], so it ends here and returns an empty string.
            return "";
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess(Object result) {
        String[] parts = (String[]) result;
        // The UI work happens inside the runnable, after the array and savePath are handed over
        // unchanged.
        owner.activity.runOnUiThread(new androidx.fragment.app.AtlasItemRunnable(this, savePath, parts, 1));
    }
}
