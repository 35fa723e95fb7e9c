/*
 * Forwards a media scanner's completion callback to one of three screens' static handlers.
 * activityKind chooses the screen and the cast. Each handler receives the file path captured at
 * construction along with the scanned path and URI reported by the scanner.
 */
package com.app.taoapps;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoapps.activity.BilibiliCoverActivity;
import com.app.taoapps.activity.PictureSketchActivity;
import com.app.taoapps.base.BaseActivity;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final BaseActivity activity;
    public final String filePath;
    /**
     * 0 selects IconMakerActivity, 1 selects BilibiliCoverActivity, and any other value selects
     * PictureSketchActivity. The activity passed in must be of the matching type.
     */
    public final int activityKind;

    public MediaScanCallback(BaseActivity activity, String filePath, int activityKind) {
        this.activityKind = activityKind;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri reported by MediaScannerConnection is null when the scan failed, and it is
        // passed on as received.
        switch (activityKind) {
            case 0:
                IconMakerActivity.onSaveComplete((IconMakerActivity) activity, filePath, path, uri);
                return;
            case 1:
                BilibiliCoverActivity.broadcastSavedImage((BilibiliCoverActivity) activity, filePath, path, uri);
                return;
            default:
                PictureSketchActivity.onSaveComplete((PictureSketchActivity) activity, filePath, path, uri);
        }
    }
}
