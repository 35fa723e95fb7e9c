/*
 * Lets the user seek by dragging the slider. Progress tracking in the hosting MusicTwoFragment is
 * turned off when a drag starts. It is turned back on only after the player has sought to the
 * released value.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MusicDialogCallback owner;
    public final MediaPlayer player;

    public SliderTouchListener(MusicDialogCallback owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicTwoFragment.setTrackProgress(owner.host.outer, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The float slider value is truncated to int for seekTo, which takes milliseconds.
        final int seekValue = (int) ((Slider) slider).getValue();
        player.seekTo(seekValue);
        MusicTwoFragment.setTrackProgress(owner.host.outer, true);
    }
}
