// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): builds an
// android.webkit.WebView inside the given parent, with JavaScript and DOM storage on, a thin
// progress bar in the indicator colour, the app's clients, and the choice of what to do with links
// to other apps; then loads the first URL. Only the members that the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebView webView) {
        this.webCreator = new WebCreator(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Goes one page back if the page has a history; false when there is none. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebView webView;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links that no page can show are kept from the page; setOpenOtherPageWays decides the rest. */
        public AgentBuilder interceptUnkownUrl() {
            // This stub's interceptUnkownUrl changes nothing and only returns the builder. In
            // AgentWeb the call sets a flag that its web client reads when a link has a scheme
            // that no installed app handles.
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new WebView(activity);
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // This stub applies the setOpenOtherPageWays choice only to this package's
            // WebViewClient. An app client of any other type is installed as it is and never sees
            // that choice. AgentWeb keeps its own default client in front of the app's client.
            WebViewClient defaultClient = webViewClient instanceof WebViewClient ? (WebViewClient) webViewClient : new WebViewClient();
            defaultClient.openOtherPageWays = openOtherPageWays;
            view.setWebViewClient(webViewClient != null ? webViewClient : defaultClient);
            android.webkit.WebChromeClient chromeClient = webChromeClient != null ? webChromeClient : new WebChromeClient();
            view.setWebChromeClient(chromeClient);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
            // This stub adds the progress bar only when the chrome client is this package's
            // WebChromeClient, because only that class receives the bar to update. AgentWeb shows
            // its indicator whichever chrome client the app passes.
            if (indicatorColor != null && chromeClient instanceof WebChromeClient) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
                ((WebChromeClient) chromeClient).indicator = bar;
            }
            if (parent != null) {
                parent.addView(frame, layoutParams != null ? layoutParams : new ViewGroup.LayoutParams(-1, -1));
            }
            return new PreAgentWeb(new AgentWeb(view));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url, if there is one, and hands back the finished AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
