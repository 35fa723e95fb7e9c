/*
 * Keeps AgentWeb's default decision for URL loading and replaces page-start handling with a method
 * that does nothing.
 */
package com.app.taoapps;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }


}
