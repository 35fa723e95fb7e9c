// Stand-in for AgentWeb's AgentWebView (AgentWeb is not served by any registry): a plain
// android.webkit.WebView that the app may hand to AgentWeb.AgentBuilder.setWebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }
}
