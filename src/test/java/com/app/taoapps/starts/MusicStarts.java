package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of music. */
public final class MusicStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
