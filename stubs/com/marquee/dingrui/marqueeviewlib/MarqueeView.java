// Stand-in for MarqueeView (com.marquee.dingrui.marqueeviewlib, not served by any registry): a view
// that scrolls one line of text from right to left, with the members the app calls.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float speed = 1f;
    private float offset = Float.NaN;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        setTextSize(16);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        requestLayout();
        invalidate();
    }

    public String getContent() {
        return content;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Pixels moved per frame. */
    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = paint.measureText(content);
        if (Float.isNaN(offset) || offset < -width) {
            offset = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = (getHeight() - fm.ascent - fm.descent) / 2f;
        canvas.drawText(content, offset, y, paint);
        offset -= speed;
        postInvalidateOnAnimation();
    }
}
