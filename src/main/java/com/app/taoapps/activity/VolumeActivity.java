/*
 * Lets the user set media and ring volume with two seek bars, each starting at its stream's
 * current level and ranging up to that stream's maximum. Dragging only moves a bar. The volume
 * changes when the finger lifts, because apply then posts a setStreamVolume call with the bar's
 * progress and the system volume panel shown. The touch handlers return false, so each seek bar
 * still handles the touch itself.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityVolumeBinding;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

/** Volume: media and ring volume on two seek bars; the volume is set when the finger is lifted. */
public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {
    /**
     * Set once in initActivity and read by apply each time a finger lifts.
     */
    private AudioManager audioManager;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.setClipRadius(binding.linear, 10);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Bar units are the stream's own volume steps, so progress maps one to one onto the volume
        // index: a maximum of 15 gives the bar 16 positions, 0 to 15.
        binding.seekbar1.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.seekbar1.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.seekbar2.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        binding.seekbar2.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        binding.seekbar1.setOnTouchListener(new ActivityTouchListener(this, 1));
        binding.seekbar2.setOnTouchListener(new TouchListener(this, 1));
    }

    /**
     * Only ACTION_UP acts; down and move events pass through untouched. Posting to the view runs
     * the call after the current event is handled, so it reads the progress the seek bar set while
     * handling this same lift.
     */
    private static void apply(VolumeActivity activity, View view, MotionEvent event, int stream) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.post(() -> activity.audioManager.setStreamVolume(stream, ((SeekBar) view).getProgress(), AudioManager.FLAG_SHOW_UI));
        }
    }

    public static boolean onSeekBarTouch(VolumeActivity activity, View view, MotionEvent event) {
        apply(activity, view, event, AudioManager.STREAM_MUSIC);
        // Returning false leaves the event to the seek bar so the thumb still moves; returning
        // true would consume every touch and keep the bar from moving.
        return false;
    }

    /**
     * Same as onSeekBarTouch, but for the ring stream.
     */
    public static boolean handleTouch(VolumeActivity activity, View view, MotionEvent event) {
        apply(activity, view, event, AudioManager.STREAM_RING);
        return false;
    }
}
