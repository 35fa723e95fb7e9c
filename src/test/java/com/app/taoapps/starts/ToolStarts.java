package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of text, measuring, drawing and picture tools. */
public final class ToolStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
