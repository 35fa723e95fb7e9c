package com.app.taoapps.starts;

import android.content.Intent;

/** How the callers start the screens of downloads, browser, sniffing, cloud links and apps. */
public final class DownloadStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        return false;
    }
}
