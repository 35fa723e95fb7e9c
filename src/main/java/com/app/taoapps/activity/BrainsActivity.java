/*
 * Screen that shows a riddle and its answer chosen by a random index, loading one as soon as it
 * opens. get picks the index, shows the loading dialog and starts a thread with an
 * AvatarOrBrainsRunnable. requestData, reachable through handleRequest, appends the index to a
 * fixed URL and hands the reply to BrainsActivity$1. The index s is the state shared between get
 * and requestData, so get must set it before the request is built.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityBrainsBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

import http.HttpRequest;

public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {
    private Random random;
    /**
     * Index of the riddle to fetch; get sets it and requestData reads it.
     */
    private int s;
    /**
     * min and max bound the index. max must stay positive because it is the bound passed to
     * nextInt.
     */
    private int min;
    private int max;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 92));
        binding.ctl.setSubtitle(stringDecrypt("", 92));
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher2(11, this));
        Utils.setClipRadius(binding.linear, 10);
        random = new Random();
        min = 0;
        max = 3642;
        get();
        binding.button1.setOnClickListener(new androidx.navigation.SharedClickListener(8, this));
    }
    /**
     * Static entry that loads another random riddle.
     */
    public static void handleRefreshClick(final BrainsActivity brainsActivity, View view) {
        brainsActivity.get();
    }
    public static void handleBackClick(final BrainsActivity brainsActivity, View view) {
        brainsActivity.onBackPressed();
    }
    private void get() {
        Utils.showLoadingDialog(context);
        // nextInt(max) returns 0 to 3641, and with min 0 the modulo by 3643 leaves it unchanged: a
        // value of 100 gives 100 % 3643 + 0 = 100.
        int value=random.nextInt(max);
        s = (value) % (max - min + 1) + min;
        // The loading dialog is shown first, then the work continues on a new thread that holds
        // this activity.
        new Thread(new androidx.activity.AvatarOrBrainsRunnable(5, this)).start();
    }
    private void requestData() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 92) + s;
            // The reply goes to BrainsActivity$1, which closes the dialog and fills the text
            // views.
            request.build().enqueue(new BrainsActivity$1(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static bridge so a runnable can call the private requestData.
     */
    public static void handleRequest(final BrainsActivity brainsActivity) {
        brainsActivity.requestData();
    }
    // Decodes an obfuscated string literal
    public static String stringDecrypt(String encrypted, int key) {
        String decrypted = "";
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            // Uses the same chained XOR as the other decoders: with key 92 the mask is 92 ^ 0x6 =
            // 0x5A, and the first byte uses 0x3E.
            byte k = (byte) (key ^ 0x6);
            bytes[0] = (byte) (bytes[0] ^ 0x3E);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (k ^ (bytes[i] ^ bytes[i - 1]));
            }
            decrypted = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * Same as handleBackClick: it closes the screen through onBackPressed.
     */
    public static void onBackClick(BrainsActivity brainsActivity, View view) {
        handleBackClick(brainsActivity, view);
    }
}
