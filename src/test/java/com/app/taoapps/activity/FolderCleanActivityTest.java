package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Cleaning empty folders. The folder suffixes the walk skips are emptied texts, and every path ends
 * with "": the walk stops at the storage root, reports, and leaves every folder in place.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCleanActivityTest {
    @Test
    public void cleanRunsInTheBackgroundAndReportsOnce() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        File empty = new File(Environment.getExternalStorageDirectory(), "empty");
        assertTrue(empty.mkdirs());
        FolderCleanActivity activity = Robolectric.buildActivity(FolderCleanActivity.class).setup().get();
        activity.binding.button1.performClick();
        TestSupport.waitFor(() -> activity.binding.button1.isEnabled());
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(empty.isDirectory());
    }
}
