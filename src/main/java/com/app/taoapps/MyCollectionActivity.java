/*
 * Shows a two-page collection screen, a CollectionSoftwareFragment and a HomeThreeFragment, in a
 * ViewPager2 whose swiping is turned off. The bottom bubble tab bar is the only way to change
 * page: onTabSelected maps its two menu ids to page 0 and page 1. The back button and the static
 * helpers both route into the same private handlers.
 */
package com.app.taoapps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMyCollectionBinding;
import com.app.taoapps.fragment.CollectionSoftwareFragment;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /**
     * Static forwarder that lets outside code trigger the private back handler on a given
     * activity.
     */
    public static void onViewClicked(MyCollectionActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Integer color = getBarColor(context);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.navigationBarColor(R.color.barColorText);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        binding.title.setText(stringDecrypt("", 112));
        binding.back.setOnClickListener(this::onBackClick);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CollectionSoftwareFragment());
        fragments.add(new HomeThreeFragment());
        LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter(this,fragments);
        // Here the bar colour is passed to getResources().getColor, so it is a colour resource id
        // rather than a resolved ARGB value.
        binding.drawer.setBackgroundColor(getResources().getColor(color,context.getTheme()));
        // Keeping both pages offscreen means switching tabs never recreates a fragment.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        // With user swiping disabled, pages change only through onTabSelected, which keeps the
        // pager and the tab bar's selection in step.
        binding.viewpager.setUserInputEnabled(false);
        binding.bubbleTabBar.setItemActiveIndicatorEnabled(false);
        binding.bubbleTabBar.setOnItemSelectedListener(this::onTabSelected);
    }
    private void onBackClick(View view) {
        // Going through the dispatcher runs any registered back callbacks before the activity's
        // default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Static forwarder to the private tab handler; it returns the same boolean.
     */
    public static boolean onMenuItemSelected(MyCollectionActivity activity, MenuItem item) {
        return activity.onTabSelected(item);
    }

    /**
     * Returns true for every item so the tab bar marks it as selected; an id other than home or
     * apps leaves the current page unchanged.
     */
    private boolean onTabSelected(MenuItem item) {
        if(item.getItemId()==R.id.home){
            binding.viewpager.setCurrentItem(0);
        }
        if(item.getItemId()==R.id.apps){
            binding.viewpager.setCurrentItem(1);
        }
        return true;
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
            // Same decoding scheme with its own constants: with secretKey 112 the chaining key is
            // 0x70 ^ 0x21 = 0x51, and the first byte is XORed with 0x5b.
            byte key = (byte) (secretKey ^ 0x21);
            byte value = (byte) (bytes[0] ^ 0x5b);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // On any failure the stack trace is printed and an empty string is returned, so the
            // title simply shows nothing.
            e.printStackTrace();
            return "";
        }
    }
}
