package com.app.taoapps.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An off-screen WebView that loads a page with JavaScript on and hands the page's HTML, once it
 * has finished loading, to its listener.
 */
public class KWebView extends WebView {

    /** Receives the HTML of each loaded page. */
    public interface SearchListener {
        boolean onSearchSubmit(String html);
    }

    private SearchListener htmlCallback;

    @SuppressLint("SetJavaScriptEnabled")
    public KWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript("document.documentElement.outerHTML", KWebView.this::deliver);
            }
        });
    }

    public void setHtmlCallback(SearchListener callback) {
        this.htmlCallback = callback;
    }

    private void deliver(String json) {
        if (htmlCallback == null) {
            return;
        }
        String html = "";
        try {
            // The script's result comes as a JSON value: a quoted string, or null.
            html = new JSONArray("[" + json + "]").optString(0, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        htmlCallback.onSearchSubmit(html);
    }
}
