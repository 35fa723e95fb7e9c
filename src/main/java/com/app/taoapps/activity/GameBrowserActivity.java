/*
 * Shows one web page full screen with the system bars hidden and a loading dialog open while the
 * page loads. initActivity builds an AgentWeb view inside binding.root and loads the URL passed in
 * the launching Intent's extra. The chrome client closes the shared Utils.dialog once progress
 * reaches 100. Back navigation finishes the activity after its transition.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityGameBrowserBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    /**
     * Set once in initActivity; later calls reach the underlying WebView through its WebCreator.
     */
    private AgentWeb mAgentWeb;

    // Decodes an encoded string constant
    public static String stringDecrypt(String encrypted, int seed) {
        String chars = "";
        try {
            int len = encrypted.length() / 2;
            char[] cs = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((chars.indexOf(cs[pos]) << 4) | chars.indexOf(cs[pos + 1]));
            }
            // Same pair-to-byte and chained XOR decoding as the other activities, but with this
            // class's own constants for k and the first byte.
            byte k = (byte) (seed ^ 0x7a);
            bytes[0] = (byte) (bytes[0] ^ 0x45);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ab = ImmersionBar.with(this);
        ab.fullScreen(true);
        ab.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        ab.init();
        Utils.showLoadingDialog(this);
        // The -1, -1 layout params make the web view match the root in both directions, and the
        // indicator color is transparent, so no visible progress bar is drawn.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(getResources().getColor(android.R.color.transparent)).setWebView(new AgentWebView(context)).setWebChromeClient(mWebChromeClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).createAgentWeb().ready().go(getIntent().getStringExtra(stringDecrypt("", 99)));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setScrollBarSize((int) 0);
        // Replaces the web view's user agent with the platform default for this context.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then supportFinishAfterTransition so an exit
        // transition can play.
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    /**
     * Initialized at construction, before initActivity runs, so the AgentWeb builder receives a
     * non-null client.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webview, int progress) {
            // Intermediate progress values are ignored, and any exception from dismissing the
            // shared static dialog is only logged.
            if (progress == 100) {
                try {
                    Utils.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webview, String title) {
            // Only delegates to the base class; the page title is not shown anywhere.
            super.onReceivedTitle(webview, title);
        }
    };
}
