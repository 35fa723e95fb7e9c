package com.app.taoapps.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        bar.addView(button(context, R.id.tracks, R.string.player_speed), after);
        bar.addView(button(context, R.id.scale, R.string.player_scale), after + 1);
    }

    private static TextView button(Context context, int id, int text) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }
}
