package com.app.taoapps.starts;

import android.content.Intent;

import java.util.Set;

/** How the callers start the screens of music. */
public final class MusicStarts implements ScreenStart {
    /** HomeOneFragment's card starts the player, the tool table the others: none of them puts an extra. */
    private static final Set<String> SCREENS = Set.of("com.app.music.activity.MusicActivity",
            "com.app.taoapps.activity.MusicSearchActivity", "com.app.taoapps.activity.LrcSearchActivity",
            "com.app.taoapps.activity.ExtractAudioActivity");

    @Override
    public boolean prepare(String activity, Intent intent) {
        return SCREENS.contains(activity);
    }
}
