package com.app.taoapps.starts;

import android.content.Intent;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;

/** How the callers start the screens of the app shell (splash, home, tabs, debug, template). */
public final class ShellStarts implements ScreenStart {
    private static final String P = "com.app.taoapps.";

    @Override
    public boolean prepare(String activity, Intent intent) {
        // later screens see the config's app-store folders as seeded
        FirstActivity.lanzou.clear();
        FirstActivity.lanzou.add(TestSupport.item("1"));
        switch (activity) {
            case P + "MainActivity":
                // FirstActivity starts it with no extras. A loaded config with no app-store folders: a folder entry
                // holds its tab title, addresses (text) and app list (JSON list) under the one emptied key, which
                // TwoFragment cannot read as both
                FirstActivity.lanzou.clear();
                return true;
            case P + "AaaActivity":
                return true;
            case P + "activity.DebugActivity": // FirstActivity, OneFragment, BannerAdapter: the message
                intent.putExtra("", "no config");
                return true;
            default:
                return false;
        }
    }
}
