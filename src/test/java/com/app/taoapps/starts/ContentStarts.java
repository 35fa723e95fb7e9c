package com.app.taoapps.starts;

import android.content.Intent;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;

/** How the callers start the screens of content screens fed by web services. */
public final class ContentStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        if (activity.equals("com.app.taoapps.AtlasActivity")) {
            // Nothing starts it; it reads one entry of the atlas services, whose value under "" is at
            // once the address, the method and the JSON of the headers and the params, and the
            // link to parse (a string extra, its position being read from the same key as an int).
            FirstActivity.atlas_api.clear();
            FirstActivity.atlas_api.add(TestSupport.item("{}"));
            intent.putExtra("", "");
            return true;
        }
        return false;
    }
}
