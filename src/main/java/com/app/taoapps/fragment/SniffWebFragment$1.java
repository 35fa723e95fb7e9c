/*
 * Web view client holding the SniffWebFragment it was created for, as outer.
 */
package com.app.taoapps.fragment;

import com.just.agentweb.WebViewClient;

abstract class SniffWebFragment$1 extends WebViewClient {
    public final SniffWebFragment outer;

    public SniffWebFragment$1(SniffWebFragment this$0) {
        this.outer = this$0;
    }
}
