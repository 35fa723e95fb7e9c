/*
 * Robolectric test that builds every activity listed in the app's manifest with an intent prepared
 * by a list of starter objects. It collects a failure for each screen that does not open, and for
 * each one that opens although listed as unable to. It also checks that a toolbar navigation
 * button shows its icon and finishes the screen. Each screen is destroyed in a finally block
 * before the next is tried, and all failures are reported together with one assertion at the end.
 */
package com.app.taoapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.InflateException;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.taoapps.starts.ContentStarts;
import com.app.taoapps.starts.DispatcherStarts;
import com.app.taoapps.starts.DownloadStarts;
import com.app.taoapps.starts.HiddenStarts;
import com.app.taoapps.starts.MovieStarts;
import com.app.taoapps.starts.MusicStarts;
import com.app.taoapps.starts.ScreenStart;
import com.app.taoapps.starts.ShellStarts;
import com.app.taoapps.starts.ToolStarts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AllActivitiesTest {
    /**
     * Each starter can fill the intent for the screens it knows and names screens that are
     * expected not to open.
     */
    static final List<ScreenStart> STARTS = List.of(new ShellStarts(), new DispatcherStarts(), new ToolStarts(),
            new ContentStarts(), new MusicStarts(), new MovieStarts(), new DownloadStarts(), new HiddenStarts());

    /**
     * Walks the cause chain, so a missing class or resource wrapped in another exception is still
     * found.
     */
    static boolean missingClassOrResource(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof LinkageError || t instanceof ClassNotFoundException || t instanceof Resources.NotFoundException
                    || t instanceof InflateException) {
                return true;
            }
        }
        return false;
    }

    /** Destroys a screen, also one that failed half-way, so that its pending work does not run in the next one. */
    static void close(ActivityController<? extends Activity> c) {
        // Null when building the controller itself threw, so there is nothing to destroy.
        if (c == null) return;
        try {
            c.get().finish();
            c.close();
        } catch (Throwable ignored) {
            // a screen that failed in onCreate may fail again on the way down
        }
    }

    /** A toolbar with a navigation click handler shows its icon, and tapping it runs the handler, which goes back. */
    static String navigationGoesBack(Activity activity) throws Exception {
        View view = activity.findViewById(R.id.toolbar);
        if (!(view instanceof Toolbar)) return null;
        Toolbar toolbar = (Toolbar) view;
        // getNavButtonView is not public, so it is reached by reflection.
        Method navButton = Toolbar.class.getDeclaredMethod("getNavButtonView");
        navButton.setAccessible(true);
        View button = (View) navButton.invoke(toolbar);
        if (button == null || shadowOf(button).getOnClickListener() == null) return null;
        // A listener on a button that has no icon or sits outside the toolbar cannot be seen or
        // tapped by a user.
        if (toolbar.getNavigationIcon() == null || button.getParent() != toolbar) return "navigation handler without an icon";
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing() ? null : "navigation button does not go back";
    }

    /** Opens every activity of the manifest the way its callers start it (-Dactivities=regex picks some). */
    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        Map<String, String> cannotOpen = new HashMap<>();
        // The merged map answers for every starter; a name listed by two starters keeps the last
        // one's reason.
        STARTS.forEach(s -> cannotOpen.putAll(s.cannotOpen()));
        PackageInfo info = app.getPackageManager().getPackageInfo("com.app.taoapps", PackageManager.GET_ACTIVITIES);
        // An empty property means every manifest activity is tried.
        String only = System.getProperty("activities", "");
        List<String> failed = new ArrayList<>();
        int tried = 0;
        for (ActivityInfo a : info.activities) {
            if (!only.isEmpty() && !a.name.matches(only)) continue;
            tried++;
            Intent intent = new Intent().setClassName(app, a.name);
            // A screen that no starter prepares gets a single default extra.
            if (STARTS.stream().noneMatch(s -> s.prepare(a.name, intent))) {
                intent.putExtra("", "1");
            }
            ActivityController<? extends Activity> c = null;
            try {
                c = Robolectric.buildActivity(Class.forName(a.name).asSubclass(Activity.class), intent);
                // setup() runs create, start, post-create, resume and visible, so a failure
                // anywhere there counts.
                c.setup();
                if (cannotOpen.containsKey(a.name)) failed.add(a.name + ": opened, though listed as one that cannot");
                String back = navigationGoesBack(c.get());
                if (back != null) failed.add(a.name + ": " + back);
            } catch (Throwable t) {
                // A listed screen may fail for its own reason, but a missing class or resource is
                // still reported.
                if (cannotOpen.containsKey(a.name) && !missingClassOrResource(t)) continue;
                StringBuilder b = new StringBuilder(a.name).append(": ").append(t);
                for (Throwable cause = t.getCause(); cause != null; cause = cause.getCause()) b.append(" <- ").append(cause);
                for (StackTraceElement e : t.getStackTrace()) {
                    // Adds only the first stack frame in app code, which points at where the
                    // screen broke.
                    if (e.getClassName().startsWith("com.app.")) {
                        b.append(" at ").append(e);
                        break;
                    }
                }
                failed.add(b.toString());
            } finally {
                // Runs on success and on failure, so a screen's pending work cannot leak into the
                // next one.
                close(c);
            }
        }
        // The message lists every failure and how many screens were tried, so one run shows them
        // all.
        assertTrue(failed.size() + " of " + tried + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
