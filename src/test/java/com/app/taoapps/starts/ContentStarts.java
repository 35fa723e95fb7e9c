package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of content screens fed by web services. */
public final class ContentStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
