/*
 * Click listener for a SearchPictureActivity dialog that carries one text value: kind 0 hands
 * activity, dialog, text and view to copyTextAndDismiss, and any other kind hands the same to
 * startDownload.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SearchPictureClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SearchPictureActivity activity;
    public final String text;
    public final int kind;

    /**
     * All four values are fixed at construction, so each button and text pair needs its own
     * listener instance.
     */
    public SearchPictureClickListener(final SearchPictureActivity activity, final AlertDialog dialog, final String text, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                SearchPictureActivity.copyTextAndDismiss(this.activity, this.dialog, this.text, view);
                return;
            }
            default: {
                SearchPictureActivity.startDownload(this.activity, this.dialog, this.text, view);
                return;
            }
        }
    }
}
