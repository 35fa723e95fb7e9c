/*
 * Sets up a screen with a collapsing title bar and a rounded list, then sends one HTTP request
 * behind a loading dialog, unless Utils.hasEmulatorInterface reports true. The response body goes
 * to SgameQueryCallback, which fills the list. The status and navigation bar icons follow the
 * night-mode setting. The toolbar arrow and onNavigationClick both lead to onBackPressed.
 * stringDecrypt turns hex text into bytes and unchains them with a key derived from its second
 * argument.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.os.Bundle;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySgameQueryBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        // This uses the same night-mode test as the status bar line above, so the icons on both
        // bars stay in step.
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",95));
        binding.ctl.setSubtitle(stringDecrypt("",95));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        Utils.setClipRadius(binding.rv,10);
        // A large view cache keeps bound rows around off screen instead of returning them to the
        // pool and rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(999);
        if (!Utils.hasEmulatorInterface()){
            // SgameQueryCallback dismisses Utils.dialog whether the request succeeds or fails.
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            request.url = stringDecrypt("",95);
            request.build().execute(new SgameQueryCallback(this));
        }

    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String str, int key) {
        try {
            // Integer division means an odd-length input drops its last character.
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(charArray[2 * i]) << 4) | "".indexOf(charArray[2 * i + 1]));
            }

            // The chain key mixes the caller's key with a fixed constant, so the same input
            // decodes differently for each key. The first byte uses its own fixed mask instead.
            byte xorKey = (byte) (key ^ 0x27);
            byte result = (byte) (bytes[0] ^ 0x12);
            bytes[0] = result;

            for (int i = 1; i < len; i++) {
                // Each output byte depends on the previous output byte, so the bytes must be
                // processed strictly left to right. For example, previous 0x10, input 0x05 and key
                // 0x01 give 0x14.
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
     * This is a static form of the toolbar's back action that takes the activity explicitly.
     */
    public static void onNavigationClick(SgameQueryActivity activity, View view) {
        activity.onBackPressed();
    }
}
