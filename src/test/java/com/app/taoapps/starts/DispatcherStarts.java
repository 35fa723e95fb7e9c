package com.app.taoapps.starts;

import android.content.Intent;

import java.util.Map;
import java.util.Set;

/** How the callers start the screens of the second home screens and the tool search. */
public final class DispatcherStarts implements ScreenStart {
    private static final String CATALOGUE = "HomeTwoFragment's category maps put title, subtitle, icon and tags under"
            + " one emptied key, and HomeTwoAdapter reads that key as the icon Drawable (it holds the tags' String)";
    private static final Set<String> SCREENS = Set.of("com.app.taoapps.activity.HomeActivity",
            "com.app.taoapps.activity.HomeTwoActivity", "com.app.taoapps.activity.SearchToolActivity");

    @Override
    public boolean prepare(String activity, Intent intent) {
        // no caller puts an extra: HomeOne1Adapter starts HomeTwoActivity with a bare intent, and
        // nothing starts HomeActivity or SearchToolActivity by intent
        return SCREENS.contains(activity);
    }

    @Override
    public Map<String, String> cannotOpen() {
        return Map.of("com.app.taoapps.activity.HomeActivity", "its catalogue tab: " + CATALOGUE,
                "com.app.taoapps.activity.HomeTwoActivity", CATALOGUE);
    }
}
