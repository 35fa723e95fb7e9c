/*
 * Wraps the wheel and its start button and draws a ring of 18 lights. A self-reposting runnable
 * flips the blink flag every delayTime milliseconds while the layout is attached. The wheel is
 * found among its children after inflation, or anywhere in the window once attached. When a spin
 * ends, PanAnimatorListener calls onPanStopped, which resets the blink rate, re-enables the button
 * and passes the sector to the callback.
 */
package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frame of the lucky wheel: holds the RotatePan and the start button, draws a ring of lights that
 * blink every delayTime milliseconds, and reports the end of a spin to its callback.
 */
public class LuckPanLayout extends FrameLayout {
    public interface Callback {
        default void endAnimation(int position) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RotatePan rotatePan;
    private Callback callback;
    /**
     * Blink period in milliseconds; a new value takes effect at the next repost.
     */
    private int delayTime = 500;
    private boolean blink;
    private final Runnable blinker = new Runnable() {
        @Override
        public void run() {
            // Each run toggles which half of the lights is lit, then reposts itself, so the loop
            // continues until the callbacks are removed.
            blink = !blink;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Depth-first search that returns the first RotatePan found, checking the view itself before
     * its children.
     */
    private static RotatePan find(View view) {
        if (view instanceof RotatePan) {
            return (RotatePan) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RotatePan pan = find(group.getChildAt(i));
                if (pan != null) {
                    return pan;
                }
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rotatePan = find(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the wheel is not among this layout's children, the whole window is searched
        // instead.
        if (rotatePan == null) {
            rotatePan = find(getRootView());
        }
        post(blinker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the runnable stops the blink loop; without this it would keep reposting while
        // detached.
        removeCallbacks(blinker);
        super.onDetachedFromWindow();
    }

    public void setAnimationEndListener(Callback callback) {
        this.callback = callback;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** Enables or disables every child other than the wheel (the start button). */
    public void setStartBtnEnable(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RotatePan)) {
                getChildAt(i).setEnabled(enable);
            }
        }
    }

    /** Called when the wheel stops: slows the lights, frees the button and reports the sector. */
    void onPanStopped(int position) {
        // Puts the blink period back to its default of 500 ms.
        setDelayTime(500);
        setStartBtnEnable(true);
        if (callback != null) {
            callback.endAnimation(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeps the 6-pixel dots inside the view: a 400×300 view gives radius 150 − 8 = 142.
        float radius = Math.min(cx, cy) - 8;
        for (int i = 0; i < 18; i++) {
            // With blink false, odd dots are yellow and even ones white; each toggle swaps them.
            paint.setColor((i % 2 == 0) == blink ? 0xFFFFEB3B : 0xFFFFFFFF);
            // 18 dots spaced 20° apart complete the full 360°.
            double a = Math.toRadians(i * 20);
            canvas.drawCircle((float) (cx + radius * Math.cos(a)), (float) (cy + radius * Math.sin(a)), 6, paint);
        }
    }
}
