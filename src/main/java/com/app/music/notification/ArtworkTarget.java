package com.app.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imagetarget.ImageTarget;
import imagetransition.ImageTransition;

/**
 * Image-load callback that passes a loaded bitmap to the media service through the owner's outer
 * instance.
 */
public final class ArtworkTarget extends ImageTarget {

    public final MediaService$1 owner;

    public ArtworkTarget(MediaService$1 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {
        // The cast assumes the load was requested as a Bitmap. Any other resource type throws
        // ClassCastException here.
        Bitmap bmp = (Bitmap) resource;
        MediaService.updateArtwork(owner.this$0, bmp);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // no-op
    }
}
