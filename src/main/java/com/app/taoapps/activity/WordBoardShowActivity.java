/*
 * Shows the word board full screen with the system bars hidden, styled entirely from the four
 * Intent extras, and uses fallback values when an extra is missing.
 */
package com.app.taoapps.activity;

import android.os.Bundle;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityWordBoardShowBinding;
import com.gyf.immersionbar.ImmersionBar;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The bars are hidden and the layout set to full screen before init() applies the
        // settings.
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 56)));
        // If the extra is missing, the text is opaque white (-1) on an opaque black background
        // (-16777216).
        binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 56), -1));
        // The int is widened to float and treated as sp, so a missing extra gives 120 sp.
        binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 56), 120));
        binding.txt.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 56), -16777216));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String encrypted, int i) {
        try {
            int length = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i5 = i2 * 2;
                int i6 = ("".indexOf(encryptedChars[i5]) << 4) | "".indexOf(encryptedChars[i5 + 1]);
                encryptedBytes[i2] = (byte) i6;
            }
            // The key is i XOR 110. With i = 56 that is 86, and the first byte is masked with 72.
            byte b = (byte) (i ^ 110);
            byte b2 = (byte) (encryptedBytes[0] ^ 72);
            encryptedBytes[0] = b2;
            for (int i8 = 1; i8 < length; i8++) {
                b2 = (byte) (encryptedBytes[i8] ^ b2 ^ b);
                encryptedBytes[i8] = b2;
            }
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
