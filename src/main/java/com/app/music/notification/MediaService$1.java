/*
 * Handles the media session's transport commands against the service's shared player and the queue
 * in MediaQueueHolder. onPlay either resumes the song already loaded or resets the player,
 * rebuilds the service's metadata, sets the state to none and sends the request whose callback
 * prepares the player. The skip commands move the queue position with wrap-around and then go
 * through onPlay. The service's loadedId and state decide between resuming and reloading.
 */
package com.app.music.notification;

import android.content.Intent;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.bumptech.glide.Glide;

import http.HttpRequest;

/**
 * Transport controls of the media session: play loads the queue's current song (its page through
 * PreparePlayerTask, its artwork through ArtworkTarget) or resumes it, and the others pause, skip,
 * seek and stop.
 */
public final class MediaService$1 extends MediaSessionCompat.Callback {
    /**
     * The service whose loadedId, state, metadata and session these commands read and change.
     */
    public final MediaService this$0;

    public MediaService$1(MediaService service) {
        this.this$0 = service;
    }

    public static String decryptString(String s) {
        return s;
    }

    @Override
    public void onPlay() {
        MediaQueueHolder holder = MediaQueueHolder.getInstance();
        if (holder.queue.isEmpty()) {
            return;
        }
        // position must index the queue: with three items and position 1, the second song is
        // taken.
        MediaDescriptionCompat description = holder.queue.get(holder.position).getDescription();
        // Starting the service keeps it running after its clients unbind.
        this$0.startService(new Intent(this$0, MediaService.class));
        String mediaId = description.getMediaId();
        // a song still being prepared (state none) is loaded again, as its player cannot start yet
        if (mediaId != null && mediaId.equals(this$0.loadedId) && this$0.state != PlaybackStateCompat.STATE_NONE) {
            MediaService.getPlayer().start();
            MediaService.setState(this$0, PlaybackStateCompat.STATE_PLAYING);
            return;
        }
        // Set before the request returns, so a second play of this song while it prepares reloads
        // again, because the state is still none.
        this$0.loadedId = mediaId;
        MediaService.getPlayer().reset();
        this$0.metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle())
                .putText(MediaMetadataCompat.METADATA_KEY_ARTIST, description.getSubtitle());
        // the session gets the metadata once the song is prepared and its length known
        MediaService.setState(this$0, PlaybackStateCompat.STATE_NONE);
        HttpRequest request = new HttpRequest();
        request.url = decryptString("") + mediaId;
        request.build().enqueue(new PreparePlayerTask());
        if (description.getIconUri() != null) {
            Glide.with(this$0).asBitmap().load(description.getIconUri()).into(new ArtworkTarget(this));
        }
    }

    @Override
    public void onPause() {
        MediaService.getPlayer().pause();
        MediaService.setState(this$0, PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void onSkipToNext() {
        MediaQueueHolder holder = MediaQueueHolder.getInstance();
        if (!holder.queue.isEmpty()) {
            // Wraps at the end: with three items, position 2 becomes 0.
            holder.position = (holder.position + 1) % holder.queue.size();
            onPlay();
        }
    }

    @Override
    public void onSkipToPrevious() {
        MediaQueueHolder holder = MediaQueueHolder.getInstance();
        if (!holder.queue.isEmpty()) {
            // Adding the size keeps the value non-negative, since Java's remainder takes the sign
            // of the dividend: position 0 of three becomes 2.
            holder.position = (holder.position - 1 + holder.queue.size()) % holder.queue.size();
            onPlay();
        }
    }

    @Override
    public void onSeekTo(long position) {
        MediaService.getPlayer().seekTo((int) position);
    }

    @Override
    public void onStop() {
        MediaService.getPlayer().reset();
        // Cleared so that a later play loads the song anew instead of starting the reset player.
        this$0.loadedId = null;
        MediaService.setState(this$0, PlaybackStateCompat.STATE_STOPPED);
        // Removes the notification as well; setState does not show it again for the stopped state.
        this$0.stopForeground(true);
        NotificationHelper.foregroundStarted = false;
        this$0.stopSelf();
    }
}
