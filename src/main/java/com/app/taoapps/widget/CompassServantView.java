package com.app.taoapps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial view; only its listener type is used by the code: it is told the heading in degrees.
 */
public class CompassServantView extends View {
    public interface OnCompassListener {
        default void onCompassChanged(float degree) {
        }
    }

    public CompassServantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
