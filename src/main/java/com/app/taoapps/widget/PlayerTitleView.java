package com.app.taoapps.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.app.taoapps.R;

import xyz.doikki.videocontroller.component.TitleView;

/**
 * The title bar of the full-screen player (back, title, battery, time) with two more buttons
 * after the title: playback speed (id tracks) and picture scale (id scale). The screen sets what
 * they do.
 */
public class PlayerTitleView extends TitleView {
    public PlayerTitleView(Context context) {
        super(context);
        LinearLayout bar = findViewById(xyz.doikki.videocontroller.R.id.title_container);
        int after = bar.indexOfChild(findViewById(xyz.doikki.videocontroller.R.id.title)) + 1;
        bar.addView(ControlOverlay.button(context, R.id.tracks, R.string.player_speed), after);
        bar.addView(ControlOverlay.button(context, R.id.scale, R.string.player_scale), after + 1);
    }
}
