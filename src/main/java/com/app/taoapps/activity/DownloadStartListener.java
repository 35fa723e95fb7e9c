/*
 * Forwards a WebView download request, with all its arguments unchanged, to a static handler. Type
 * 0 goes to LanzouUrlActivity and any other type to SearchPictureActivity. The stored activity is
 * cast to match, so it must be of that class.
 */
package com.app.taoapps.activity;

import android.webkit.DownloadListener;

import com.app.taoapps.base.BaseActivity;

public final class DownloadStartListener implements DownloadListener {
   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      switch(this.type) {
      case 0:
         LanzouUrlActivity.handleDownload((LanzouUrlActivity)this.activity, url, userAgent, contentDisposition, mimeType, contentLength);
         break;
      default:
         SearchPictureActivity.handleDownload((SearchPictureActivity)this.activity, url, userAgent, contentDisposition, mimeType, contentLength);
      }

   }

   // selects which activity handles the download
   public final int type;
   public final BaseActivity activity;

   public DownloadStartListener(BaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }
}
