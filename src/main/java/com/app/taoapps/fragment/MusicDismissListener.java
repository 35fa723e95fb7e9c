/*
 * When the dialog is dismissed, resets the enclosing MusicOneFragment's MediaPlayer and removes
 * that fragment's runnable from its handler. Playback and the posted work stop together.
 */
package com.app.taoapps.fragment;

import android.content.DialogInterface;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {

    public final MusicOneFragment$3 owner;

    public MusicDismissListener(MusicOneFragment$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        final MusicOneFragment owner = this.owner.outer;

        MusicOneFragment.getMediaPlayer(owner).reset();
        MusicOneFragment.getHandler(owner).removeCallbacks(MusicOneFragment.getRunnable(owner));
    }
}
