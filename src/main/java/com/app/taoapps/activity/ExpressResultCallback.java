/*
 * Receives a result as a String array and posts a VideoSetupTask onto the owning activity's UI
 * thread, and carries a hex-based string decoder alongside.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoapps.utils.BodyReader;

public final class ExpressResultCallback extends BodyReader {
    public final ExpressActivity$4 owner;
    public final String tag;

    public ExpressResultCallback(ExpressActivity$4 owner, String tag) {
        super(1);
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * Reads pairs of lowercase hex digits into bytes and undoes the first byte with XOR 82. Each
     * later byte is undone with XOR 96 and the byte decoded just before it, and the result is read
     * as UTF-8. For example, hex 5252 gives bytes 0 and 50. An empty string fails at data[0] and
     * returns an empty string.
     */
    public static String decodeString(String s) {
        try {
            int len = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            data[0] = (byte) (data[0] ^ 82);
            for (int i2 = 1; i2 < len; i2++) {
                data[i2] = (byte) (96 ^ (data[i2] ^ data[i2 - 1]));
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResult(Object v) {
        String[] resultHolder = (String[]) v;
        ((Activity) this.owner.activity.context).runOnUiThread(new VideoSetupTask(this, resultHolder, this.tag));
    }

    @Override
    public final void onError(Exception e) {
    }
}
