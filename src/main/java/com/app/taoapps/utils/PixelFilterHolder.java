/*
 * Holds a bitmap and a pixel callback for subclasses to share.
 */
package com.app.taoapps.utils;

import android.graphics.Bitmap;

public abstract class PixelFilterHolder {
    public Bitmap bitmap;
    public PixelCallback pixelWriter;

    public interface PixelCallback {}
}
