/*
 * Connects to the system media scanner as soon as it is built. Once connected, it scans
 * pendingPath with mimeType if a path was set, then clears both, so both fields must be filled
 * before that callback fires. Scan results are ignored.
 */
package com.app.taoapps.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner
    implements MediaScannerConnection.MediaScannerConnectionClient
{
  public final MediaScannerConnection connection;
  public String pendingPath;
  public String mimeType;

  public MediaScanner(Context context) {
    connection = new MediaScannerConnection(context, this);
    connection.connect();
  }

  @Override
  public void onMediaScannerConnected() {
    if (pendingPath != null) {
      connection.scanFile(pendingPath, mimeType);
    }
    pendingPath = null;
    mimeType = null;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
