/*
 * Records finger strokes as Path and Paint pairs in undoStrokes, and paints them into an
 * off-screen bitmap that onDraw copies to the screen. A touch-down starts a new stroke and clears
 * the redo list. Each move extends that stroke's path, then updateView clears the bitmap and
 * redraws every stroke in the list. The bitmap is recreated on every size change, and the saved
 * strokes are painted into it again.
 */
package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing board: finger strokes with a pen or an eraser, kept as a list so they can be undone and
 * redone; the strokes are painted into cacheBitmap.
 */
public class PaletteView extends View {

    public enum Mode {
        PEN,
        ERASER
    }

    public static class Stroke {
        public final Path path;
        public final Paint paint;

        public Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /**
     * Strokes in drawing order; created on the first touch-down.
     */
    public List<Stroke> undoStrokes;
    /**
     * Cleared whenever a new stroke starts.
     */
    public List<Stroke> redoStrokes;
    /**
     * Set on the first touch-down and never cleared here.
     */
    public boolean hasStrokes;
    public Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private Mode mode = Mode.PEN;
    private int penColor = Color.BLACK;
    private float penSize;
    private float eraserSize;
    private Path path;
    /**
     * The previous touch point, used as the control point for smoothing.
     */
    private float lastX;
    private float lastY;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        penSize = 6 * density;
        eraserSize = 30 * density;
        setDrawingCacheEnabled(true);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    /** Pen width in dp. */
    public void setPenRawSize(int size) {
        penSize = size * getResources().getDisplayMetrics().density;
    }

    /**
     * Each stroke gets its own paint holding the mode, colour and size in effect at touch-down, so
     * later changes leave earlier strokes as they were.
     */
    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (mode == Mode.ERASER) {
            paint.setStrokeWidth(eraserSize);
            // CLEAR turns covered pixels of the cache bitmap transparent, so the eraser removes
            // earlier strokes rather than painting over them.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(penSize);
            paint.setColor(penColor);
        }
        return paint;
    }

    /** Repaints the cache from the undo list. */
    public void updateView() {
        if (cacheBitmap == null) {
            return;
        }
        // The bitmap is rebuilt from scratch, so undo or redo works by editing the lists and
        // calling this method.
        cacheBitmap.eraseColor(Color.TRANSPARENT);
        if (undoStrokes != null) {
            for (Stroke stroke : undoStrokes) {
                cacheCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // The new bitmap starts empty; updateView then repaints all saved strokes at the new
            // size.
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            updateView();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches before the first layout are refused, as there is no bitmap to paint into yet.
        if (cacheBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                if (undoStrokes == null) {
                    undoStrokes = new ArrayList<>(20);
                }
                // The stored stroke shares this Path object, so later quadTo calls extend the
                // saved stroke directly.
                undoStrokes.add(new Stroke(path, newPaint()));
                if (redoStrokes != null) {
                    redoStrokes.clear();
                }
                hasStrokes = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    // Curves through the last point toward the midpoint: last (0,0), now (10,4)
                    // gives control (0,0) and end (5,2), which smooths the line.
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    updateView();
                }
                break;
            default:
                // Up, cancel and any other action end the stroke, so moves after it are ignored
                // until the next down.
                path = null;
                break;
        }
        // Updated on every event, including down, so the first move curves from the starting
        // point.
        lastX = x;
        lastY = y;
        return true;
    }
}
