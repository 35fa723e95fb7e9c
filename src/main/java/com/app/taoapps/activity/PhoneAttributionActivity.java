/*
 * Looks up the attribution of a phone number the user types, by appending the number to a
 * runtime-built URL and showing fields from the JSON reply in a text view. initActivity styles the
 * bars and attaches listener objects, each built with a numeric code and this activity, to the
 * toolbar and buttons. Static methods expose the private handlers to those outside callers.
 * queryAttribution runs the request and its BodyReader callback fills binding.textview, whose text
 * copyResult and clearFields then act on. URLs, keys and messages come from stringDecrypt or
 * decodeText.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPhoneAttributionBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import http.HttpRequest;

public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

    private void clearFields(View view) {
        // Animates the next layout change, then empties both the input field and the result view.
        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void queryAttribution(View view) {
        // An empty input only shows a toast, and no request is made.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 25), Toast.LENGTH_SHORT).show();
        } else {
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            // The typed text is appended directly after the base URL.
            request.url = stringDecrypt("", 25) + binding.textInputEditText.getText();
            request.execute().setCallback(new BodyReader(2) {
                @SuppressLint("")
                @Override
                public final void onSuccess(Object response) {
                    Utils.dialog.dismiss();
                    try {
                        // The reply is read as a map, and the object under one key is reparsed
                        // into data through a JSON round trip. A null json or data makes the get
                        // calls throw NullPointerException, which the catch below handles.
                        HashMap<String, Object> json = new Gson().fromJson(((String) response), new TypeToken<HashMap<String, Object>>(){}.getType());
                        HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(json.get(decodeText(""))),
                                new TypeToken<HashMap<String, Object>>(){}.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Builds one string of five label-value pairs. A missing key puts the text
                        // null in its place, while a missing data object throws and leaves the
                        // previous result text unchanged.
                        binding.textview.setText(decodeText("") + data.get(decodeText("")) +
                                decodeText("") + data.get(decodeText("")) +
                                decodeText("") + data.get(decodeText("")) +
                                decodeText("") + data.get(decodeText("")) +
                                decodeText("") + data.get(decodeText("")));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Decodes an encoded string constant.
                public static String decodeText(String code) {
                    try {
                        int len = (code.length()) / 2;
                        char[] chars = code.toCharArray();
                        byte[] bytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1])));
                        }
                        // Uses the same scheme as NewsActivity's decoder, but with first-byte
                        // constant 20 and chain constant 111. For example, raw bytes 0x41, 0x22
                        // give 0x41^20 = 0x55, then 0x55^0x22^111 = 0x18.
                        int tmp = 111;
                        byte res = (byte) (bytes[0] ^ 20);
                        bytes[0] = res;
                        for (int i = 1; i < len; i++) {
                            res = (byte) (res ^ bytes[i] ^ tmp);
                            bytes[i] = res;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    Utils.dialog.dismiss();
                    // A failure is reported to the user in a confirm dialog that shows the
                    // exception text.
                    Utils.showConfirmDialog(context, "", e.toString());
                }
            });
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void copyResult(View view) {
        // Copies whatever the result view currently shows, which may be empty after clearFields,
        // then confirms with a toast.
        ClipboardManager manager = (ClipboardManager)context.getSystemService(stringDecrypt("", 25));
        manager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 25), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 25), Toast.LENGTH_SHORT).show();
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String code, int key) {
        try {
            int len = (code.length()) / 2;
            char[] chars = code.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1])));
            }
            // Every call in this class passes key 25, so tmp is 25^103 = 126, and the first byte
            // is XORed with 78.
            int tmp = key ^ 103;
            byte res = (byte) (bytes[0] ^ 78);
            bytes[0] = res;
            for (int i =  1; i < len; i++) {
                res = (byte) (res ^ bytes[i] ^ tmp);
                bytes[i] = res;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the click listener classes.
    public static void dispatchCopyResult(PhoneAttributionActivity activity, View view) {
        activity.copyResult(view);
    }

    public static void dispatchClearFields(PhoneAttributionActivity activity, View view) {
        activity.clearFields(view);
    }

    public static void dispatchQueryAttribution(PhoneAttributionActivity activity, View view) {
        activity.queryAttribution(view);
    }

    public static void dispatchGoBack(PhoneAttributionActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 25));
        binding.ctl.setSubtitle(stringDecrypt("", 25));
        // The toolbar and both buttons each get a listener built with a distinct code (14, 15, 21)
        // and this activity; the listener class decides which handler a code selects.
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(14, this));
        Utils.setClipRadius(binding.linear, 10);
        binding.button1.setOnClickListener(new ListenerDispatcher(15, this));
        binding.button2.setOnClickListener(new ClickDispatcher2(21, this));
        //复制
        binding.copy.setOnClickListener(new androidx.navigation.SharedClickListener(19, this));
    }

    /**
     * These handle methods forward to the same private handlers as the dispatch methods above, so
     * goBack, clearFields and queryAttribution each have two static entry points.
     */
    public static void handleBackClick(PhoneAttributionActivity activity, View view) {
        activity.goBack(view);
    }

    public static void handleClearClick(PhoneAttributionActivity activity, View view) {
        activity.clearFields(view);
    }

    public static void handleQueryClick(PhoneAttributionActivity activity, View view) {
        activity.queryAttribution(view);
    }
}
