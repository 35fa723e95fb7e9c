/*
 * Process-wide holder for one MediaControllerCompat, created lazily under the class lock. The
 * first getInstance call creates it and every later call returns the same object.
 */
package com.app.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

public final class MediaControllerHolder {
    public static MediaControllerHolder instance;
    public MediaControllerCompat controller;

    public static MediaControllerHolder getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                instance = new MediaControllerHolder();
            }
        }
        return instance;
    }
}
