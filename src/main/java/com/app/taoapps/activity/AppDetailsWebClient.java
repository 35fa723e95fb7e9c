/*
 * Keeps clicked links loading inside the same WebView rather than passing them to other apps.
 */
package com.app.taoapps.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AppDetailsWebClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // True marks the load as handled, since loadUrl above already started it.
        return true;
    }
}
