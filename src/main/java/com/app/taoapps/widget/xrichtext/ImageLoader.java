package com.app.taoapps.widget.xrichtext;

import android.graphics.Bitmap;

/** Loads the bitmap of an image that a rich text shows. */
public interface ImageLoader {
    Bitmap loadBitmap(String url);
}
