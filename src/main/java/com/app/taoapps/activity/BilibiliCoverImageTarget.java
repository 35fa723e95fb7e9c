/*
 * Glide target that shows a loaded cover bitmap in the cover screen's img view and closes the
 * shared progress dialog held in Utils.dialog. It reaches the view through owner.outer.binding, so
 * that binding must exist before the load ends. Both a delivered bitmap and a failed load dismiss
 * the dialog.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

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
        // Because setResource is overridden, the base class does not set the view; a null bitmap
        // leaves both the image and the dialog untouched.
        if (imageBitmap != null) {
            Utils.dialog.dismiss();
            ((ActivityBilibiliCoverBinding)this.owner.outer.binding).img.setImageBitmap(imageBitmap);
        }
    }

    @Override
    public final void onLoadFailed(final Drawable errorDrawable) {
        // The super call lets Glide apply its error drawable to the view before the dialog is
        // closed.
        super.onLoadFailed(errorDrawable);
        Utils.dialog.dismiss();
    }
}
