// Stand-in for a text-watermark library's renderer (not served by any registry): it draws the texts on a
// copy of the image, once at their position or, in tile mode, repeated over the whole image.
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import watermark.WatermarkOptions;

public class ListenerDispatcher {
    public final Bitmap outputImage;

    public ListenerDispatcher(Context context, Bitmap background, List<Bitmap> images, WatermarkOptions text,
                              List<WatermarkOptions> texts, boolean tileMode) {
        if (background == null) {
            outputImage = null;
            return;
        }
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(outputImage);
        List<WatermarkOptions> all = new ArrayList<>();
        if (text != null) all.add(text);
        if (texts != null) all.addAll(texts);
        for (WatermarkOptions options : all) {
            draw(canvas, options, tileMode);
        }
    }

    private void draw(Canvas canvas, WatermarkOptions options, boolean tileMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(options.textColor);
        paint.setAlpha(Math.max(0, Math.min(255, options.textAlpha)));
        paint.setTextSize(Math.max(1f, options.textSize * outputImage.getWidth() / 360f));
        paint.setTextAlign(Paint.Align.CENTER);
        float width = paint.measureText(options.text) + paint.getTextSize();
        float height = paint.getTextSize() * 2;
        if (!tileMode) {
            drawAt(canvas, options, paint, (float) (options.position.x * outputImage.getWidth()),
                    (float) (options.position.y * outputImage.getHeight()));
            return;
        }
        for (float y = height / 2; y < outputImage.getHeight() + height; y += height) {
            for (float x = width / 2; x < outputImage.getWidth() + width; x += width) {
                drawAt(canvas, options, paint, x, y);
            }
        }
    }

    private static void drawAt(Canvas canvas, WatermarkOptions options, Paint paint, float x, float y) {
        canvas.save();
        canvas.rotate((float) options.position.rotation, x, y);
        canvas.drawText(options.text, x, y, paint);
        canvas.restore();
    }
}
