/*
 * Robolectric tests of the playback service's session callback on a two-song queue whose media ids
 * are mock server addresses. Playing or skipping fetches the current song's address, moves the
 * queue position with wrap-around and updates a single foreground notification. Stopping ends the
 * foreground state and the service. The queue holder and the notification helper's started flag
 * are static, so setUp sets the queue and position and tearDown clears the flag.
 */
package com.app.music.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.app.taoapps.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The playback service's transport controls on the play queue a song click leaves. Robolectric's
 * media session does not route a controller's commands, so the test calls the session callback as
 * the framework would.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    private final MockWebServer server = new MockWebServer();
    private MediaService service;
    private MediaService$1 controls;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Every data source reports a duration of 1000 ms and no preparation delay, so the shadow
        // player can prepare any song.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        service = Robolectric.buildService(MediaService.class).create().get();
        // Tests call the transport methods of this callback directly on the created service.
        controls = new MediaService$1(service);
        // Two songs, starting at index 0; a mutable list so the service may change it.
        MediaQueueHolder.getInstance().queue = new ArrayList<>(List.of(song("/a", "Song A"), song("/b", "Song B")));
        MediaQueueHolder.getInstance().position = 0;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        NotificationHelper.foregroundStarted = false;
    }

    private MediaBrowserCompat.MediaItem song(String path, String title) {
        // The media id is the full server address, so playing the song requests that path from the
        // mock server.
        return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId(server.url(path).toString()).setTitle(title).build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    private String requested() throws InterruptedException {
        // Idling first lets posted work start the request. takeRequest waits up to 5 seconds and
        // gives null if none came, so getPath then throws and the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        return server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    private String notificationTitle() {
        List<Notification> shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        // The message tells the reader that a song change updates the one notification rather than
        // adding another.
        assertEquals("one notification, updated in place", 1, shown.size());
        return String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void playFetchesTheSongsPageAndShowsItInTheNotification() throws Exception {
        server.enqueue(new MockResponse().setBody("page"));
        controls.onPlay();
        assertEquals("/a", requested());
        assertEquals("Song A", notificationTitle());
        // loadedId holds the media id of the song the service fetched.
        assertEquals(server.url("/a").toString(), service.loadedId);
    }

    @Test
    public void playPressedAgainWhileTheSongLoadsLeavesThePlayerUsable() {
        ShadowMediaPlayer player = shadowOf(MediaService.getPlayer());
        // EMULATE moves the shadow player into ERROR on a call made in the wrong state instead of
        // throwing, so the assertion below can see such a call.
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controls.onPlay();
        controls.onPlay(); // the song's page has not come back yet
        assertNotEquals(ShadowMediaPlayer.State.ERROR, player.getState());
    }

    @Test
    public void nextAndPreviousWrapAroundTheQueue() throws Exception {
        // From the last index, next wraps to 0; previous from 0 then wraps to 1, the last index of
        // two.
        MediaQueueHolder.getInstance().position = 1;
        controls.onSkipToNext();
        assertEquals(0, MediaQueueHolder.getInstance().position);
        assertEquals("/a", requested());
        controls.onSkipToPrevious();
        assertEquals(1, MediaQueueHolder.getInstance().position);
        assertEquals("/b", requested());
        assertEquals("Song B", notificationTitle());
        Notification updated = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // FLAG_ONLY_ALERT_ONCE keeps a refreshed notification from sounding or vibrating again.
        assertTrue("an update does not alert again", (updated.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }

    @Test
    public void anEmptyQueuePlaysNothing() {
        // Play and next on an empty queue must request nothing and never start the foreground.
        MediaQueueHolder.getInstance().queue = new ArrayList<>();
        controls.onPlay();
        controls.onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        assertEquals(null, shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void stopEndsTheForegroundNotificationAndTheService() throws Exception {
        controls.onPlay();
        requested();
        // Stop must leave the foreground, stop the service itself, clear the helper's flag and
        // forget the loaded song.
        controls.onStop();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(NotificationHelper.foregroundStarted);
        assertEquals(null, service.loadedId);
    }
}
