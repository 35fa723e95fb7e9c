package com.app.taoapps.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Scans a bitmap row by row, handing each pixel's position and ARGB channels to a writer. */
public final class PixelScanner {
    public interface PixelWriter {
        void writePixel(int x, int y, int alpha, int r, int g, int b);
    }

    private PixelScanner() {
    }

    public static void scan(Bitmap bitmap, PixelWriter writer) {
        int width = bitmap.getWidth();
        int[] row = new int[width];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int p = row[x];
                writer.writePixel(x, y, Color.alpha(p), Color.red(p), Color.green(p), Color.blue(p));
            }
        }
    }
}
