package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.taoapps.R;
import com.app.taoapps.utils.Utils;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * The bottom bar of a video on demand (play, time, seek bar, full screen) with two more buttons
 * before full screen: playback speed (id speed) and picture scale (id proportion). The screen sets
 * what they do.
 */
public class ControlOverlay extends VodControlView {
    public ControlOverlay(Context context) {
        super(context);
        LinearLayout bar = findViewById(xyz.doikki.videocontroller.R.id.bottom_container);
        int before = bar.indexOfChild(findViewById(xyz.doikki.videocontroller.R.id.fullscreen));
        bar.addView(button(context, R.id.speed, R.string.player_speed), before);
        bar.addView(button(context, R.id.proportion, R.string.player_scale), before + 1);
    }

    /** A white text button of the player's bars, as high as its bar. */
    static TextView button(Context context, int id, int text) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int padding = Utils.dpToPx(context, 10);
        button.setPadding(padding, 0, padding, 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }
}
