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
        MusicOneFragment.getSeekBar(owner.this$0).setValueTo(mediaPlayer.getDuration());
        MusicOneFragment.getSeekBar(owner.this$0).setValue(0f);
        MusicOneFragment.getSeekBar(owner.this$0).setLabelFormatter(new com.app.music.fragment.SwitchingListener(16, owner));
        MusicOneFragment.getSeekBar(owner.this$0).addOnSliderTouchListener(new SeekTouchListener(owner, mediaPlayer));
        MusicOneFragment.getHandler(owner.this$0).post(MusicOneFragment.getRunnable(owner.this$0));
    }
}
