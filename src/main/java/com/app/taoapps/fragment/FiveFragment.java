/*
 * Builds a screen with a header whose title and subtitle come from FirstActivity.config, and a
 * tabbed ViewPager2 with one WebFragment per entry in FirstActivity.lanzou. Tab titles come from
 * the same entries in the same order. A click on the icon card goes through a ClickDispatcher, and
 * handleIconClick forwards to shareApp, which sends a text value from the config through a
 * chooser. Keys and fixed strings are produced by stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentFiveBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.app.music.fragment.SwitchingListener;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FiveFragment extends BaseFragment<FragmentFiveBinding> {
    public AgentWeb mAgentWeb;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Both client overrides defer to the default behaviour or do nothing, so pages load as the
     * base classes decide.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public final void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
        }
    };

    /**
     * The action, extra key, type and chooser title come from stringDecrypt; String.valueOf turns
     * a missing config value into the text "null".
     */
    private void shareApp(View v) {
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("", 116));
        intent.putExtra(stringDecrypt("", 116), String.valueOf(FirstActivity.config.get(stringDecrypt("", 116))));
        intent.setType(stringDecrypt("", 116));
        startActivity(Intent.createChooser(intent, stringDecrypt("", 116)));
    }

    /**
     * Tab position maps straight into titles, which is filled in the same loop and order as
     * mFragments.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentFiveBinding binding, FragmentActivity activity) {
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 116))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("" , 116))));
        Utils.setCardCorners(context, binding.cardOne, 12, 12, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        binding.iconCard.setOnClickListener(new ClickDispatcher(28,this));
        // A NullPointerException anywhere in the loop or the pager setup is printed and skips the
        // remaining setup, which can leave the pager without an adapter.
        try {
            for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                // The nested value is serialized to JSON and parsed back as a list of string-keyed
                // maps, which converts whatever the stored shape is into that type; Gson reads
                // JSON numbers back as Double.
                mFragments.add(new WebFragment(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 116))),
                        i, (ArrayList<HashMap<String, Object>>) new Gson()
                        .fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get(stringDecrypt("", 116))
                        ), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType())));
                titles.add(String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 116))));
            }

            LanZouViewPager2Adapter viewPager2Adapter = new LanZouViewPager2Adapter(context, mFragments);
            binding.viewpager.setAdapter(viewPager2Adapter);
            // Keeps up to three pages on each side of the current one alive.
            binding.viewpager.setOffscreenPageLimit(3);
            // Swiping is disabled, so pages change only through the tabs.
            binding.viewpager.setUserInputEnabled(false);
            // attach must come after setAdapter, because TabLayoutMediator throws if the
            // ViewPager2 has no adapter when attached.
            new TabLayoutMediator(binding.tabs, binding.viewpager, new SwitchingListener(15,this)).attach();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    // Decodes an obfuscated string constant
    public static String stringDecrypt(final String string, final int i) {
        try {
            byte[] values = new byte[string.length() / 2];
            final char[] len = string.toCharArray();

            final String abc = "";
            for (int len1 = 0; len1 < values.length; len1++) {
                values[len1] = (byte) ((abc.indexOf(len[len1 * 2]) << 4) | abc.indexOf(len[len1 * 2 + 1]));
            }
            byte code = (byte) (0x31 ^ i);
            // Same scheme as the decoder in CollectionSoftwareFragment, but the first byte is
            // XORed with 0x25 instead of 0x60. The same input therefore decodes differently in the
            // two classes. With i = 116 the key is 0x31 ^ 0x74 = 0x45.
            byte temp = (byte) (0x25 ^ values[0]);
            values[0] = temp;
            for (int i1 = 1; i1 < values.length; i1++) {
                temp ^= values[i1] ^ code;
                values[i1] = temp;
            }
            return new String(values, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static forwarders that take the fragment as an argument and call its private setTabTitle and
     * shareApp.
     */
    public static void configureTab(FiveFragment fiveFragment, TabLayout.Tab tab, int position) {
        fiveFragment.setTabTitle(tab, position);
    }

    public static void handleIconClick(FiveFragment fiveFragment, View v) {
        fiveFragment.shareApp(v);
    }
}
