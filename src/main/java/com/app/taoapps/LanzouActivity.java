/*
 * Builds a tabbed pager from the static FirstActivity.lanzou list, with one AppListFragment and
 * one tab title per entry. initData walks the list once and fills mFragments and titles in the
 * same order, which is what lets the tab mediator look up a page's title by its position. The list
 * must already be filled before this screen starts, because nothing here loads it.
 */
package com.app.taoapps;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLanzouBinding;
import com.app.taoapps.fragment.AppListFragment;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {
    /**
     * Pages and their tab titles are kept in parallel lists; index i in one matches index i in the
     * other.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private LanZouViewPager2Adapter mAdapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // getBarColor's result goes straight to statusBarColor, and light status bar text is
        // forced below regardless of theme.
        Integer color = getBarColor(context);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.barColorText);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        binding.back.setOnClickListener(v->onBackPressed());
        Utils.setCardCorners(context,binding.cardOne,18,18,0,0);
        Utils.setCardCorners(context,binding.cardTwo,24,24,24,24);
        initData();
    }
    private void initData() {
        // Reads the shared list on each use, so the tab count equals its size at the moment this
        // runs.
        for(int i =0;i<FirstActivity.lanzou.size();i++){
            // The Gson round trip serialises the entry's value and parses it back, turning
            // whatever map and list types it held into a concrete ArrayList of HashMap; numbers
            // come back as Double.
            mFragments.add(new AppListFragment(
                    String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 2)))
                    ,i
                    ,(ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get(stringDecrypt("", 2))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType())));
            titles.add(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 2))));
        }
        mAdapter = new LanZouViewPager2Adapter((FragmentActivity) context, mFragments);
        binding.viewpager.setAdapter(mAdapter);
        // Setting the limit to the page count keeps every fragment alive instead of recreating
        // pages while swiping between tabs.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        // attach() links the tabs to the pager; each tab's text comes from titles at the same
        // position as its fragment.
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();
    }

    // Decodes a hex-encoded string obfuscated with a chained XOR.
    public static String stringDecrypt(String encryptedString, int secretKey) {
        try {
            int length = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Same decoding scheme as the other activities but with other constants: with
            // secretKey 2 the chaining key is 0x02 ^ 0x2c = 0x2e, and the first byte is XORed with
            // 0x6f.
            byte key = (byte) (secretKey ^ 0x2c);
            byte value = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
