/*
 * Shows a message full screen in the mv view, using the text, colors, size and speed passed in the
 * starting intent. initActivity hides the system bars first, then reads each extra. A missing
 * numeric extra falls back to white text, size 120, speed 12 and a black background. stringDecrypt
 * supplies the extra keys and uses the same hex-and-XOR-chain scheme as LedActivity's helper.
 */
package com.app.taoapps.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // Hides both status and navigation bars so the message fills the screen.
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        ((ActivityLedShowBinding) this.binding).mv.setContent(getIntent().getStringExtra(stringDecrypt("", 81)));
        ((ActivityLedShowBinding) this.binding).mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 81), Color.WHITE));
        ((ActivityLedShowBinding) this.binding).mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 81), 120));
        ((ActivityLedShowBinding) this.binding).mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 81), 12));
        ((ActivityLedShowBinding) this.binding).mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 81), Color.BLACK));
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = data.toCharArray();
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            // Mixes the key with 27 and the first byte with 83, so for the same input this helper
            // gives a different result than LedActivity's, which uses 70 and 67.
            byte secret = (byte) (key ^ 27);
            byte[] bytes2 = new byte[length];
            byte encryptedByte = (byte) ((bytes[0] ^ 83));
            bytes2[0] = encryptedByte;
            for (int j = 1; j < length; j++) {
                encryptedByte = (byte) (encryptedByte ^ bytes[j] ^ secret);
                bytes2[j] = encryptedByte;
            }
            return new String(bytes2, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the key becomes an empty string, so lookups use that key instead of
            // throwing.
            return "";
        }
    }
}
