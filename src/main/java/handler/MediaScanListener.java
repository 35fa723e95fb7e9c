/*
 * Listener for a finished media scan. It only logs the scanned path with the Uri the scanner
 * returned.
 */
package handler;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Completion listener for the media scan of a finished download. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner gives a null uri when the scan fails; it is logged as it is.
        Log.d("MediaScanListener", "scanned " + path + " -> " + uri);
    }
}
