/*
 * Process-wide holder for a shared list of media items and an int position that starts at 0,
 * exposed as public fields that any caller can read or replace.
 */
package com.app.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueueHolder {
    public static MediaQueueHolder instance;
    public List<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
    public int position = 0;

    public static MediaQueueHolder getInstance() {
        // The lock taken here is MediaControllerHolder.class, the same one that
        // MediaControllerHolder.getInstance uses.
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                instance = new MediaQueueHolder();
            }
        }
        return instance;
    }
}
