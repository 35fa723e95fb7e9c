/*
 * Adds each incoming colour channel to the matching channel of the bitmap pixel at the same
 * coordinates, caps every sum at 255, and writes an opaque result into a shared row-major int
 * array.
 */
package com.app.taoapps.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class AdditivePixelFilter implements PixelIterator.PixelWriter {
    public final Bitmap bitmap;
    public final int[] rgb;
    public final int kernelWidth;

    public AdditivePixelFilter(Bitmap bitmap, int[] rgb, int kernelWidth) {
        this.bitmap = bitmap;
        this.rgb = rgb;
        this.kernelWidth = kernelWidth;
    }

    @Override
    public final void filterPixel(int x, int y, int pixel, int red, int green, int blue) {
        int colour = this.bitmap.getPixel(x, y);
        int red1 = Color.red(colour);
        int green1 = Color.green(colour);
        int blue1 = Color.blue(colour);
        int red2 = red + red1;
        int green2 = green + green1;
        int blue2 = blue + blue1;
        // Each channel is capped on its own, so incoming red 200 on bitmap red 100 gives 300,
        // stored as 255.
        if (red2 > 255) {
            red2 = 255;
        }
        if (green2 > 255) {
            green2 = 255;
        }
        if (blue2 > 255) {
            blue2 = 255;
        }
        // Row-major slot, so kernelWidth must be the row width of rgb.
        int index = y * this.kernelWidth + x;
        this.rgb[index] = Color.argb(255, red2, green2, blue2);
    }
}
