package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityQqBindBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import http.HttpRequest;

public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {
    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: night mode on a normal-type device
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 30));
        binding.ctl.setSubtitle(stringDecrypt("", 30));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        Utils.setClipRadius(binding.linear, 10);
        com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab,
                (view, insets, initialPadding) -> onApplyWindowInsets(this, view, insets, initialPadding));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(v -> onFabClick(this, v));
        binding.copy.setOnClickListener(v -> onCopyClick(this, v));
    }

    public static void onFabClick(QqBindActivity activity, View view) {
        if (!TextUtils.isEmpty(String.valueOf(activity.binding.textInputEditText.getText()))) {
            if (!Utils.hasEmulatorInterface()) {
                final HttpRequest httpRequest = android.support.v4.media.RequestFactory.withLoadingDialog(activity.context);
                httpRequest.url = stringDecrypt("", 30) + activity.binding.textInputEditText.getText();
                httpRequest.prepare().enqueue(new BodyReader(2) {
                    @SuppressLint("")
                    @Override
                    public void onSuccess(Object o) {
                        String body = (String) o;
                        Utils.dialog.dismiss();
                        try {
                            final HashMap map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                            if (String.valueOf(map.get(decryptString(""))).contains(decryptString(""))) {
                                activity.binding.textview.setText(decryptString("") + map.get(decryptString("")) + decryptString("") + map.get(decryptString("")));
                            } else {
                                activity.binding.textview.setText(String.valueOf(map.get(decryptString(""))));
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    public String decryptString(String desString) {
                        try {
                            int len = desString.length() / 2;
                            char[] chars = desString.toCharArray();
                            byte[] bytes = new byte[len];
                            for (int i = 0; i < len; i++) {
                                int first = "".indexOf(chars[i * 2]) << 4;
                                int second = "".indexOf(chars[i * 2 + 1]);
                                bytes[i] = (byte) (second | first);
                            }
                            byte key = (byte) 47;
                            byte last = (byte) (bytes[0] ^ 0x3a);
                            bytes[0] = last;
                            for (int i = 1; i < len; i++) {
                                last = (byte) (last ^ bytes[i] ^ key);
                                bytes[i] = last;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Utils.dialog.dismiss();
                    }
                });
            }
        } else {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 30));
        }
    }

    private static void onCopyClick(QqBindActivity activity, View view) {
        final ClipboardManager clipboardManager = ((ClipboardManager) activity.context.getSystemService(stringDecrypt("", 30)));
        final ClipData clip = ClipData.newPlainText(stringDecrypt("", 30), activity.binding.textview.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(activity.context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
    }

    private static void onNavigationClick(QqBindActivity activity, View view) {
        activity.onBackPressed();
    }

    public static WindowInsetsCompat onApplyWindowInsets(QqBindActivity activity, View view, WindowInsetsCompat insets,
            com.google.android.material.internal.ViewUtils.RelativePadding initialPadding) {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams();
        layoutParams.setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20),
                (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20),
                (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20),
                insets.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20));
        return insets;
    }

    public static String stringDecrypt(String desString, int m) {
        // 解码
        try {
            int len = desString.length() / 2;
            char[] chars = desString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int first = "".indexOf(chars[i * 2]) << 4;
                int second = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (second | first);
            }
            byte key = (byte) (m ^ 0x2a);
            byte last = (byte) (bytes[0] ^ 0x22);
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            String result = new String(bytes, "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void onButtonClick(QqBindActivity activity, View view) {
        onNavigationClick(activity, view);
    }

    public static void onViewClicked(QqBindActivity activity, View view) {
        onCopyClick(activity, view);
    }
}
