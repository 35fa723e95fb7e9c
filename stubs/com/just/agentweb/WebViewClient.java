// Stand-in for AgentWeb's WebViewClient (AgentWeb is not served by any registry): an
// android.webkit.WebViewClient that keeps web links in the page and treats any other scheme as
// AgentWeb.AgentBuilder.setOpenOtherPageWays says.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, Uri.parse(url));
    }

    private boolean handleUrl(WebView view, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("file") || scheme.equals("about") || scheme.equals("data")
                || scheme.equals("javascript")) {
            return false;
        }
        // ASK hands the link straight to another app just as DERECT does, whereas AgentWeb's ASK
        // first asks the user before leaving for that app.
        if (openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
