/*
 * Once the track is prepared, starts playback, sets up the fragment's slider for it, and posts the
 * fragment's runnable to its handler.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;

import com.app.movie.activity.MovieDispatchListener;

public final class MusicPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final MusicDialogCallback owner;

    public MusicPreparedListener2(MusicDialogCallback musicDialogCallback) {
        this.owner = musicDialogCallback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // getDuration is in milliseconds, so a three-minute track gives a slider range of 0 to
        // 180000.
        MusicTwoFragment.getSeekBar(owner.host.outer).setValueTo(mediaPlayer.getDuration());
        MusicTwoFragment.getSeekBar(owner.host.outer).setValue(0.0f);
        MusicTwoFragment.getSeekBar(owner.host.outer).setLabelFormatter(new MovieDispatchListener(14, owner));
        MusicTwoFragment.getSeekBar(owner.host.outer).addOnSliderTouchListener(new SliderTouchListener(owner, mediaPlayer));
        MusicTwoFragment.getHandler(owner.host.outer).post(MusicTwoFragment.getRunnable(owner.host.outer));
    }
}
