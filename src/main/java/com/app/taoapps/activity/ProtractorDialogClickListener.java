/*
 * Sends a dialog choice to ProtractorActivity for kind 0 or to ShortVideoTestActivity for any
 * other kind, passing the dialog and selected index unchanged. The BaseActivity field is cast to
 * match, so the activity given must be of the class its kind implies.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import com.app.taoapps.base.BaseActivity;

public final class ProtractorDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ProtractorDialogClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ProtractorActivity.onChoiceSelected((ProtractorActivity) activity, dialogInterface, i);
                break;
            default:
                ShortVideoTestActivity.onChoiceSelected((ShortVideoTestActivity) activity, dialogInterface, i);
        }
    }

}
