/*
 * Receives the media scanner's completion for a saved file and forwards the stored save path, the
 * scanned path and the content Uri. The target is BuyerWelfareActivity's static handler when type
 * is 0 and DrawActivity otherwise.
 */
package com.app.taoapps.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoapps.base.BaseActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final int type;
   public final BaseActivity activity;
   public final String path;

   public MediaScanListener(BaseActivity activity, String path, int type) {
      this.type = type;
      this.activity = activity;
      this.path = path;
   }

   @Override
   public final void onScanCompleted(String scannedPath, Uri uri) {
      // savedPath is fixed at construction, while scannedPath and uri come from the scanner; both
      // paths are forwarded unchanged.
      String savedPath = this.path;
      BaseActivity owner = this.activity;

      switch(this.type) {
      case 0:
         BuyerWelfareActivity.onMediaScanned((BuyerWelfareActivity) owner, savedPath, scannedPath, uri);
         return;
      default:
         ((DrawActivity) owner).onScanCompleted(savedPath, scannedPath, uri);
         return;
      }
   }
}
