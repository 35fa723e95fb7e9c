/*
 * Once the MediaPlayer finishes preparing, starts playback and sets the slider's maximum to the
 * track duration, with its value back at zero. It attaches a label formatter and a seek touch
 * listener, then posts the fragment's runnable on its handler.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment$3 owner;

    public MusicPreparedListener(MusicOneFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        final MusicOneFragment$3 owner = this.owner;

        mediaPlayer.start();
        // MediaPlayer.getDuration reports milliseconds, so slider values are in milliseconds too.
        MusicOneFragment.getSeekBar(owner.outer).setValueTo(mediaPlayer.getDuration());
        MusicOneFragment.getSeekBar(owner.outer).setValue(0f);
        MusicOneFragment.getSeekBar(owner.outer).setLabelFormatter(new com.app.music.fragment.SwitchingListener(16, owner));
        MusicOneFragment.getSeekBar(owner.outer).addOnSliderTouchListener(new SeekTouchListener(owner, mediaPlayer));
        MusicOneFragment.getHandler(owner.outer).post(MusicOneFragment.getRunnable(owner.outer));
    }
}
