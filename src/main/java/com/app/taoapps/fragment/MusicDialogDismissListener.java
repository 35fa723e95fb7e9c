/*
 * When the music sheet closes, returns the fragment's shared MediaPlayer to idle and removes
 * pending posts of its runnable, so the updates posted from MusicPreparedListener2 stop.
 */
package com.app.taoapps.fragment;

import android.content.DialogInterface;

public final class MusicDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MusicDialogCallback owner;

    public MusicDialogDismissListener(MusicDialogCallback musicDialogCallback) {
        this.owner = musicDialogCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MusicTwoFragment.getMediaPlayer(owner.host.outer).reset();
        MusicTwoFragment.getHandler(owner.host.outer).removeCallbacks(MusicTwoFragment.getRunnable(owner.host.outer));
    }
}
