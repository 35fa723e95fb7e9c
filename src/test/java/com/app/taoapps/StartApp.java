package com.app.taoapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the app in Robolectric from its launcher activity and prints what each screen shows
 * (the texts of its visible views): `mvn -B -q test -Dtest=StartApp [-Dconfig=FILE]`. With
 * -Dconfig the file's text is the config an earlier run saved, and the splash goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setErr(new PrintStream(OutputStream.nullOutputStream())); // the decoders' stack traces of the emptied texts
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(""); // the storage permission the home screen asks for, its name emptied
        String config = System.getProperty("config");
        if (config != null) {
            Utils.savePreference(app, new Gson().toJson(new String(Files.readAllBytes(Paths.get(config)), StandardCharsets.UTF_8)));
        }
        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        print(screen);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                print(screen);
                return;
            }
        }
    }

    static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
