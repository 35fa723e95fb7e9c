/*
 * Lets one WebView DownloadListener class serve two screens. caseIndex 0 sends each download
 * request to BrowserActivity's dialog, and any other value sends it to AppDetailsActivity; the
 * address, user agent, content disposition, MIME type and length pass through unchanged.
 */
package com.app.taoapps;

import android.webkit.DownloadListener;

import com.app.taoapps.base.BaseActivity;

// Routes WebView download requests to the activity selected by caseIndex.
public final class DownloadStartDispatcher implements DownloadListener {
    public final int caseIndex;
    public final BaseActivity baseActivity;

    /**
     * Unlike the other dispatchers, this constructor takes the activity first and the case number
     * second.
     */
    public DownloadStartDispatcher(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i = this.caseIndex;
        BaseActivity baseActivity = this.baseActivity;
        switch (i) {
            case 0:
                BrowserActivity.showDownloadDialog(
                        (BrowserActivity) baseActivity, str, str2, str3, str4, j);
                return;
            default:
                com.app.taoapps.activity.AppDetailsActivity.dispatchDownloadStart(
                        (com.app.taoapps.activity.AppDetailsActivity) baseActivity, str, str2, str3, str4, j);
                return;
        }
    }
}
