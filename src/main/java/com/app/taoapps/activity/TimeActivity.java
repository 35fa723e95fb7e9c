/*
 * Shows a full-screen clock that keeps the display on and redraws a digit ticker every second from
 * a timer thread, posting each update to the UI thread. Taps on the root toggle a control panel,
 * whose buttons grow or shrink the ticker text by 10 per tap and switch the screen between a light
 * and a dark color scheme. The lightMode flag is set from the night-mode configuration during
 * setup and decides which direction each color toggle runs. The timer starts in initActivity and
 * is cancelled in onDestroy, and two static decoders supply the date-format pattern and the
 * animated property name.
 */
package com.app.taoapps.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityTimeBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import theme.ThemeColors;

public class TimeActivity extends BaseActivity<ActivityTimeBinding> {
    /**
     * One timer per activity; once cancelled in onDestroy it cannot be scheduled again.
     */
    private final Timer timer = new Timer();
    /**
     * True while the light scheme is showing; changeColor reads it to pick the animation direction
     * and then flips it.
     */
    private boolean lightMode;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // init applies the hide-bar and full-screen settings, so it has to run after them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();

        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The overshoot interpolator makes each scrolling digit pass its target slightly before
        // settling; the character list gives the ticker the digits it scrolls through.
        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        binding.tickerView.setCharacterLists("0123456789");

        // Refreshes the clock once per second on the UI thread
        TimerTask timerTask = new TimerTask() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                // run executes on the timer's own thread, so the view update is posted to the UI
                // thread; the formatter's pattern comes from timerStringDecrypt.
                runOnUiThread(() -> binding.tickerView.setText(new SimpleDateFormat(timerStringDecrypt("")).format(new Date())));
            }
        };
        // No initial delay and a 1000 ms period, so the first time appears at once; at fixed rate,
        // late ticks run back to back to catch up.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
        binding.getRoot().setOnClickListener((View.OnClickListener) (obj) -> {
            speedChange(binding.getRoot());
        });
        binding.add.setOnClickListener((View.OnClickListener) (obj) -> {
            increaseTextSize(binding.add);
        });
        binding.minus.setOnClickListener((View.OnClickListener) (obj) -> {
            decreaseTextSize(binding.minus);
        });
        // Only a uiMode equal to night-yes combined with the normal type counts as dark; any other
        // value counts as light. The icon then shows the scheme a tap would switch to.
        lightMode = getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL);
        if (lightMode) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_dark_mode_24));
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_light_mode_24));
        }
        binding.color.setOnClickListener((View.OnClickListener) (obj) -> {
            changeColor(binding.color);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so none posts updates to the views of a destroyed
        // activity.
        timer.cancel();
    }

    // Shows or hides the control panel
    private void speedChange(@NonNull View view) {
        // The transition has to begin before the visibility change so the change is captured and
        // animated; started afterwards, the panel would jump.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // Anything other than GONE, including INVISIBLE, becomes GONE.
        binding.layout.setVisibility(binding.layout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    private void decreaseTextSize(@NonNull View view) {
        // Reads the current size and writes it back 10 lower, e.g. 120 becomes 110; each tap
        // repeats this.
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() - 10);
    }

    /**
     * Static entry point that lets code holding a TimeActivity reach the private size change; the
     * view is passed through.
     */
    public static void increaseTextSize(TimeActivity activity, View view) {
        activity.increaseTextSize(view);
    }

    private void increaseTextSize(View view) {
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() + 10);
    }

    /**
     * Runs three 800 ms color animations on the root, the ticker and the label, swaps the icon,
     * then flips lightMode so the next tap plays the reverse.
     */
    private void changeColor(@NonNull View view) {
        if (lightMode) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_light_mode_24));
            // From light, the root background goes from the theme background to the gray variant
            // while the ticker and label go the opposite way, so text and background stay in
            // contrast.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor), ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray)});
            objectAnimator.setDuration(800);
            // ArgbEvaluator blends each channel separately; plain int interpolation would step
            // through the packed ARGB value and show unrelated colors.
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray), ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor)});
            objectAnimator1.setDuration(800);
            objectAnimator1.setEvaluator(new ArgbEvaluator());
            objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator1.start();
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray), ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor)});
            objectAnimator2.setDuration(800);
            objectAnimator2.setEvaluator(new ArgbEvaluator());
            objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator2.start();
            lightMode = false;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_dark_mode_24));
            // From dark, every start and end color is swapped compared with the light branch.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray), ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor)});
            objectAnimator.setDuration(800);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor), ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray)});
            objectAnimator1.setDuration(800);
            objectAnimator1.setEvaluator(new ArgbEvaluator());
            objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator1.start();
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 26), new int[]{ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.backgroundColor), ThemeColors.resolveColor(context, R.attr.colorOnSurfaceVariant, R.color.MaterialGray)});
            objectAnimator2.setDuration(800);
            objectAnimator2.setEvaluator(new ArgbEvaluator());
            objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator2.start();
            lightMode = true;
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String s, int seed) {
        try {
            // Two input characters make one byte, the first giving the high nibble and the second
            // the low one; an odd trailing character is dropped by the integer division.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With seed 26 the key is 26 ^ 2 = 24.
            byte key = (byte) (seed ^ 2);
            // The first byte is unmasked with a fixed constant, and each later byte is XORed with
            // the previous decoded byte and the key, so bytes must be decoded in order from index
            // 0.
            byte current = (byte) (bytes[0] ^ 0x51);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex-encoded, XOR-chained string with a fixed key
    public static String timerStringDecrypt(String s) {
        try {
            // Same hex-pair step as stringDecrypt.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Unlike stringDecrypt, the key and the first-byte constant are fixed and no seed is
            // taken.
            byte key = (byte) 69;
            byte current = (byte) (bytes[0] ^ 0x1e);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static counterpart of increaseTextSize for the shrinking direction.
     */
    public static void decreaseTextSize(TimeActivity activity, View view) {
        activity.decreaseTextSize(view);
    }
}
