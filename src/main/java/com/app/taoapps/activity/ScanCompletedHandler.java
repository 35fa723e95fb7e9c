/*
 * Reacts to MediaScannerConnection finishing the scan of a saved file. Kind 0 hands the saved
 * path, the scanned path and its content URI to the picture-clarity screen. Any other kind
 * broadcasts an intent carrying the URI, closes the shared loading dialog and posts a follow-up
 * task to the UI thread, because the scan callback need not arrive on that thread.
 */
package com.app.taoapps.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoapps.utils.Utils;

import tasks.DispatchRunnable;

public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Context context;
    public final String path;

    public ScanCompletedHandler(Context context, String path, int kind) {
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (kind) {
            case 0:
                ((PictureClarityActivity) context).onImageSaved(path, scannedPath, uri);
                return;
            default:
                {
                    Intent intent = new Intent(com.app.taoapps.strategy.StringDecoder.decode("3537322e253e35727f3f2229332262773a2f253e39785b303935302634283a3738332f3534283a372921373d31"));
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    // The shared static loading dialog must already exist here, or this line
                    // throws NullPointerException.
                    Utils.dialog.dismiss();
                    ((Activity) context).runOnUiThread(new DispatchRunnable(2, context, path));
                    return;
                }
        }
    }
}
