/*
 * Process-wide holder for one MediaSessionCompat, created on the first getInstance call under a
 * lock on this class.
 */
package com.app.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionHolder {
    public static MediaSessionHolder instance;
    public MediaSessionCompat session;

    public static MediaSessionHolder getInstance() {
        synchronized (MediaSessionHolder.class) {
            if (instance == null) {
                instance = new MediaSessionHolder();
            }
        }
        return instance;
    }
}
