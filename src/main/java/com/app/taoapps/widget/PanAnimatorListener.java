/*
 * When the spin animation ends, works out which sector lies under the pointer, then walks up the
 * wheel's parents and calls onPanStopped on the first LuckPanLayout it meets.
 */
package com.app.taoapps.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewParent;

/** At the end of a spin, tells the wheel's LuckPanLayout which sector stopped under the pointer. */
public final class PanAnimatorListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public PanAnimatorListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Canvas angles run clockwise from 3 o'clock, so 270° is the top; a start angle of 300
        // gives ((270 − 300) % 360 + 360) % 360 = 330.
        int angle = ((270 - pan.currentStartAngle) % 360 + 360) % 360;
        // Math.max keeps the division away from zero; with 60° sectors, 330 gives sector 5.
        int position = angle / Math.max(pan.angleUnit, 1);
        for (ViewParent parent = pan.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof LuckPanLayout) {
                ((LuckPanLayout) parent).onPanStopped(position);
                return;
            }
        }
    }
}
