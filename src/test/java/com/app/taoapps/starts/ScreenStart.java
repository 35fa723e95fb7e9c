package com.app.taoapps.starts;

import android.content.Intent;

import java.util.Map;

/**
 * How the callers of a part's screens start them: the extras they put and the app state they
 * leave, for the test that opens every activity of the manifest.
 */
public interface ScreenStart {
    /** Puts what the caller of this screen puts into its intent (and sets the state it reads); false if not one of this part's screens. */
    boolean prepare(String activity, Intent intent);

    /**
     * Screens that cannot open whatever their caller hands them, with the reason: their own data
     * puts several values under one emptied key. Their failure must not be a missing class or resource.
     */
    default Map<String, String> cannotOpen() {
        return Map.of();
    }
}
