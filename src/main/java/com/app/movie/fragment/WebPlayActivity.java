/*
 * Shows a movie page in a WebView that fills the activity; movie starts it with the address and
 * the name as intent extras. The name becomes the title. The page may run JavaScript, use DOM
 * storage and start media without a tap. Back steps through the page history before closing, and
 * the WebView is destroyed with the activity.
 */
package com.app.movie.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a movie in its web page: the page of the address, titled with the movie's name. */
public class WebPlayActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NAME = "name";
    private WebView web;

    /**
     * Both values travel as intent extras under the keys above and are read back in onCreate.
     */
    public static void movie(Context context, String url, String name) {
        context.startActivity(new Intent(context, WebPlayActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_NAME, name));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
        web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With its own WebViewClient the WebView loads followed links itself instead of handing
        // them to another app.
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new WebChromeClient());
        setContentView(web);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address the WebView stays blank instead of loading null.
        if (url != null) {
            web.loadUrl(url);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back returns to the previous page while history remains; only when none is left does it
        // close the activity.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView's resources are released together with
        // the activity.
        web.destroy();
        super.onDestroy();
    }
}
