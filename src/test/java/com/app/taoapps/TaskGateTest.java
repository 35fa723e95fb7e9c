/*
 * Checks the task gates. Each TaskActivity reads a typed code; on the right code it writes a
 * marker file named from the files directory path and the marker name, then finishes.
 * AppDetailsActivity's download button sends the user to the gate until that file exists, and
 * shows a dialog once it does. setUp fills FirstActivity's static config and lists through
 * TestSupport.seedConfig, and each test then overwrites single entries before it builds any
 * screen.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.app.taoapps.utils.EncodingUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** The task marker-file gate: both unlock screens, and the app details download that it guards. */
@RunWith(RobolectricTestRunner.class)
public class TaskGateTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The static lists live on FirstActivity, so they must be filled before any screen under
        // test is built.
        TestSupport.seedConfig(app);
    }

    /**
     * Acts as a user typing and pressing the button. Each call replaces the field's text rather
     * than adding to it.
     */
    private static void type(android.widget.EditText edit, String text, android.view.View button) {
        edit.setText(text);
        button.performClick();
    }

    @Test
    public void detailsDownloadOpensTheTaskUntilItsCodeIsTyped() {
        FirstActivity.config.put("", "7391"); // the code and the marker's name
        FirstActivity.lanzou.set(0, TestSupport.item("")); // a category that the gate guards
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent(app, AppDetailsActivity.class).putExtra("", "[{\"\":\"1\"}]")).setup().get();
        details.binding.download.performClick();
        // The marker file does not exist yet, so the download click starts the task screen.
        assertEquals(TaskActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // No separator is added: the path is the files directory string followed directly by the
        // code, for example .../files7391. The file therefore sits beside the directory, not
        // inside it.
        File marker = new File(app.getFilesDir() + "7391");
        // An empty entry and a near miss, 7390, must both leave the screen open and the marker
        // absent.
        type(task.binding.searchEdit, "", task.binding.button1);
        type(task.binding.searchEdit, "7390", task.binding.button1);
        assertFalse(task.isFinishing());
        assertFalse(marker.exists());
        // Only the exact code finishes the screen and creates the file.
        type(task.binding.searchEdit, "7391", task.binding.button1);
        assertTrue(task.isFinishing());
        assertTrue(marker.isFile());

        // With the marker present, the same click starts no task screen and shows a dialog
        // instead.
        details.binding.download.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void secondTaskScreenWantsTheEncodedCodeAndTheNamedApp() throws Exception {
        // The task map keeps its list, app package, code source and marker name under one key: "[]".
        MainActivity.task.put("", new ArrayList<>());
        // The code to type is derived with EncodingUtils.encode from the task key "[]".
        String code = EncodingUtils.encode("[]", "", "");
        com.app.taoapps.activity.TaskActivity task =
                Robolectric.buildActivity(com.app.taoapps.activity.TaskActivity.class).setup().get();
        File marker = new File(app.getFilesDir() + "[]");
        // Typing the raw key instead of its encoded form is rejected.
        type(task.binding.searchEdit, "[]", task.binding.button1);
        type(task.binding.searchEdit, code, task.binding.button1); // right code, app not installed
        assertFalse(task.isFinishing());
        assertFalse(marker.exists());

        // A package whose name equals the key is installed through the shadow package manager, so
        // the screen's app check can pass.
        PackageInfo named = new PackageInfo();
        named.packageName = "[]";
        shadowOf(app.getPackageManager()).installPackage(named);
        // A code with one extra digit fails even after the package is installed, so the match must
        // be exact, not a prefix.
        type(task.binding.searchEdit, code + "0", task.binding.button1);
        assertFalse(marker.exists());
        // Only the right code together with the installed package finishes the screen and writes
        // the marker.
        type(task.binding.searchEdit, code, task.binding.button1);
        assertTrue(task.isFinishing());
        assertTrue(marker.isFile());
    }
}
