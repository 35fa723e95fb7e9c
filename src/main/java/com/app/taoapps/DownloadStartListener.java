/*
 * Routes a WebView download start to one of two handlers picked by an integer tag. Tag 0 sends it
 * to the app details screen, and any other value goes to the web fragment's download dialog.
 */
package com.app.taoapps;

import android.webkit.DownloadListener;

import com.app.taoapps.fragment.WebFragment;

public final class DownloadStartListener implements DownloadListener {
    public final int classId;
    /**
     * Cast by classId when a download starts. It must be an AppDetailsActivity for tag 0 and a
     * WebFragment for any other tag, or onDownloadStart throws ClassCastException.
     */
    public final Object target;

    public DownloadStartListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (this.classId) {
            case 0:
                AppDetailsActivity.handleDownload((AppDetailsActivity) this.target, url, userAgent, contentDisposition, mimetype, contentLength);
                return;
            default:
                WebFragment.showDownloadDialog((WebFragment) this.target, url, userAgent, contentDisposition, mimetype, contentLength);
                return;
        }
    }
}
