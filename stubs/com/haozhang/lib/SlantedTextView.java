// Stand-in for SlantedTextView (com.haozhang.lib, not served by any registry): a corner ribbon
// drawn as a triangle in the top-right corner in mSlantedBackgroundColor (through mPaint), with
// mText written along its slant. Only the members that the app uses.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    public String mText = "";
    public int mSlantedBackgroundColor = Color.TRANSPARENT;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(mSlantedBackgroundColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, mPaint);
        if (mText != null && !mText.isEmpty()) {
            canvas.save();
            canvas.rotate(45, w * 0.6f, h * 0.4f);
            canvas.drawText(mText, w * 0.6f, h * 0.4f + textPaint.getTextSize() / 3, textPaint);
            canvas.restore();
        }
    }
}
