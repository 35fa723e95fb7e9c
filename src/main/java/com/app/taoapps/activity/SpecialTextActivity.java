/*
 * Builds a text-styling screen: the user types text, picks a style from a dropdown of ten decoded
 * labels, and the convert button writes a restyled copy into an output view, which the copy button
 * then puts on the clipboard. initActivity wires every listener once, and every visible string
 * comes from stringDecrypt, which turns a hex string into bytes and undoes a chained XOR. The
 * static helpers only forward to the buttons' listeners through callOnClick, so they rely on
 * initActivity having run first.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySpecialTextBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;

/**
 * binding and context are used here without being declared, so they come from BaseActivity, and
 * binding wraps the generated ActivitySpecialTextBinding layout.
 */
public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {
    

    @Override
    public void initActivity(Bundle savedInstanceState) {
         ImmersionBar immersionBar=ImmersionBar.with(this);
         immersionBar.transparentStatusBar();
         immersionBar.titleBar(binding.toolbar);
         // Dark status-bar text and navigation icons are chosen whenever the whole uiMode value is
         // not exactly 33, since the comparison is on the full bitfield rather than a masked flag.
         immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!=33);
         immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!=33);
         immersionBar.init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 94));
        binding.ctl.setSubtitle(stringDecrypt("", 94));

        // Toolbar navigation takes the same onBackPressed path as onBackClick.
        binding.toolbar.setNavigationOnClickListener((v)->{
            onBackPressed();
        });

        Utils.setClipRadius(binding.linear,10);

        // The convert handler compares the dropdown's text against decoded strings, so a label
        // only triggers its branch when both decode to the same value.
        String[] array=new String[]{stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94),
                stringDecrypt("", 94)
        };
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,array);
        binding.textInputEditText1.setAdapter(adapter);

        binding.button1.setOnClickListener((view)->{
            // Starting the animation on the root before clearing lets the size change of both
            // views animate together.
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
            binding.textInputEditText.setText("");
            binding.textview.setText("");
        });

        binding.button2.setOnClickListener((view)->{
            // Empty input only shows a toast and leaves the previous output untouched.
            if(TextUtils.isEmpty(binding.textInputEditText.getText())){
                Toast.makeText(context,stringDecrypt("", 94),Toast.LENGTH_SHORT).show();
            }
            else {
                androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
                // Any exception ends the remaining checks, and the output keeps whatever an
                // earlier branch already set.
                try {
                    // These are independent ifs, not else-if, so if several labels equal the
                    // selection, the last matching branch's text wins; if none match, the output
                    // keeps its old text.
                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(stringDecrypt("", 94).concat(binding.textInputEditText.getText().toString()));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        // This branch first inserts a decoded piece throughout the input and then
                        // strips another decoded piece from that result, so swapping the two
                        // replace calls would change the output.
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)).replace(stringDecrypt("", 94), ""));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94)));
                    }

                    if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 94))) {
                        binding.textview.setText(

                                (binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 94))).replace(stringDecrypt("", 94), "").concat(stringDecrypt("", 94)));
                    }
                }
                catch (Exception e){

                }
            }
        });

        binding.copy.setOnClickListener((view)->{
            // The service name is decoded at runtime and the result cast to ClipboardManager. The
            // copied text is the output view, so copying before converting copies the previous
            // output.
            ClipboardManager clipboardManager=(ClipboardManager)context.getSystemService(stringDecrypt("", 94));
            ClipData clipData=ClipData.newPlainText(stringDecrypt("", 94),binding.textview.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(context,stringDecrypt("", 94),Toast.LENGTH_SHORT).show();
        });

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String e, int key) {
        // When any step throws, the exception is printed and d is returned with its initial value.
        String d = "";
        try {
            int i = 0;
            byte[] chars = new byte[e.length() / 2];
            String table = "";
            char[] hexes = e.toCharArray();

            while (i < chars.length) {
                // Each pair of characters gives one byte: the first character's index in table is
                // the high nibble and the second's is the low nibble. A character absent from
                // table gives index -1, which sets the affected bits.
                chars[i] = (byte) ((table.indexOf(hexes[i * 2]) << 4) | table.indexOf(hexes[i * 2 + 1]));
                i++;
            }

            // The key is mixed once before use; for the key 94 used throughout this class it
            // becomes 94 ^ 113 = 47.
            key ^= 113;
            chars[0] = (byte) (chars[0] ^ 123);

            for (int j = 1; j < chars.length; ++j) {
                // chars[j - 1] has already been decoded when it is read, so bytes must be
                // processed left to right. For key 94, byte j becomes raw ^ decodedPrevious ^ 47.
                chars[j] = (byte) (chars[j] ^ chars[j - 1] ^ key);
            }

            d = new String(chars, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }

    /**
     * Forwards to the copy button's listener, so the copy logic lives only in initActivity.
     */
    public static void copyTextToClipboard(SpecialTextActivity activity, View view) {
        activity.binding.copy.callOnClick();
    }

    public static void onBackClick(SpecialTextActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Runs the same handler as pressing button2, including the empty-input toast.
     */
    public static void onConvertClick(SpecialTextActivity activity, View view) {
        activity.binding.button2.callOnClick();
    }
}
