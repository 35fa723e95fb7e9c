/*
 * Glide target that shows a loaded cover bitmap in the img view of the owning activity's binding,
 * reached through owner.outer, and dismisses the shared Utils.dialog at that moment.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.ActivityWechatCoverBinding;
import com.app.taoapps.utils.Utils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class CoverBitmapCallback extends BitmapImageViewTarget {
    public final WechatCoverActivity$2 owner;

    public CoverBitmapCallback(WechatCoverActivity$2 anonymousClass2, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.owner = anonymousClass2;
    }

    /**
     * Replaces the base behaviour, which sets the bitmap on the wrapped view; here it goes to the
     * binding's img view instead.
     */
    @Override // com.bumptech.glide.request.target.BitmapImageViewTarget
    public final void setResource(Bitmap bitmap) {
        // A null bitmap does nothing, so the dialog stays up.
        if (bitmap != null) {
            Utils.dialog.dismiss();
            ((ActivityWechatCoverBinding) this.owner.outer.binding).img.setImageBitmap(bitmap);
        }
    }
}
