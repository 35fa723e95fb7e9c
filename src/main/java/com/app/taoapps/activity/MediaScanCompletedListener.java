/*
 * Runs when the media scanner finishes a file. It passes the path stored at construction, along
 * with the scanned path and content Uri, to ExtractAudioActivity.onExtractSuccess for type 0 or
 * PictureWaterActivity.onImageSaved for any other type.
 */
package com.app.taoapps.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoapps.base.BaseActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String scannedPath, Uri uri) {
      switch(this.type) {
      case 0:
         ExtractAudioActivity.onExtractSuccess((ExtractAudioActivity)this.activity, this.path, scannedPath, uri);
         break;
      default:
         PictureWaterActivity.onImageSaved((PictureWaterActivity)this.activity, this.path, scannedPath, uri);
      }

   }

   // selects which activity handles the scan result
   public final int type;
   public final BaseActivity activity;
   public final String path;

   public MediaScanCompletedListener(BaseActivity activity, String path, int type) {
      this.type = type;
      this.activity = activity;
      this.path = path;
   }
}
