/*
 * Receives a String array through BodyReader's success callback and runs a TaskRunnable of kind 2
 * with it and the stored path on the owning activity's UI thread. Failures get no handling. The
 * class also offers a static hex-and-XOR string decoder.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoapps.TaskRunnable;
import com.app.taoapps.utils.BodyReader;

public final class StringArrayCallback extends BodyReader {
    public final ShortVideoTestActivity$2 owner;
    public final String path;

    public StringArrayCallback(ShortVideoTestActivity$2 owner, String path) {
        super(1);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object o) {
        // The result must be a String[], or this cast throws. The outer context is cast to
        // Activity, so the owner must belong to an activity.
        String[] strArr = (String[]) o;
        ((Activity) owner.this$0.context).runOnUiThread(new TaskRunnable(this, strArr, path, 2));
    }

    /** Decodes a hex string and undoes its chained XOR encoding. */
    public static String decryptString(String str) {
        try {
            byte b = 7;
            // Integer division drops a trailing odd hex digit.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                // A character outside lowercase 0-9a-f gives indexOf -1, which produces a wrong
                // byte rather than an exception.
                bArr[i] = (byte) ((("0123456789abcdef".indexOf(charArray[i2]) << 4) | "0123456789abcdef".indexOf(charArray[i2 + 1])) & 255);
            }
            bArr[0] = (byte) (0x75 ^ bArr[0]);
            for (int i3 = 1; i3 < length; i3++) {
                int i4 = i3 - 1;
                // The chain uses the previous byte after it has already been decoded. For example,
                // "7441" gives 0x74^0x75 = 0x01, then 7^(0x41^0x01) = 0x47.
                bArr[i3] = (byte) (b ^ (bArr[i3] ^ bArr[i4]));
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Empty input fails at bArr[0] with an index exception, so the method returns the
            // empty string.
            return "";
        }
    }
}
