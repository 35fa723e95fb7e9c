/*
 * Writes the incoming red, green and blue into a shared row-major array, keeping the alpha of the
 * bitmap pixel at the same coordinates.
 */
package com.app.taoapps.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 透明度像素过滤器
 */
public final class AlphaPixelFilter implements PixelIterator.PixelWriter {
    public final Bitmap bitmap;
    public final int[] rgb;
    public final int kernelWidth;

    public AlphaPixelFilter(Bitmap bitmap, int[] rgb, int kernelWidth) {
        this.bitmap = bitmap;
        this.rgb = rgb;
        this.kernelWidth = kernelWidth;
    }

    @Override
    public final void filterPixel(int x, int y, int pixel, int red, int green, int blue) {
        int pixel1 = this.bitmap.getPixel(x, y);
        int alpha = Color.alpha(pixel1);
        // Row-major slot, so x must stay below kernelWidth or rows overlap.
        int index = y * this.kernelWidth + x;
        this.rgb[index] = Color.argb(alpha, red, green, blue);
    }
}
