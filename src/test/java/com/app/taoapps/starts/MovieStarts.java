package com.app.taoapps.starts;

import android.content.Intent;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;

import java.util.List;

/** How the callers start the screens of movies and video. */
public final class MovieStarts implements ScreenStart {
    @Override
    public boolean prepare(String activity, Intent intent) {
        switch (activity) {
            case "com.app.movie.activity.MovieActivity":
            case "com.app.movie.activity.MovieSearchActivity":
            case "com.app.taoapps.activity.MovieSearchActivity":
                // a loaded config holds the movie sources as a list of "name…url" texts
                FirstActivity.config1.put("", List.of("1"));
                intent.putExtra("", "1");
                return true;
            case "com.app.taoapps.ShortVideoActivity":
                // the chosen API entry: its url, method, params and headers all sit under "" (JSON "{}")
                FirstActivity.shortvideo_api.clear();
                FirstActivity.shortvideo_api.add(TestSupport.item("{}"));
                intent.putExtra("", "");
                return true;
            default:
                // later screens of other parts see the config as seeded
                FirstActivity.config1.put("", "1");
                return false;
        }
    }
}
