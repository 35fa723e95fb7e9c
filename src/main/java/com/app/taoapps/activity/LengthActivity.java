/*
 * Converts a number of metres typed in the field into nine length units at once, printing each
 * with as many decimals as the seek bar's progress. onButtonClick does the conversion.
 * onSeekBarTouch runs it again after a finger lifts from the seek bar. handleTouch stops the
 * result text's parent from intercepting a drag while the text is being touched. Input that cannot
 * be parsed clears the result instead of leaving old numbers on screen.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLengthBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

/** Length converter: metres to other units, with the number of decimals set on the seek bar. */
public class LengthActivity extends BaseActivity<ActivityLengthBinding> {
    /**
     * Index i of UNITS pairs with index i of PER_METRE, because the loop reads both arrays with
     * the same i, so the two arrays must keep the same length and order.
     */
    private static final String[] UNITS = {"km", "m", "dm", "cm", "mm", "mile", "yard", "foot", "inch"};
    /**
     * Each entry is the number to multiply metres by. The imperial units are written as
     * reciprocals of their length in metres, so 1 / 0.3048 gives about 3.2808 feet per metre.
     */
    private static final double[] PER_METRE = {0.001, 1, 10, 100, 1000, 1 / 1609.344, 1 / 0.9144, 1 / 0.3048, 1 / 0.0254};

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The status bar gets dark text unless the configuration's uiMode is exactly 33; every
        // other flag combination gets dark text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.setClipRadius(binding.linear, 10);
        binding.seekbar.setOnTouchListener(new ActivityTouchListener(this, 0));
        binding.textview.setOnTouchListener(new TouchListener(this, 0));
        binding.button1.setOnClickListener(new NavigationClickListener(14, this));
    }

    public static void onButtonClick(LengthActivity activity, View view) {
        double metres;
        try {
            // String.valueOf turns a null Editable into the text "null". That text fails to parse
            // like empty or other bad input and lands in the catch.
            metres = Double.parseDouble(String.valueOf(activity.binding.textInputEditText.getText()));
        } catch (NumberFormatException e) {
            activity.binding.textview.setText("");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < UNITS.length; i++) {
            // The format string is rebuilt on each pass, so a progress of 2 gives "%.2f %s%n". For
            // example, 1500 metres at 2 decimals gives "1.50 km" on the first line and "4921.26
            // foot" for feet.
            text.append(String.format("%." + activity.binding.seekbar.getProgress() + "f %s%n", metres * PER_METRE[i], UNITS[i]));
        }
        // trim removes the line separator left after the last unit, inch.
        activity.binding.textview.setText(text.toString().trim());
    }

    /** A new number of decimals converts again once the finger is lifted. */
    public static boolean onSeekBarTouch(LengthActivity activity, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The conversion is posted instead of run at once, so that it reads the progress after
            // the seek bar has handled this release itself.
            view.post(() -> onButtonClick(activity, view));
        }
        // Returning false lets the seek bar still process the touch and move its thumb.
        return false;
    }

    /** Keeps the scrolling page from taking the touch while the result is selected. */
    public static boolean handleTouch(LengthActivity activity, View view, MotionEvent event) {
        // Interception is blocked for every event except the lift, which gives scrolling back to
        // the parent.
        view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        // Returning false leaves the touch to the text view, so selection still works.
        return false;
    }
}
