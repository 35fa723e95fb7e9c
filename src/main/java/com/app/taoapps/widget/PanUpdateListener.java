package com.app.taoapps.widget;

import android.animation.ValueAnimator;

/** Turns the wheel to each angle of the spin animation. */
public final class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public PanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        pan.setStartAngle((Integer) animation.getAnimatedValue());
    }
}
