/*
 * Hosts a four-page screen with immersive status and navigation bars and a toolbar whose back
 * arrow calls onBackPressed. A ViewPager2 holds the four fragments, and swiping is off, so pages
 * change only from the bottom navigation bar. handleNavItemSelected maps each menu item ID to the
 * page index given by the order the fragments are added in initActivity. The options menu's search
 * item opens XjSearchActivity. handleClick and handleNavigationItem are static forwarders so
 * outside listener classes can reach the private handlers.
 */
package com.app.taoapps.hide.xiangjiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.R;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Objects;

public class XjActivity extends BaseActivity<ActivityXjBinding> {

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ActionBar actionBar;
        ArrayList<Fragment> fragments;
        LanZouViewPager2Adapter vp2Adapter;

        // uiMode 33 is night mode with the normal UI type
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The check is an exact match, so every uiMode value other than 33 gets dark status-bar
        // text and dark navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        // The title is decoded at runtime by stringDecrypt with key 32 instead of being a plain
        // string resource.
        binding.toolbar.setTitle(stringDecrypt("", 32));
        setSupportActionBar(binding.toolbar);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        // The insertion order fixes the page indexes 0 to 3 that handleNavItemSelected switches
        // to.
        fragments = new ArrayList<>();
        fragments.add(new XjOneFragment());
        fragments.add(new XjTwoFragment());
        fragments.add(new XjThreeFragment());
        fragments.add(new XjFourFragment());

        // The adapter is given the activity through context cast to FragmentActivity, so context
        // must refer to one.
        vp2Adapter = new LanZouViewPager2Adapter((FragmentActivity)context, fragments);
        binding.viewPager.setAdapter(vp2Adapter);
        // Keeping swipes off stops the page from drifting out of step with the selected bottom
        // navigation item.
        binding.viewPager.setUserInputEnabled(false);
        binding.bottomNavigationView.setOnItemSelectedListener(this::handleNavItemSelected);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.xj_activity_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        // Only the search item is handled here; super is still called afterward, and its return
        // value is what the framework receives.
        if (i == R.id.search) {
            startActivity(new Intent(context, XjSearchActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Entry points used by the shared listener classes.
    public static void handleClick(XjActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static boolean handleNavigationItem(XjActivity activity, MenuItem menuItem) {
        return activity.handleNavItemSelected(menuItem);
    }

    @SuppressLint({"NonConstantResourceId"})
    private boolean handleNavItemSelected(MenuItem menuItem) {
        // An ID with no case leaves the page unchanged, but true is still returned, so the item is
        // shown as selected.
        switch (menuItem.getItemId()) {
            case R.id.nav_beranda -> binding.viewPager.setCurrentItem(0);
            case R.id.nav_kategori -> binding.viewPager.setCurrentItem(1);
            case R.id.nav_favorite -> binding.viewPager.setCurrentItem(2);
            case R.id.nav_profile -> binding.viewPager.setCurrentItem(3);
        }
        return true;
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR
    public static String stringDecrypt(String inputText, int key) {
        try {
            // Each pair of characters becomes one byte, the first character giving the high four
            // bits; an odd trailing character is dropped by the integer division.
            int inputLength = inputText.length() / 2;
            char[] inputCharArray = inputText.toCharArray();
            byte[] decrypted = new byte[inputLength];
            for (int i = 0; i < inputLength; i++) {
                int j = i * 2;
                decrypted[i] = (byte) ((("".indexOf(inputCharArray[j]) << 4) | "".indexOf(inputCharArray[j + 1])));
            }
            // With key 32 the derived key is 32 ^ 11 = 43.
            byte originalKey = (byte) (key ^ 11);
            decrypted[0] = (byte) (decrypted[0] ^ 17);
            // Each byte is XORed with the already decoded previous byte and the derived key, so
            // the bytes must be decoded in order from index 1 upward.
            for (int i = 1; i < inputLength; i++) {
                decrypted[i] = (byte) (decrypted[i] ^ decrypted[i - 1] ^ originalKey);
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            // Any exception is printed and turns into an empty string, so callers never see a
            // throw.
            e.printStackTrace();
            return "";
        }
    }
}
