/*
 * Runs a Morse converter screen with two handlers. One passes the typed text to
 * MorseCode.fromMorse and the other to toMorse, and each writes the result to textview, which the
 * copy control then puts on the clipboard. initActivity sets up the bars and titles, and attaches
 * listeners that each receive this activity and their own number. Static methods forward to the
 * private handlers so outside code can reach them. Messages, titles, the clipboard service name
 * and the clip label all come from this class's own stringDecrypt, which uses different constants
 * from the one in MiniEnglishActivity.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMorseBinding;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.utils.MorseCode;
import com.app.taoapps.utils.Utils;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    public static void navigateBack(MorseActivity activity, View view) {
        activity.doNavigateBack(view);
    }

    /**
     * convertTextReverse leads to toMorse and convertText leads to fromMorse, so the names alone
     * do not show the direction.
     */
    public static void convertTextReverse(MorseActivity activity, View view) {
        activity.doConvertTextReverse(view);
    }

    public static void copyText(MorseActivity activity, View view) {
        activity.doCopy(view);
    }

    public static void convertText(MorseActivity activity, View view) {
        activity.doConvertText(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // As in the other screen, dark icons are used unless uiMode is exactly 33, which is normal
        // type with night mode on.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",90));
        binding.ctl.setSubtitle(stringDecrypt("",90));
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(13,this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new ListenerDispatcher(14,this));
        binding.button2.setOnClickListener(new ClickDispatcher2(19,this));
        binding.copy.setOnClickListener(new androidx.navigation.SharedClickListener(18,this));
    }

    private void doNavigateBack(View view) {
        onBackPressed();
    }

    private void doConvertText(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("",90), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            // A new MorseCode is built on each click, so nothing carries over between conversions.
            // Any exception from the conversion is caught and a fixed message from stringDecrypt
            // is shown in textview in place of a result, while the input stays as typed.
            try {
                MorseCode morseCode = new MorseCode();
                binding.textview.setText(morseCode.fromMorse(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("",90));
            }
        }
    }

    private void doConvertTextReverse(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("",90), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            // This follows the same flow as doConvertText, converting in the opposite direction.
            try {
                MorseCode morseCode = new MorseCode();
                binding.textview.setText(morseCode.toMorse(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("",90));
            }
        }
    }

    private void doCopy(View view) {
        // Copies whatever textview shows, which can be the failure message left by a conversion
        // that threw.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",90));
        ClipData clip = ClipData.newPlainText(stringDecrypt("",90), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("",90), Toast.LENGTH_SHORT).show();
    }

    public static String stringDecrypt(String data, int key) {
        try {
            // Convert each pair of characters to one byte.
            int len = data.length();
            char[] digits = data.toCharArray();
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < bytes.length; i++) {
                // Each pair maps to a high and a low nibble through the lookup string, and a
                // trailing odd character is dropped.
                bytes[i] = (byte) (("".indexOf(digits[i * 2]) << 4) | "".indexOf(digits[i * 2 + 1]));
            }
            // Decrypt the byte array.
            byte hacker = (byte) (key ^ 0x41);
            // Uses the same scheme as MiniEnglishActivity.stringDecrypt, but the mask is key ^
            // 0x41 (0x1B for key 90) and the first-byte constant is 0x76. The same data therefore
            // yields a different first byte in each class.
            byte encrypted = (byte) (bytes[0] ^ 0x76);
            bytes[0] = encrypted;
            for (int i = 1; i < bytes.length; i++) {
                encrypted = (byte) (encrypted ^ bytes[i] ^ hacker);
                bytes[i] = encrypted;
            }
            // Return as string.
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures are printed and reported as an empty string, never thrown to the caller.
            e.printStackTrace();
            return "";
        }
    }

}
