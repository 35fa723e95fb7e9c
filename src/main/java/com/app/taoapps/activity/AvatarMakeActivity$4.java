/*
 * Loads each requested link in the same WebView and returns true, marking it handled.
 */
package com.app.taoapps.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AvatarMakeActivity$4 extends WebViewClient {

    @Override 
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
