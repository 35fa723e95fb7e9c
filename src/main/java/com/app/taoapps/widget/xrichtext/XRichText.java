package com.app.taoapps.widget.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.app.taoapps.MultiTaskRunnable;

/**
 * A text view that shows HTML text. Its images are fetched off the UI thread by the image loader
 * and drawn in place once they arrive.
 */
public class XRichText extends AppCompatTextView {
    /** The caller's hook into a rich text; its callers add no events to it. */
    public interface RichTextCallback {
    }

    private RichTextCallback callback;
    private ImageLoader imageLoader;

    public XRichText(@NonNull Context context) {
        super(context);
    }

    public XRichText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText callback(RichTextCallback callback) {
        this.callback = callback;
        return this;
    }

    public XRichText imageDownloader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void text(String html) {
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, source -> {
            LoadTarget target = new LoadTarget(source);
            if (imageLoader != null) {
                new Thread(new LoadTask(this, imageLoader, target)).start();
            }
            return target;
        }, null));
    }

    /** The place of one image in the text; it draws the bitmap once it has arrived. */
    public static final class LoadTarget extends Drawable {
        final String source;
        Bitmap bitmap;

        LoadTarget(String source) {
            this.source = source;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, getBounds(), null);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** What a load gave: the bitmap, or null when the image could not be had. */
    public static final class LoadResult {
        final Bitmap bitmap;

        LoadResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** Fetches one image on a worker thread and hands the result to the UI thread. */
    public static final class LoadTask implements Runnable {
        final XRichText view;
        final ImageLoader loader;
        final LoadTarget target;

        LoadTask(XRichText view, ImageLoader loader, LoadTarget target) {
            this.view = view;
            this.loader = loader;
            this.target = target;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            try {
                bitmap = loader.loadBitmap(target.source);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            view.post(new MultiTaskRunnable(this, target, new LoadResult(bitmap), 3));
        }

        /** Puts the bitmap in its place, scaled to the width of the text, and lays the text out again. */
        public static void deliver(LoadTask task, LoadTarget target, LoadResult result) {
            Bitmap bitmap = result.bitmap;
            if (bitmap == null || bitmap.getWidth() == 0) {
                return;
            }
            XRichText view = task.view;
            int width = Math.max(1, view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
            target.bitmap = bitmap;
            target.setBounds(0, 0, width, width * bitmap.getHeight() / bitmap.getWidth());
            view.setText(view.getText());
        }
    }
}
