package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of the app shell (splash, home, tabs, debug, template). */
public final class ShellStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
