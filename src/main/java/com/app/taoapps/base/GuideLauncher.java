package com.app.taoapps.base;

import android.app.Activity;

/**
 * First-run guide. The guide's pages are not part of the first commit, so launching it shows
 * nothing and the screen goes on as usual.
 */
public final class GuideLauncher {
    private GuideLauncher() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public static void launch(Activity activity) {
        }
    }
}
