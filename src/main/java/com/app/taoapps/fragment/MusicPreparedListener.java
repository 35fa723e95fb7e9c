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
        MusicOneFragment.getSeekBar(owner.fragment).setValueTo(mediaPlayer.getDuration());
        MusicOneFragment.getSeekBar(owner.fragment).setValue(0f);
        MusicOneFragment.getSeekBar(owner.fragment).setLabelFormatter(new com.app.music.fragment.SwitchingListener(16, owner));
        MusicOneFragment.getSeekBar(owner.fragment).ﻝبـق(new MusicOneSliderListener(owner, mediaPlayer));
        MusicOneFragment.getHandler(owner.fragment).post(MusicOneFragment.getRunnable(owner.fragment));
    }
}
