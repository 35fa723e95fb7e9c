/*
 * Glide target for the buyer-welfare screen: when a bitmap arrives, it animates the next change of
 * the screen's root layout and posts a DispatchRunnable of kind 0, holding this target and the
 * bitmap, to the activity's UI thread.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.ActivityBuyerWeifareBinding;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class BuyerWelfareImageTarget extends ImageViewTarget<Bitmap> {
    public final BuyerWelfareActivity$1 owner;

    public BuyerWelfareImageTarget(final BuyerWelfareActivity$1 owner, final AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.owner = owner;
    }

    @Override
    public final void setResource(final Bitmap bitmap) {
        // A null bitmap posts nothing and starts no animation.
        if (bitmap != null) {
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(((ActivityBuyerWeifareBinding)this.owner.this$0.binding).getRoot());
            this.owner.this$0.runOnUiThread(new DispatchRunnable(0, this, bitmap));
        }
    }
}
