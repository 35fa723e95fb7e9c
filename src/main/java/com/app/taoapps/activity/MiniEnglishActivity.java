/*
 * Builds a screen that rewrites typed text by upper-casing it and running a fixed chain of
 * substring replacements, then shows the result and can copy it to the clipboard. initActivity
 * styles the status and navigation bars, sets the titles and attaches listeners to the toolbar,
 * two buttons and the copy control. The public static methods forward to the private handlers so
 * that code outside the class can invoke them on a given activity. Every user-visible string, and
 * the clipboard service name, comes from stringDecrypt, which turns a character-pair string into
 * bytes and unmasks them with a chained XOR.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoapps.NavClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMiniEnglishBinding;
import com.app.taoapps.utils.Utils;

import dispatch.ItemTwoOpenListener;
import dispatch.SnackbarActionListener;

public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    /**
     * Each static forwarder takes the target activity as a parameter because the handlers it calls
     * are private. handleClick, at the end of the class, forwards to the same copy handler.
     */
    public static void copyText(MiniEnglishActivity activity, View view) {
        activity.doCopy(view);
    }

    public static void navigateBack(MiniEnglishActivity activity, View view) {
        activity.doNavigateBack(view);
    }

    public static void clearInput(MiniEnglishActivity activity, View view) {
        activity.doClear(view);
    }

    public static void translateText(MiniEnglishActivity activity, View view) {
        activity.doTranslate(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode is compared as a whole to 33, which is UI_MODE_TYPE_NORMAL (1) plus
        // UI_MODE_NIGHT_YES (32). Dark bar icons are chosen for every other value, so night mode
        // combined with a different UI type bit still gets dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",111));
        binding.ctl.setSubtitle(stringDecrypt("",111));
        // Each listener is given this activity and its own integer, so keep these pairings when
        // rewiring controls.
        binding.toolbar.setNavigationOnClickListener(new ItemTwoOpenListener(11,this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new NavClickListener(9,this));
        binding.button2.setOnClickListener(new SnackbarActionListener(17,this));
        binding.copy.setOnClickListener(new com.app.movie.activity.MovieClickListener(18,this));
    }

    private void doNavigateBack(View view) {
        onBackPressed();
    }

    private void doClear(View view) {
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        // Only the input is cleared, and the last result stays in textview, so copy still copies
        // it.
        binding.textInputEditText.setText("");
    }

    private void doTranslate(View view) {
        // TextUtils.isEmpty is true only for null or zero length, so input made only of spaces is
        // still processed.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("",111), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            // Upper-casing uses the default locale and happens first, so the replacement keys only
            // need to match capitals. The twenty-six replace calls run in order, each on the
            // output of the previous one, so a later rule can rewrite characters an earlier rule
            // inserted, and reordering them can change the result. Each replace swaps every
            // non-overlapping occurrence, scanning from left to right.
            final String string = binding.textInputEditText.getText().toString().toUpperCase()
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111))
                    .replace(stringDecrypt("",111), stringDecrypt("",111));
            binding.textview.setText(string);
        }
    }

    private void doCopy(View view) {
        // The service name comes from stringDecrypt, and the returned object is cast directly to
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",111));
        // The current output is copied as it stands, whether or not translate has run, and the
        // clip label also comes from stringDecrypt.
        ClipData clip = ClipData.newPlainText(stringDecrypt("",111), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("",111), Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns data into bytes two characters at a time and then unmasks them with a chained XOR
     * derived from key. Any exception is printed and an empty string is returned instead, so
     * callers never receive an exception.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            // Convert each pair of characters to one byte.
            int len = data.length();
            char[] digits = data.toCharArray();
            // len / 2 drops a trailing odd character.
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < bytes.length; i++) {
                // A character's position in the lookup string gives a 4-bit value: the first
                // character of a pair becomes the high nibble and the second becomes the low
                // nibble.
                bytes[i] = (byte) (("".indexOf(digits[i * 2]) << 4) | "".indexOf(digits[i * 2 + 1]));
            }
            // Decrypt the byte array.
            byte hacker = (byte) (key ^ 0x54);
            // The mask is key ^ 0x54, so key 111 (0x6F) gives 0x3B. The first byte is XORed with
            // 0x2D alone. Each later output byte is the previous output byte XOR the current input
            // byte XOR the mask, so one wrong byte changes every byte after it.
            byte encrypted = (byte) (bytes[0] ^ 0x2d);
            bytes[0] = encrypted;
            for (int i = 1; i < bytes.length; i++) {
                encrypted = (byte) (encrypted ^ bytes[i] ^ hacker);
                bytes[i] = encrypted;
            }
            // Return as string.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void handleClick(MiniEnglishActivity activity, View view) {
        activity.doCopy(view);
    }
}
