/*
 * Checks that WwsqActivity and WwCategoryActivity finish as soon as they are created unless a
 * marker file exists. Once the file exists, each of the hub's six section buttons starts
 * WwCategoryActivity. finishTask names the marker through the static MainActivity.task map and
 * creates the file, and tearDown clears that map so the name does not carry into another test.
 */
package com.app.taoapps.hide.wowoshequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.app.taoapps.MainActivity;
import com.app.taoapps.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The community section opens only once the task's marker file exists. */
@RunWith(RobolectricTestRunner.class)
public class WowoshequTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(app);
    }

    @After
    public void tearDown() {
        MainActivity.task.clear();
    }

    /** The marker a finished task leaves: filesDir + "" + MainActivity.task's name. */
    void finishTask() throws Exception {
        MainActivity.task.put("", "task-done");
        // The path is the files directory joined by plain concatenation with the name.
        // createNewFile returns false if the file already exists, which would fail the assertion.
        assertTrue(new File(app.getFilesDir() + "task-done").createNewFile());
    }

    @Test
    public void withoutTheTaskMarkerBothScreensClose() {
        // setup runs create through resume, so isFinishing being true means the screen called
        // finish during those steps.
        assertTrue(Robolectric.buildActivity(WwsqActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WwCategoryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void withTheTaskMarkerTheHubStaysAndEachSectionOpensTheCategories() throws Exception {
        finishTask();
        assertFalse(Robolectric.buildActivity(WwCategoryActivity.class).setup().get().isFinishing());
        WwsqActivity hub = Robolectric.buildActivity(WwsqActivity.class).setup().get();
        assertFalse(hub.isFinishing());
        // Each of the six buttons is clicked in turn, and each click must start exactly one
        // WwCategoryActivity.
        for (View go : new View[]{hub.binding.ttGo, hub.binding.zxGo, hub.binding.xhGo,
                hub.binding.tpGo, hub.binding.crdmGo, hub.binding.rmGo}) {
            go.performClick();
            assertEquals(WwCategoryActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
