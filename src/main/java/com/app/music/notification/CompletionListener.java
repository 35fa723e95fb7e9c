/*
 * A single MediaPlayer completion callback that serves two uses, chosen by kind. Kind 0 hands the
 * finished player to MediaService.handleCompletion, and any other kind dismisses a bottom sheet
 * dialog.
 */
package com.app.music.notification;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * This object is cast in onCompletion, so it must be a MediaService when kind is 0 and a
     * BottomSheetDialog otherwise, or the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind; // 0 = service completion, otherwise dismiss dialog

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                MediaService.handleCompletion((MediaService) target, mp);
                break;
            }
            default: {
                ((BottomSheetDialog) target).dismiss();
                break;
            }
        }
    }
}
