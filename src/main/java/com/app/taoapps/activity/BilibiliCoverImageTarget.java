package com.app.taoapps.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.ActivityBilibiliCoverBinding;
import com.app.taoapps.utils.Utils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class BilibiliCoverImageTarget extends BitmapImageViewTarget {
    public final BilibiliCoverActivity$2 owner;

    public BilibiliCoverImageTarget(final BilibiliCoverActivity$2 owner, final AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.owner = owner;
    }

    @Override
    public final void setResource(final Bitmap imageBitmap) {
        // The loading dialog is dismissed only when a bitmap arrives, so a null result leaves it
        // open.
        if (imageBitmap != null) {
            Utils.dialog.dismiss();
            ((ActivityBilibiliCoverBinding)this.owner.outer.binding).img.setImageBitmap(imageBitmap);
        }
    }
}
