/*
 * Runs a search screen with three result pages in a swipeable tab pager and a floating search
 * button. initActivity styles the system bars, builds the three page fragments with matching tab
 * titles and wires the listeners. The static dispatch methods let listener objects outside the
 * class reach the private handlers. A search click reads the input box and passes the same query
 * to each page's refresh, shows an error on the box when it is empty, and does nothing when
 * Utils.hasEmulatorInterface returns true. Typing clears that error again, and window insets lift
 * the button above the system bars.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.app.movie.activity.MovieClickListener;
import com.app.movie.activity.MovieDispatchListener;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDiskSearchBinding;
import com.app.taoapps.fragment.PanFourFragment;
import com.app.taoapps.fragment.PanThreeFragment;
import com.app.taoapps.fragment.PanTwoFragment;
import com.app.taoapps.utils.Utils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DiskSearchActivity extends BaseActivity<ActivityDiskSearchBinding> {
    /**
     * Direct references to the pages are kept beside the fragments list so searchClick can call
     * each page's refresh without casting items from the list.
     */
    private PanTwoFragment panTwoFragment;
    private PanThreeFragment panThreeFragment;
    private PanFourFragment panFourFragment;
    /**
     * Page fragments and tab titles are filled in the same order in initActivity, so index i of
     * each list belongs to the same tab, and the two lists must stay equal in length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public DiskSearchActivity() {
    }

    private void backClick(View v) {
        onBackPressed();
    }

    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The cast assumes the fab's parent is a CoordinatorLayout; any other parent would throw
        // ClassCastException here.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)((ActivityDiskSearchBinding)this.binding).fab.getLayoutParams();
        // Every side gets 20dp, and the bottom also adds the system bar inset. For example, a 48px
        // navigation bar on a 2.0-density screen gives 48 + 40 = 88px.
        lp.setMargins((int) ViewUtils.dpToPx(this.context, 20), (int)ViewUtils.dpToPx(this.context, 20), (int)ViewUtils.dpToPx(this.context, 20), insets.getSystemWindowInsetBottom() + (int)ViewUtils.dpToPx(this.context, 20));
        // The insets are returned unchanged, so later views still receive them.
        return insets;
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // A position past the end of titles, which holds three entries, throws
        // IndexOutOfBoundsException.
        tab.setText(this.titles.get(position));
    }

    private void searchClick(View view) {
        // An empty query only sets the error on the layout, and the pages keep their previous
        // results.
        if (TextUtils.isEmpty(String.valueOf(((ActivityDiskSearchBinding)this.binding).textInputEditText.getText()))) {
            ((ActivityDiskSearchBinding)this.binding).textInputLayout.setErrorEnabled(true);
            ((ActivityDiskSearchBinding)this.binding).textInputLayout.setError(stringDecrypt("", 72));
        } else if (!Utils.hasEmulatorInterface()) {
            // The text is read again for each page, so all three get the query as it stands at the
            // moment of the click.
            this.panTwoFragment.refresh(String.valueOf(((ActivityDiskSearchBinding)this.binding).textInputEditText.getText()));
            this.panThreeFragment.refresh(String.valueOf(((ActivityDiskSearchBinding)this.binding).textInputEditText.getText()));
            this.panFourFragment.refresh(String.valueOf(((ActivityDiskSearchBinding)this.binding).textInputEditText.getText()));
        }
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String string, int key) {
        try {
            int len = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] buffer = new byte[len];

            byte lastEncodeByte;
            int i;
            // Each output byte is built from two input characters, high nibble first, so the
            // output is half the input length and an odd trailing character is dropped.
            for(i = 0; i < len; ++i) {
                lastEncodeByte = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                buffer[i] = lastEncodeByte;
            }

            // The variable is reused here as the mask for each byte after the first. For example,
            // key 72 gives 72 ^ 73 = 1.
            lastEncodeByte = (byte)(key ^ 73);
            buffer[0] = (byte)(buffer[0] ^ 9);

            // Each byte is XORed with the already decoded byte before it, so the loop must run
            // left to right.
            for(i = 1; i < len; ++i) {
                buffer[i] = (byte)(buffer[i] ^ buffer[i - 1] ^ lastEncodeByte);
            }

            return new String(buffer, "");
        } catch (Exception e) {
            // Any failure is printed and returns an empty result instead of propagating to the
            // caller.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener dispatch classes.
    public static void dispatchSearchClick(DiskSearchActivity activity, View view) {
        activity.searchClick(view);
    }

    public static void dispatchBackClick(DiskSearchActivity activity, View view) {
        activity.backClick(view);
    }

    public static void dispatchTabTitle(DiskSearchActivity activity, TabLayout.Tab tab, int position) {
        activity.setTabTitle(tab, position);
    }

    public static WindowInsetsCompat dispatchApplyInsets(DiskSearchActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyInsets(view, insets, initialPadding);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // The status bar is made transparent and the toolbar is padded beneath it. Dark status and
        // navigation icons are used whenever the whole uiMode value is anything other than 33.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(((ActivityDiskSearchBinding)this.binding).toolbar);
        mImmersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        // The toolbar becomes the action bar only after ImmersionBar has been applied to it.
        this.setSupportActionBar(((ActivityDiskSearchBinding)this.binding).toolbar);
        ((ActivityDiskSearchBinding)this.binding).ctl.setTitle(stringDecrypt("", 72));
        ((ActivityDiskSearchBinding)this.binding).ctl.setSubtitle(stringDecrypt("", 72));
        ((ActivityDiskSearchBinding)this.binding).toolbar.setNavigationOnClickListener(new MovieClickListener(11, this));
        ViewUtils.doOnApplyWindowInsets(((ActivityDiskSearchBinding)this.binding).fab, new MovieDispatchListener(7, this));
        // Titles are added before the TabLayoutMediator is attached, because attach builds the
        // tabs at once.
        this.titles.add(stringDecrypt("", 72));
        this.titles.add(stringDecrypt("", 72));
        this.titles.add(stringDecrypt("", 72));
        this.panTwoFragment = new PanTwoFragment();
        this.panThreeFragment = new PanThreeFragment();
        this.panFourFragment = new PanFourFragment();
        this.fragments.add(this.panTwoFragment);
        this.fragments.add(this.panThreeFragment);
        this.fragments.add(this.panFourFragment);
        // The adapter receives the already filled fragments list. The offscreen limit of 2 set
        // next lets all three pages stay created around the visible one.
        LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter(this, this.fragments);
        ((ActivityDiskSearchBinding)this.binding).viewpager.setOffscreenPageLimit(2);
        ((ActivityDiskSearchBinding)this.binding).viewpager.setAdapter(adapter);
        (new TabLayoutMediator(((ActivityDiskSearchBinding)this.binding).tab, ((ActivityDiskSearchBinding)this.binding).viewpager, new SwitchingListener(6, this))).attach();
        ((ActivityDiskSearchBinding)this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit hides the error that searchClick shows for an empty query.
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ActivityDiskSearchBinding)DiskSearchActivity.this.binding).textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
        ((ActivityDiskSearchBinding)this.binding).fab.setOnClickListener(new ClickDispatcher2(12, this));
    }
}
