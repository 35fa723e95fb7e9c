package com.app.music.activity;

import androidx.annotation.NonNull;

import com.app.music.notification.MediaControllerHolder;
import com.google.android.material.slider.Slider;

import slider.SliderTouchCallback;

public final class SliderTouchListener implements SliderTouchCallback {
    public final MusicActivityCallback callback;

    public SliderTouchListener(MusicActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Object o) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Object o) {
        Slider slider = (Slider) o;
        if (MusicActivity.isTracking(callback.activity)) {
            MediaControllerHolder.getInstance()
                    .controller
                    .getTransportControls()
                    .ﻝبـق
                    .seekTo((int) slider.getValue());
            MusicActivity.setTracking(callback.activity, false);
        }
    }
}
