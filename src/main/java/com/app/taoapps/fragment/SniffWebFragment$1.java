package com.app.taoapps.fragment;

import com.just.agentweb.WebViewClient;

abstract class SniffWebFragment$1 extends WebViewClient {
    public final SniffWebFragment this$0;

    public SniffWebFragment$1(SniffWebFragment this$0) {
        this.this$0 = this$0;
    }
}
