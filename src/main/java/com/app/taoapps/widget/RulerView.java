package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On-screen ruler along the left edge: a tick every tenth of a unit, a number every unit. Unit type 1
 * is centimetres, anything else inches; the calibration value is how many centimetres the screen's
 * reported inch measures (2.54 when the reported density is right).
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = 1;
    private float calibration = 2.54f;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setPixelsPerUnit(float calibration) {
        if (calibration > 0) {
            this.calibration = calibration;
            invalidate();
        }
    }

    private float pixelsPerUnit() {
        float dpi = getResources().getDisplayMetrics().ydpi;
        return unitType == 1 ? dpi / calibration : dpi * 2.54f / calibration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = pixelsPerUnit() / 10;
        float unitWidth = getWidth() / 8f;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float length = i % 10 == 0 ? unitWidth : i % 5 == 0 ? unitWidth * 0.7f : unitWidth * 0.4f;
            canvas.drawLine(0, y, length, y, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), unitWidth + 8, y + paint.getTextSize() / 2, paint);
            }
        }
    }
}
