/*
 * Click listener for the player's play button. Its click and the static togglePlayback, which the
 * mini player's button also calls, choose pause or play from the shared controller's current
 * playback state.
 */
package controls;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.app.music.notification.MediaControllerHolder;

// Play button of the player: pauses while playing, plays otherwise (kind 0 is the only kind)
public final class PlayFabClickListener implements View.OnClickListener {
    public final int kind;

    public PlayFabClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        togglePlayback();
    }

    public static void togglePlayback() {
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        PlaybackStateCompat state = controller.getPlaybackState();
        // A null state counts as not playing, so the tap plays; paused, buffering and every other
        // state also lead to play.
        if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }
}
