package com.app.taoapps.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Visits every pixel of a bitmap, row by row, handing its colour and channels to a writer. */
public final class PixelIterator {
    public interface PixelWriter {
        void filterPixel(int x, int y, int pixel, int red, int green, int blue);
    }

    private PixelIterator() {
    }

    public static void iterate(Bitmap bitmap, PixelWriter writer) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                writer.filterPixel(x, y, pixel, Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }
}
