/*
 * Drives the launcher splash FirstActivity under Robolectric and checks which screen it starts
 * next. The main looper is advanced in half-second steps so the splash's delayed retries run
 * without real waiting. nextScreenAfterSplash is the shared driver: two tests follow the intent it
 * returns into DebugActivity or MainActivity and check what those screens show. The other tests
 * store a config through Utils.savePreference before building the splash, so the value is present
 * when setup() runs. One test watches FirstActivity's tries counter directly, and one calls
 * initConfig itself.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.databinding.ActivityMainBinding;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start from the launcher: the splash's config load, its retries and where it goes on to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the splash and lets the looper pass the retries' time until it starts the next screen. */
    static Intent nextScreenAfterSplash() {
        // setup() runs create, start and resume, so the splash begins its work as it would when
        // opened from the launcher.
        ActivityController<FirstActivity> splash = Robolectric.buildActivity(FirstActivity.class).setup();
        Intent next = null;
        // At most 60 steps of 500 ms, which is 30 seconds of looper time. The loop stops at the
        // first started intent, so it never consumes a later one.
        for (int i = 0; i < 60 && next == null; i++) {
            // idleFor moves the paused main looper's clock forward and runs every task that falls
            // due, which is how scheduled retries fire here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        return next;
    }

    @Test
    public void withNoSavedConfigTheRetriesEndOnDebugActivity() {
        // Nothing is saved beforehand, so the splash has no stored config to fall back on.
        Intent next = nextScreenAfterSplash();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        // The same intent is reused to build DebugActivity, so the extra reaches that screen as
        // its starting intent.
        next.putExtra("", "no config could be loaded"); // the message, here a test's own text
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        assertEquals("no config could be loaded", ((TextView) debug.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void withASavedConfigTheStartGoesOnToTheHomeTabs() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(""); // the storage permission the home screen asks for, its name emptied
        // Gson turns the Java string {} into a quoted JSON string literal, so the stored text
        // includes the quotes rather than being a JSON object.
        Utils.savePreference(app, new Gson().toJson("{}"));
        Intent next = nextScreenAfterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ActivityMainBinding binding = (ActivityMainBinding) main.binding;
        // The tab bar menu and the pager adapter must both hold four entries; a change to either
        // count breaks this pairing.
        assertEquals(4, binding.bubbleTabBar.getMenu().size());
        assertEquals(4, binding.viewpager.getAdapter().getItemCount());
    }

    @Test
    public void withASavedConfigAndAStoredPinTheStartDoesNotPassTheLock() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.savePreference(app, new Gson().toJson("{}"));
        // The splash is set up before the setting is written, so the value is present only for the
        // steps that run after setup.
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // the PIN's names are emptied onto those of a setting that the screen reads as it opens
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "2468").commit();
        // Advances in 500 ms steps until the tries counter reaches its maximum, or until 30
        // seconds pass.
        for (int i = 0; i < 60 && FirstActivity.getTries(splash) < FirstActivity.getMaxTries(splash); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // A further ten seconds gives any start that could follow the last try time to happen
        // before the check that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Proves the loop above ended because the tries ran out, not because it hit its 60-step
        // bound.
        assertTrue(FirstActivity.getTries(splash) >= FirstActivity.getMaxTries(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aBodyThatIsNoConfigLeavesTheSavedConfig() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.savePreference(app, new Gson().toJson("{}"));
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A body that is not config text goes straight into initConfig, and the stored value must
        // come back unchanged.
        splash.initConfig("no config");
        assertEquals("{}", FirstActivity.loadSavedConfig(splash));
    }
}
