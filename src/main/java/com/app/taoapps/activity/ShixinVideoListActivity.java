/*
 * Loads one category's data over HTTP from a URL passed in the launching intent and shows it as
 * tabs, each backed by a ShixinVideoFragment in a ViewPager2. initActivity sets the toolbar title
 * and subtitle from intent extras, then starts the request. The success callback parses the JSON
 * response, fills list_fl, and builds the tab labels and fragments in matching order before
 * attaching the adapter and the TabLayoutMediator. The loading dialog in Utils is dismissed on
 * both success and error.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.MainActivity;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityShixinVideoListBinding;
import com.app.taoapps.fragment.ShixinVideoFragment;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class ShixinVideoListActivity extends BaseActivity<ActivityShixinVideoListBinding> {

    /**
     * Static, so every instance shares it, and each successful response replaces it.
     */
    public static ArrayList<HashMap<String, Object>> list_fl = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new java.util.ArrayList<>();
    /**
     * Tab labels, kept in the same order as fragments because the mediator reads them by page
     * position.
     */
    private final ArrayList<String> strings = new java.util.ArrayList<>();

    public static void onNavigationClick(ShixinVideoListActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle bundle) {
        com.gyf.immersionbar.ImmersionBar
                .with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        if (!FileUtils.isRegularFile(
                context.getFilesDir() + stringDecrypt("", 69) + MainActivity.task.get(stringDecrypt("", 69))
        )) {
            finish();
        }
        // 设置标题或副标题
        setSupportActionBar(binding.toolbar);
        // Title and subtitle come from string extras of the launching intent; a missing extra
        // gives null.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 69)));
        binding.ctl.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 69)));
        // 为Toolbar设置导航点击监听器
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // 建立HTTP请求
        HttpRequest shixinVideoRequest = android.support.v4.media.RequestFactory.withLoadingDialog(context);
        // The request URL is also an extra of the launching intent.
        shixinVideoRequest.url = getIntent().getStringExtra(stringDecrypt("", 69));
        shixinVideoRequest.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String temp = (String) result;
                Utils.dialog.dismiss();
                try {
                    HashMap<String, Object> map = new Gson().fromJson(temp, new ShixinVideoListActivity$1$1().getType());
                    // Re-serialising the nested value and parsing it again with the list TypeToken
                    // yields HashMap entries instead of Gson's generic maps. If the key is absent
                    // the result is null, and the size() call below throws into the catch.
                    list_fl = new Gson().fromJson(
                            new Gson().toJson(map.get(decryptText(""))), new ShixinVideoListActivity$1$2().getType()
                    );

                    // Each entry adds one label and one fragment, so index i of strings matches
                    // index i of fragments.
                    for (int i = 0; i < list_fl.size(); i++) {
                        strings.add(String.valueOf(list_fl.get(i).get(decryptText(""))));
                        // 设置参数
                        Bundle bundle = new Bundle();
                        // Each fragment receives a value forwarded from the launching intent plus
                        // one field of its own entry.
                        bundle.putString(decryptText(""), getIntent().getStringExtra(decryptText("")));
                        bundle.putString(decryptText(""), String.valueOf(list_fl.get(i).get(decryptText(""))));
                        Fragment fragment = new ShixinVideoFragment();
                        fragment.setArguments(bundle);
                        // 添加Fragment
                        fragments.add(fragment);
                    }

                    // 创建适配器
                    LanZouViewPager2Adapter viewPagerAdapter = new LanZouViewPager2Adapter((FragmentActivity) context, fragments);
                    // Keeps up to three pages on each side of the current page alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    // 连接TabLayout和ViewPager2
                    new TabLayoutMediator(
                            binding.tab, binding.viewPager, (tab, position) -> tab.setText(strings.get(position))
                    ).attach();

                } catch (Exception e) {
                    // Malformed JSON or a failed cast lands here; the dialog is already dismissed,
                    // so the screen stays without tabs.
                    e.printStackTrace();
                }
            }

            public static String decryptText(String hex) {
                try {
                    int byteLength = hex.length() / 2;
                    char[] chars = hex.toCharArray();
                    byte[] bytes = new byte[byteLength];

                    for (int i = 0; i < byteLength; i++) {
                        int offset = i * 2;
                        int high = "".indexOf(chars[offset]) << 4;
                        int low = "".indexOf(chars[offset + 1]);
                        bytes[i] = (byte) (high | low);
                    }

                    // Unlike stringDecrypt, the chain key here is fixed at 2 and the first byte is
                    // unmasked with 0x32.
                    byte k = (byte) 2;

                    bytes[0] = (byte) (bytes[0] ^ 0x32);

                    for (int i = 1; i < byteLength; i++) {
                        bytes[i] = (byte) (bytes[i] ^ k ^ bytes[i - 1]);
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception e) {
                Utils.dialog.dismiss();
            }
        });

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static String stringDecrypt(String hex, int key) {
        try {
            int byteLength = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[byteLength];

            for (int i = 0; i < byteLength; i++) {
                int offset = i * 2;
                int high = "".indexOf(chars[offset]) << 4;
                int low = "".indexOf(chars[offset + 1]);
                bytes[i] = (byte) (high | low);
            }

            // 0 ^ key equals key itself, so with 69 each later byte is unmasked with 69 and the
            // previous decoded byte.
            byte k = (byte) (0 ^ key);

            // The first byte is unmasked with the constant 52 alone; input under two characters
            // throws here and yields an empty string.
            bytes[0] = (byte) (bytes[0] ^ 52);

            for (int i = 1; i < byteLength; i++) {
                bytes[i] = (byte) (bytes[i] ^ k ^ bytes[i - 1]);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
