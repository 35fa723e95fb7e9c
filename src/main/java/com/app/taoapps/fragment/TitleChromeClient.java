/*
 * A chrome client that only passes received page titles on to the library's default handling.
 */
package com.app.taoapps.fragment;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class TitleChromeClient extends WebChromeClient {
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
