/*
 * Stops the fragment's progress updates while the user drags the slider, then seeks the player to
 * the released value and turns the updates back on.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SeekTouchListener
        implements Slider.OnSliderTouchListener {
    public final MediaPlayer player;
    public final MusicOneFragment$3 owner;


    public SeekTouchListener(
            MusicOneFragment$3 owner,
            MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicOneFragment.setUpdateProgress(owner.outer, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The slider's float value is truncated to an int and passed to seekTo as a position in
        // milliseconds.
        player.seekTo((int) ((Slider) slider).getValue());
        MusicOneFragment.setUpdateProgress(owner.outer, true);
    }
}
