/*
 * Glide bitmap target for the music screen's blurred background. When a load finishes, it writes
 * the bitmap to the binding's imageBack, reached through the callback's activity, instead of using
 * the base class's own view handling.
 */
package com.app.music.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.ActivityMusicBinding;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class BackgroundImageTarget extends BitmapImageViewTarget {
    public final MusicActivityCallback callback;

    public BackgroundImageTarget(MusicActivityCallback callback, AppCompatImageView imageView) {
        super(imageView);
        this.callback = callback;
    }

    @Override
    public final void setResource(Bitmap resource) {
        ((ActivityMusicBinding) callback.activity.binding).imageBack.setImageBitmap(resource);
    }
}
