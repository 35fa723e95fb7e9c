/*
 * Reacts to MediaScannerConnection finishing a scan. Kind 0 broadcasts an intent carrying the
 * scanned uri, dismisses the shared Utils.dialog and posts follow-up work to the activity's UI
 * thread. Any other kind passes the owner, path and scan result to PlacardActivity.
 */
package com.app.taoapps.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoapps.utils.Utils;

/**
 * 广播扫描监听的事件处理
 */
public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final Object owner;
    /**
     * path is the path the caller asked to scan, kept separately from the filePath that the
     * scanner reports back.
     */
    public final String path;
    public final int kind;

    public MediaScanListener2(Object owner, String path, int kind) {
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void onScanCompleted(String filePath, Uri uri) {
        switch (kind) {
            case 0:
                PictureHideActivity$1 pictureHideActivity$1 = (PictureHideActivity$1) owner;
                Intent intent = new Intent(PictureHideActivity$1.decryptString("7a595c404b505b1c11514c475d4c0c1954414b505716355e575b5e485a465459565d415b5a465459474f59535f"));
                // uri is the one returned by the scanner, which passes null when a scan fails, so
                // the intent then carries no data.
                intent.setData(uri);
                PictureHideActivity pictureHideActivity2 = pictureHideActivity$1.this$0;
                pictureHideActivity2.context.sendBroadcast(intent);
                Utils.dialog.dismiss();
                // MessageOrParseRunnable kind 3 receives the enclosing listener and the original
                // path, not the scanner's filePath.
                pictureHideActivity2.runOnUiThread(new androidx.core.content.res.MessageOrParseRunnable(3, (Object) pictureHideActivity$1, (Object) path));
                break;
            default:
                PlacardActivity.onImageSaved((PlacardActivity) owner, path, filePath, uri);
        }
    }

}
