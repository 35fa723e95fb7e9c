/*
 * Commits a seek when the user lets go of the music seekbar. If the activity is tracking a drag,
 * it sends the slider's value to the shared controller's transport controls and clears the flag.
 * Touching down does nothing.
 */
package com.app.music.activity;

import androidx.annotation.NonNull;

import com.app.music.notification.MediaControllerHolder;
import com.google.android.material.slider.Slider;


public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MusicActivityCallback callback;

    public SliderTouchListener(MusicActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider o) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider o) {
        Slider slider = (Slider) o;
        // Without the tracking flag, releasing the slider sends no seek.
        if (MusicActivity.isTracking(callback.activity)) {
            MediaControllerHolder.getInstance()
                    .controller
                    .getTransportControls()
                    .seekTo((int) slider.getValue());
            // Clearing the flag afterward stops a later release from seeking again without a new
            // drag.
            MusicActivity.setTracking(callback.activity, false);
        }
    }
}
