/*
 * Formats the text typed into the input field as indented JSON-like text on a background thread
 * and shows it in the result view, with buttons to clear both fields and copy the result.
 * initActivity wires the toolbar and buttons. formatText builds the output in a one-element array
 * that the worker thread fills and hands to showFormatted on the UI thread, which closes the
 * loading dialog opened before the thread started. Every user-visible string comes from
 * stringDecrypt with key 59.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityJsonFormatBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Scanner;

public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 即夜间模式（UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL）
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 59));
        binding.ctl.setSubtitle(stringDecrypt("", 59));

        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(this::clearInput);
        binding.button2.setOnClickListener(this::formatText);
        binding.copy.setOnClickListener(this::copyText);
    }

    /**
     * 导航返回
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * 格式化文本
     */
    private void formatText(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 59), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            char[] arr = this.binding.textInputEditText
                    .getText().toString().toCharArray();
            final String line = System.lineSeparator();

            // One-element arrays let the worker lambda update the in-string flag and the growing
            // output, since captured locals must be effectively final.
            final boolean[] flag = {false};

            final String[] temp = {""};

            // The dialog opened here is dismissed only in showFormatted, after the worker thread
            // hands back its result.
            Utils.showLoadingDialog(context);
            new Thread(() -> {
                Looper.prepare();
                int indentFix = 0;
                for (int i = 0; i < arr.length; i++) {
                    char ch = arr[i];
                    // A quote toggles the in-string flag, so brackets, commas, colons and
                    // whitespace between quotes are copied unchanged. An unmatched quote leaves
                    // the rest of the input treated as string text.
                    if (ch == '\"') {
                        temp[0] = temp[0] + ch;
                        flag[0] = !flag[0];
                        continue;
                    }
                    if (!flag[0]) {
                        switch (ch) {
                            case '{':
                            case '[':
                                // The indent grows by 4 before it is used, so the first opening
                                // bracket is followed by a new line padded by String.format with a
                                // pattern built around 4. A nested opener at depth 2 uses 8.
                                temp[0] = temp[0] + ch + line
                                        + String.format(stringDecrypt("", 59) + (indentFix += 4) + stringDecrypt("", 59), "");
                                continue;
                            case ',':
                                temp[0] = temp[0] + ch +
                                        line + (indentFix > 0 ? String.format(stringDecrypt("", 59) + indentFix + stringDecrypt("", 59), "") : "");
                                continue;
                            case '}':
                            case ']':
                                // The indent drops by 4 before the closer is placed, so a closer
                                // returning to depth 0 sits on its own line with no padding. Extra
                                // closers drive the indent negative, which also gives no padding.
                                int i1 = indentFix -= 4;
                                temp[0] = temp[0] + line
                                        + (i1 > 0 ? String.format(stringDecrypt("", 59) + indentFix + stringDecrypt("", 59), "") : "") + ch;
                                continue;
                            case ':':
                                temp[0] = temp[0] + ch + stringDecrypt("", 59);
                                continue;
                            default:
                                // Whitespace outside strings is dropped, so the inserted line
                                // breaks and padding replace the input's own layout.
                                if (Character.isWhitespace(ch)) {
                                    continue;
                                }
                                break;
                        }
                    }
                    // 转义字符与其后的字符一起原样保留
                    String escaped = "";
                    // A backslash takes the next character with it, so an escaped quote never
                    // toggles the in-string flag. A backslash as the last character is kept alone.
                    if (ch == '\\' && i + 1 < arr.length) {
                        escaped = "" + arr[++i];
                    }
                    temp[0] = temp[0] + ch + escaped;
                }
                // The finished text goes back to the UI thread, since views may only be changed
                // there.
                runOnUiThread(() -> showFormatted(temp));
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFormatted(String[] arr) {
        Utils.dialog.dismiss();
        StringBuilder textBuilder = new StringBuilder();
        try {
            // Splitting on the delimiter and joining the pieces removes every occurrence of it
            // from the formatted text before display.
            Scanner scanner = new Scanner(arr[0]).useDelimiter(stringDecrypt("", 59));
            while (scanner.hasNext()) {
                String nextLine = scanner.next();
                textBuilder.append(nextLine);
            }
            // The transition starts before setText so that the layout change caused by the new
            // text is animated.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.textview.setText(textBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制文本
     */
    private void copyText(View view) {
        // The copied text is whatever the result view currently shows, so after clearInput the
        // clipboard gets an empty string.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 59));
        ClipData newPlainText = ClipData.newPlainText(stringDecrypt("", 59), binding.textview.getText().toString());
        clipboard.setPrimaryClip(newPlainText);
        Toast.makeText(context, stringDecrypt("", 59), Toast.LENGTH_SHORT).show();
    }

    /**
     * 清空输入
     */
    private void clearInput(View view) {
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }



    /**
     * Turns each pair of characters into one byte, using each character's position in a lookup
     * string as four bits, high half first. An odd trailing character is ignored. The first byte
     * is XORed with 5 and each later byte with the already decoded byte before it and with key ^
     * 0xc, which is 55 for the key 59 used everywhere here. Any exception is printed and yields an
     * empty string.
     */
    public static String stringDecrypt(String ciphertext, int key) {
        try {
            int ciphertextLength = ciphertext.length() / 2;
            byte[] ciphertextBytes = new byte[ciphertextLength];
            char[] ciphertextChars = ciphertext.toCharArray();
            String hexChars = "";
            // 将十六进制字符串转换为字节
            for (int i = 0; i < ciphertextLength; i++) {
                int high = hexChars.indexOf(ciphertextChars[2 * i]) << 4;
                ciphertextBytes[i] = (byte) (high | hexChars.indexOf(ciphertextChars[2 * i + 1]));
            }
            byte tempKey = (byte) (key ^ 0xc);
            ciphertextBytes[0] ^= 5;
            // 逐字节解密
            for (int i = 1; i < ciphertextBytes.length; i++) {
                ciphertextBytes[i] ^= ciphertextBytes[i - 1] ^ tempKey;
            }
            // 将字节数组转换为字符串并返回解密后的明文
            return new String(ciphertextBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These static entry points forward to the private instance handlers, so code outside the
     * class can trigger format, copy and back for a given activity.
     */
    public static void onFormatClick(JsonFormatActivity activity, View view) {
        activity.formatText(view);
    }

    public static void onCopyClick(JsonFormatActivity activity, View view) {
        activity.copyText(view);
    }

    /**
     * This is static and takes the activity as a parameter, so it overloads the instance
     * navigateBack rather than calling itself.
     */
    public static void navigateBack(JsonFormatActivity activity, View view) {
        activity.navigateBack(view);
    }
}
