/*
 * Draws one coloured sector per name, each with its name, starting at currentStartAngle.
 * PanUpdateListener turns the wheel through setStartAngle. getSelectedName and PanAnimatorListener
 * both read the sector at the top pointer with the same angle arithmetic.
 */
package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel of the lucky wheel: one coloured sector per name. currentStartAngle turns it; angleUnit
 * is a sector's angle and halfUnitAngle half of it.
 */
public class RotatePan extends View {
    /**
     * Sector colours repeat in this order once there are more than six names.
     */
    private static final int[] COLORS = {0xFFFFC107, 0xFF03A9F4, 0xFF8BC34A, 0xFFE91E63, 0xFF9C27B0, 0xFFFF5722};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> names = new ArrayList<>();
    public int currentStartAngle;
    /**
     * Before setNames the wheel counts as a single 360° sector.
     */
    public int angleUnit = 360;
    public int halfUnitAngle = 180;

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNames(List<String> names) {
        this.names.clear();
        this.names.addAll(names);
        // An empty list counts as one sector, so the division below never divides by zero.
        int count = Math.max(this.names.size(), 1);
        // Integer division: 7 names give 51° each, so the sectors span 357°.
        angleUnit = 360 / count;
        halfUnitAngle = angleUnit / 2;
        invalidate();
    }

    /** The name under the pointer at the top. */
    public String getSelectedName() {
        if (names.isEmpty()) {
            return "";
        }
        int angle = ((270 - currentStartAngle) % 360 + 360) % 360;
        // The index is capped at the last name: with 7 names, angle 357 gives 357 / 51 = 7, which
        // becomes 6.
        return names.get(Math.min(angle / angleUnit, names.size() - 1));
    }

    public void setStartAngle(int angle) {
        // Keeps the angle between −359 and 359, however large the animated value grows.
        currentStartAngle = angle % 360;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The largest square centred in the view, so the wheel stays round in a non-square view.
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float radius = size / 2;
        paint.setTextSize(size / 18);
        for (int i = 0; i < names.size(); i++) {
            float start = currentStartAngle + i * angleUnit;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, angleUnit, true, paint);
            // Each name sits at 65% of the radius along the middle of its sector.
            double middle = Math.toRadians(start + angleUnit / 2f);
            paint.setColor(Color.WHITE);
            canvas.drawText(names.get(i), (float) (oval.centerX() + radius * 0.65 * Math.cos(middle)),
                    (float) (oval.centerY() + radius * 0.65 * Math.sin(middle)), paint);
        }
    }
}
