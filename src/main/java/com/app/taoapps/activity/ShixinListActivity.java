/*
 * Shows a list whose title and source URL both come from the launching Intent's extras. As in
 * ShixinActivity, the screen finishes when the task file is not a regular file, and skips the
 * request when Utils.hasEmulatorInterface is true. The request carries the device's default
 * WebView user agent as a header. Its body goes to ShixinListCallback, which lays the rows out as
 * a grid.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.app.taoapps.MainActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityShixinBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

/**
 * This screen reuses ActivityShixinBinding, so it shares its layout and view ids with
 * ShixinActivity.
 */
public class ShixinListActivity extends BaseActivity<ActivityShixinBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        if (!FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("",34) + MainActivity.task.get(stringDecrypt("",34)))) {
            // finish does not stop this method, so the setup and the request below still run once.
            finish();
        }
        setSupportActionBar(binding.toolbar);
        // If the extra is absent, getStringExtra returns null and null is passed as the title.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("",34)));
        binding.ctl.setSubtitle(stringDecrypt("",34));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        Utils.setClipRadius(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);
        if (!Utils.hasEmulatorInterface()) {
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            // A missing extra leaves the request URL null.
            request.url = getIntent().getStringExtra(stringDecrypt("",34));
            // WebSettings.getDefaultUserAgent returns the user agent string that a WebView on this
            // device would send.
            request.addHeader(stringDecrypt("",34), WebSettings.getDefaultUserAgent(this));
            request.build().execute(new ShixinListCallback(this));
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(charArray[2 * i]) << 4) | "".indexOf(charArray[2 * i + 1]));
            }

            // Key mixing uses a constant different from the sibling activities, with its own
            // first-byte mask.
            byte xorKey = (byte) (key ^ 0x3E);
            byte result = (byte) (bytes[0] ^ 0x53);
            bytes[0] = result;

            for (int i = 1; i < len; i++) {
                result = (byte) (bytes[i] ^ result ^ xorKey);
                bytes[i] = result;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This is a static form of the back action that takes the activity explicitly.
     */
    public static void onNavigationClick(ShixinListActivity activity, View view) {
        activity.onBackPressed();
    }
}
