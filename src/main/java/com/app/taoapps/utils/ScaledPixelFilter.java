package com.app.taoapps.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Each output channel is 255 times the bitmap channel divided by the incoming channel, capped
 * at 255. For
 * example, bitmap red 100 and incoming red 200 give 127. Alpha is always 255.
 */
public final class ScaledPixelFilter implements PixelIterator.PixelWriter {
    public final Bitmap bitmap;
    public final int[] rgb;
    public final int kernelWidth;

    public ScaledPixelFilter(Bitmap bitmap, int[] rgb, int kernelWidth) {
        this.bitmap = bitmap;
        this.rgb = rgb;
        this.kernelWidth = kernelWidth;
    }

    @Override
    public final void filterPixel(int x, int y, int pixel, int red, int green, int blue) {
        int pixel1 = this.bitmap.getPixel(x, y);
        int red1 = Color.red(pixel1);
        int green1 = Color.green(pixel1);
        int blue1 = Color.blue(pixel1);
        // The index is row-major, so kernelWidth must equal the row width that rgb was sized for.
        int index = y * this.kernelWidth + x;
        this.rgb[index] = Color.argb(255, Math.min(255, (int) (255.0f / (red / ((float) red1)))),
                Math.min(255, (int) (255.0f / (green / ((float) green1)))),
                Math.min(255, (int) (255.0f / (blue / ((float) blue1)))));
    }
}
