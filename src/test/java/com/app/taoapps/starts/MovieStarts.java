package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of movies and video. */
public final class MovieStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
