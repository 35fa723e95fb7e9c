/*
 * Plays the queue through one static MediaPlayer and publishes what it plays on a media session.
 * The session's callback loads songs, and the player's prepared listener starts them and adds the
 * duration to the metadata. setState records the state, publishes it with the player's position
 * and redraws the notification. The metadata builder is filled in steps by the callback,
 * onPrepared and updateArtwork, and each step publishes a fresh build.
 */
package com.app.music.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the queue of MediaQueueHolder with one shared MediaPlayer. Its media session takes the
 * transport controls (MediaService$1), publishes the song's metadata and playback state, and keeps
 * the media notification up to date.
 */
public class MediaService extends MediaBrowserServiceCompat {
    /**
     * Static so that the callback reaches it through getPlayer; created lazily, and released and
     * nulled in onDestroy so that the next getPlayer call makes a new one.
     */
    private static MediaPlayer player;
    public MediaSessionCompat session;
    /**
     * Collects the id, title and artist (onPlay replaces the whole builder), then the duration and
     * the album art; each build is a snapshot for the session and the notification.
     */
    public MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
    /** Media id of the queue item the player holds, or null. */
    public String loadedId;
    /**
     * The last state passed to setState; the callback reads it to tell a song still preparing from
     * one that can resume.
     */
    int state = PlaybackStateCompat.STATE_NONE;

    public static MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, MediaService.class.getSimpleName());
        session.setCallback(new MediaService$1(this));
        // The token lets browser clients connect to this session.
        setSessionToken(session.getSessionToken());
        MediaSessionHolder.getInstance().session = session;
        getPlayer().setOnPreparedListener(this::onPrepared);
        getPlayer().setOnCompletionListener(new CompletionListener(0, this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Buttons of the notification come back as media button intents.
        MediaButtonReceiver.handleIntent(session, intent);
        // Not sticky: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the root, with the package name as its id; onLoadChildren ignores
        // parentId and returns a copy of the whole queue.
        return new BrowserRoot(getPackageName(), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>(MediaQueueHolder.getInstance().queue));
    }

    @Override
    public void onDestroy() {
        session.release();
        getPlayer().release();
        player = null;
        NotificationHelper.foregroundStarted = false;
        super.onDestroy();
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // The duration is known only once the player is prepared, so the metadata reaches the
        // session only here.
        metadata.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration());
        session.setMetadata(metadata.build());
        setState(this, PlaybackStateCompat.STATE_PLAYING);
    }

    /** Publishes the state with the player's position and shows it in the notification. */
    public static void setState(MediaService service, int state) {
        service.state = state;
        // The player's position is reported only while a song is playing or paused; in the none
        // and stopped states it is given as 0.
        boolean loaded = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED;
        service.session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_STOP)
                .setState(state, loaded ? getPlayer().getCurrentPosition() : 0, 1f)
                .build());
        // For a stopped state the session is left as it is and no notification is posted, so
        // onStop can remove it.
        if (state != PlaybackStateCompat.STATE_STOPPED) {
            service.session.setActive(true);
            NotificationHelper.showNotification(service, new MediaBrowserCompat.MediaItem(
                    service.metadata.build().getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE), state);
        }
    }

    public static void updateArtwork(MediaService service, Bitmap bitmap) {
        service.metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
        service.session.setMetadata(service.metadata.build());
        // Publishing the current state again redraws the notification with the new art.
        setState(service, service.state);
    }

    /** A finished song moves on to the next one of the queue. */
    public static void handleCompletion(MediaService service, MediaPlayer mediaPlayer) {
        // Going through the transport controls runs the callback's onSkipToNext, so the last song
        // wraps to the first.
        service.session.getController().getTransportControls().skipToNext();
    }
}
