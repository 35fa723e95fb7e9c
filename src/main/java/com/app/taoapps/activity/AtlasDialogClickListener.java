/*
 * Routes a dialog click to one of three activity handlers chosen by kind, passing the dialog and
 * clicked index through unchanged. The activity is kept as BaseActivity and cast per kind, so its
 * real class must match the kind given to the constructor or a ClassCastException is thrown.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import com.app.taoapps.base.BaseActivity;

public final class AtlasDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public AtlasDialogClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                AtlasParseActivity.onChoiceSelected((AtlasParseActivity) activity, dialogInterface, i);
                break;
            case 1:
                ProtractorActivity.onSourceSelected((ProtractorActivity) activity, dialogInterface, i);
                break;
            // Every kind other than 0 and 1 reaches WallpaperSearchActivity.
            default:
                WallpaperSearchActivity.onChoiceSelected((WallpaperSearchActivity) activity, dialogInterface, i);
        }
    }
}
