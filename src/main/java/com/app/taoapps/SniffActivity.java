/*
 * Hosts four pages (web, image, video and audio fragments) in a ViewPager2 linked to a TabLayout,
 * with tab labels read by position from a parallel titles list. The web fragment gets its start
 * URL from an intent extra, and another extra chooses the opening tab. The search box, the refresh
 * menu item, back handling and onDestroy all act on the web fragment's WebView through the shared
 * sniffWebFragment field, so that field must be set by initActivity before any of them runs.
 */
package com.app.taoapps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySniffBinding;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.app.taoapps.fragment.SniffImageFragment;
import com.app.taoapps.fragment.SniffVideoFragment;
import com.app.taoapps.fragment.SniffWebFragment;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SniffActivity extends BaseActivity<ActivitySniffBinding> {

    /**
     * Filled in the same order as titles in initActivity, so index i in either list is tab i; the
     * two must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Stays null until initActivity runs; onBackPressed and onDestroy check for that, while the
     * menu and search paths assume it is set.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text unless uiMode is exactly night-yes combined with normal type (0x20
        // | 0x01 = 0x21). For example, 0x21 gives light text and 0x11 (night-no, normal) gives
        // dark; any other extra bits also count as not night.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new ListenerDispatcher(3, this));

        titles.add(stringDecrypt("", 0x17));
        titles.add(stringDecrypt("", 0x17));
        titles.add(stringDecrypt("", 0x17));
        titles.add(stringDecrypt("", 0x17));

        // The start address comes from a string extra and is normalised by BindingInflater.toUrl
        // before the fragment is built.
        sniffWebFragment = new SniffWebFragment(BindingInflater.toUrl(getIntent().getStringExtra(stringDecrypt("", 0x17))));
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();

        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);

        LanZouViewPager2Adapter viewPager2Adapter = new LanZouViewPager2Adapter(this, fragments);

        // An offscreen limit equal to the page count (4) keeps every fragment alive, so the image,
        // video and audio tabs keep their state while hidden.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        // Swiping is off; the page changes only through the tabs or setCurrentItem.
        binding.viewpager.setUserInputEnabled(false);

        // The mediator labels each tab as it attaches; setTabTitle reads titles by position, so
        // titles needs an entry for every page.
        new TabLayoutMediator(
                binding.tab,
                binding.viewpager,
                new androidx.core.view.inputmethod.SharedHandler(4, this))
                .attach();

        // The opening tab comes from an int extra and defaults to 0, the web page, when it is
        // absent; the jump is made without animation.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra(stringDecrypt("", 0x17), 0), false);

        binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Item id 0 is the id onOptionsItemSelected matches to reload the page currently shown in
        // the WebView.
        menu.add(0, 0, 0, stringDecrypt("", 0x17)).setIcon(R.drawable.ic_baseline_refresh_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0:
                sniffWebFragment.mAgentWeb.getWebCreator().getWebView().reload();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called on any path; when sniffWebFragment is null, a back
        // press does nothing.
        if (sniffWebFragment != null) {
            if (binding.viewpager.getCurrentItem() == 0) {
                // On the web tab, back first walks the WebView history, and the activity finishes
                // only when mAgentWeb.back() reports nothing to go back to. On every other tab it
                // finishes at once.
                if (!sniffWebFragment.mAgentWeb.back()) {
                    supportFinishAfterTransition();
                }
            } else {
                supportFinishAfterTransition();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (sniffWebFragment != null) {
            // The WebView is destroyed before super.onDestroy so it is torn down together with the
            // activity.
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    private void navigateBack(View v) {
        finish();
    }

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    private boolean submitSearch(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled, and it returns true even when the box is empty so
        // the action is consumed; other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                Utils.hideKeyboard(context, binding.searchEdit);
                // The typed text goes through BindingInflater.toUrl and loads in the web tab's
                // WebView, even when another tab is showing.
                sniffWebFragment.mAgentWeb.getWebCreator().getWebView().loadUrl(BindingInflater.toUrl(String.valueOf(binding.searchEdit.getText())));
            }
            return true;
        }
        return false;
    }

    // Static entry points used by the listener classes
    public static boolean callSubmitSearch(SniffActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.submitSearch(view, actionId, event);
    }

    public static void callSetTabTitle(SniffActivity activity, TabLayout.Tab tab, int position) {
        activity.setTabTitle(tab, position);
    }

    public static void callNavigateBack(SniffActivity activity, View view) {
        activity.navigateBack(view);
    }

    /**
     * Decodes in two passes. First, each pair of characters becomes one byte, with the first
     * character's index in a lookup string as the high nibble and the second's as the low nibble.
     * Then the first byte is XORed with 0x78, and each later byte with the already-decoded byte
     * before it and the key off ^ 0x25; for off 0x17 that key is 0x32. Any exception is logged and
     * yields an empty string.
     */
    public static String stringDecrypt(String encoded, int off) {
        try {
            // n is length / 2 rounded down, so an odd-length input drops its last character.
            int n = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] b = new byte[n];

            for (int i = 0; i < n; i++) {
                int v = "".indexOf(chars[i * 2]) << 4;
                v |= "".indexOf(chars[i * 2 + 1]);
                b[i] = (byte) v;
            }
            // XOR 解密
            byte k = (byte) (off ^ 0x25);
            b[0] ^= (byte) 0x78;
            // b[i - 1] has already been decoded when it is used, so each byte depends on every
            // byte before it and the loop must run left to right.
            for (int i = 1; i < n; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
