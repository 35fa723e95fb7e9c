/*
 * Shows a single list whose title, subtitle and request parameter come from the starting intent's
 * extras. initActivity styles the status bar, wires the toolbar and back navigation, registers the
 * refresh listener and then starts an automatic refresh. Each refresh reads the extra again, and
 * getList sends the request; on success XjListActivity$1 replaces listmap and the adapter. The
 * static setListmap, getListmap and onNavigationClick let that callback class and other classes
 * reach private members.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjListBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class XjListActivity extends BaseActivity<ActivityXjListBinding> {

    /**
     * Rows currently bound; replaced by the response callback on each refresh.
     */
    private ArrayList<HashMap<String, Object>> listmap =new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32), so dark status-bar text and
        // navigation icons are used unless uiMode equals exactly that value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.toolbar.setTitle(getIntent().getStringExtra(stringDecrypt("", 31)));
        binding.toolbar.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 31)));

        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        binding.srl.setOnRefreshListener(this::refresh);

        // Triggers the refresh listener registered above, so the first load happens without a
        // pull.
        binding.srl.autoRefresh(0);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public static void onNavigationClick(XjListActivity activity, View v) {
        activity.onNavigationClick(v);
    }

    private void refresh(RefreshLayout l) {
        getList(getIntent().getStringExtra(stringDecrypt("", 31)));
    }

    private void getList(String string1){
        HttpRequest requests = new HttpRequest();
        // The URL is a decrypted prefix followed directly by the extra's value; a null extra is
        // appended as the text "null".
        requests.url = stringDecrypt("", 31) + string1;
        requests.build().enqueue(new XjListActivity$1(this));
    }

    /**
     * Same scheme as XjFourFragment.stringDecrypt but with masks 0x45 and 0x23, so key 31 (0x1F)
     * gives chain key 0x5A. Failures are printed and return the empty string.
     */
    public static String stringDecrypt(String text,int key) {
        try {
            int len = text.length() / 2;
            byte[] result = new byte[len];
            char[] chatText = text.toCharArray();
            for (int i = 0; i < len; i++) {
                // 一个字节由两个字符表示，因此这里要*2
                int pos = i * 2;
                result[i] = (byte) ("".indexOf(chatText[pos]) << 4 | "".indexOf(chatText[pos + 1]));
            }

            // 解密过程
            byte pre = result[0];
            // 获取自定义的秘钥
            byte tmpKey = (byte) (key ^ 0x45);
            pre = (byte) (pre ^ 0x23);
            result[0] = pre;
            for (int i = 1; i < result.length; i++) {
                pre = (byte) (result[i] ^ pre ^ tmpKey);
                result[i] = pre;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setListmap(XjListActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap(XjListActivity activity) {
        return activity.listmap;
    }
}
