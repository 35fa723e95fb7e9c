/*
 * Glide transformation that returns a pencil-sketch bitmap the size of the source; outWidth and
 * outHeight are not used. It greys the source into an int array and takes 255 minus each red value
 * as a negative. The negative is box-blurred along rows and then columns with radius 4 and turned
 * back into grey pixels. AdditivePixelFilter combines the grey copy with the blurred negative, and
 * AlphaPixelFilter then applies the source's alpha. equals, hashCode and the disk cache key all
 * rest on one fixed ID, so Glide treats every instance as the same transformation.
 */
package imagefilter;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.app.taoapps.utils.AdditivePixelFilter;
import com.app.taoapps.utils.AlphaPixelFilter;
import com.app.taoapps.utils.PixelIterator;
import com.app.taoapps.utils.PixelRowCallback;
import com.app.taoapps.utils.PixelScanner;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that turns a picture into a pencil sketch: grey copy, plus the blurred
 * negative of that copy (linear dodge), with the original alpha kept.
 */
public final class ListenerDispatcher extends BitmapTransformation {
    private static final String ID = "imagefilter.ListenerDispatcher.sketch";
    private static final int RADIUS = 4;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] grey = new int[w * h];
        PixelScanner.scan(source, new PixelRowCallback(w, grey));
        int[] negative = new int[w * h];
        for (int i = 0; i < grey.length; i++) {
            negative[i] = 255 - Color.red(grey[i]);
        }
        // Rows first (step 1, line step w), then columns (step w, line step 1). Away from the
        // edges each value becomes the average of a 9 by 9 square.
        negative = blur(blur(negative, w, h, 1, w), w, h, w, 1);
        for (int i = 0; i < negative.length; i++) {
            negative[i] = Color.rgb(negative[i], negative[i], negative[i]);
        }
        Bitmap greyBitmap = Bitmap.createBitmap(grey, w, h, Bitmap.Config.ARGB_8888);
        int[] sketch = new int[w * h];
        PixelIterator.iterate(greyBitmap, new AdditivePixelFilter(Bitmap.createBitmap(negative, w, h, Bitmap.Config.ARGB_8888), sketch, w));
        int[] result = new int[w * h];
        PixelIterator.iterate(Bitmap.createBitmap(sketch, w, h, Bitmap.Config.ARGB_8888), new AlphaPixelFilter(source, result, w));
        return Bitmap.createBitmap(result, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Box blur of single-channel values along one direction (step 1 = rows, step w = columns). */
    private static int[] blur(int[] in, int w, int h, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int sum = 0;
                int count = 0;
                // The window is clipped at the edges. For example, at i = 0 it spans 0 to 4, so
                // count is 5 and the average uses only real values. A line of length 1 still gives
                // count 1, so the division below never divides by zero.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    sum += in[start + k * step];
                    count++;
                }
                // Integer division rounds down, so blurred values stay in 0 to 255.
                out[start + i * step] = sum / count;
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerDispatcher;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
