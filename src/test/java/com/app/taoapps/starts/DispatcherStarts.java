package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of the second home screens and the tool search. */
public final class DispatcherStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
