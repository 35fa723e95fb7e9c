/*
 * Fills the screen with a sequence of solid colours, one step per tap, with the system bars
 * hidden, and closes after the last colour.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityScreenBinding;
import com.gyf.immersionbar.ImmersionBar;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    
    /**
     * Step counter from 0 to 3: values 0 to 2 pick the next colour, and 3 means every colour has
     * been shown.
     */
    private int position = 0;
    
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.getRoot().setOnClickListener(new ClickDispatcher(17, this));
    }
    
    
    private void onScreenClick(View view) {
        // Checks run from 3 down to 0 so each tap advances exactly one step: at 0 only the last
        // check matches, which sets green and moves to 1; in ascending order one tap would fall
        // through all three colours.
        if (position == 3) {
            // position stays 3, so a tap during the exit transition calls this again.
            supportFinishAfterTransition();
        }
        if (position == 2) {
            binding.getRoot().setBackgroundColor(0xFFFFFFFF);
            position++;
        }
        if (position == 1) {
            binding.getRoot().setBackgroundColor(0xFF0000FE);
            position++;
        }
        if (position == 0) {
            binding.getRoot().setBackgroundColor(0xFF00FF01);
            position++;
        }
    }

    // Entry point used by the shared click listener
    public static void onScreenClick(ScreenActivity activity, View view) {
        activity.onScreenClick(view);
    }
}
