/*
 * Glide target that takes a loaded bitmap and passes it, together with the owner's this$0 field,
 * to MediaService.updateArtwork, so the artwork is applied as soon as a load finishes. When the
 * load is cleared, the target does nothing.
 */
package com.app.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ArtworkTarget extends CustomTarget<Bitmap> {

    public final MediaService$1 owner;

    public ArtworkTarget(MediaService$1 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bmp = (Bitmap) resource;
        MediaService.updateArtwork(owner.this$0, bmp);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // no-op
    }
}
