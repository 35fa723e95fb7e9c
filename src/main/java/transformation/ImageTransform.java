/*
 * A Glide bitmap transformation that blurs a picture by shrinking it and scaling it back up with
 * filtering. Its kind feeds the disk cache key, equality and hash code, so Glide treats instances
 * of equal kind as the same transformation.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation picked by kind; kind 0 blurs the picture (the player's background) by
 * shrinking it to a tenth and scaling it back up with filtering.
 */
public final class ImageTransform extends BitmapTransformation {
    public final int kind;

    public ImageTransform(int kind) {
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is cut to a tenth, but never below 1 pixel: for example, 1080x720 becomes
        // 108x72, and 5x5 becomes 1x1. The result keeps the source size, not outWidth/outHeight.
        int width = Math.max(1, toTransform.getWidth() / 10);
        int height = Math.max(1, toTransform.getHeight() / 10);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Class name plus kind keys the cache, so pictures transformed with different kinds are
        // stored apart.
        messageDigest.update((getClass().getName() + kind).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Kind alone decides equality, matching hashCode below, as Glide's cache lookups need.
        return o instanceof ImageTransform && ((ImageTransform) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + kind;
    }
}
