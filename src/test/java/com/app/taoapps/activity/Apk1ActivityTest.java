/*
 * Builds Apk1Activity with a VIEW intent that carries a content URI. It checks that the screen
 * passes that URI on with only the read-grant flag and then finishes. Built with no data at all,
 * the screen starts nothing.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a package file handed to the app: it is passed on with read permission, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class Apk1ActivityTest {
    @Test
    public void handsTheFileOnWithReadPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        // The URI is only parsed and never resolved, so no provider has to exist for it.
        Uri apk = Uri.parse("content://com.app.taoapps/external/app.apk");
        Apk1Activity activity = Robolectric.buildActivity(Apk1Activity.class,
                new Intent(Intent.ACTION_VIEW, apk, app, Apk1Activity.class)).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(apk, next.getData());
        // Comparing the whole flags value means the read grant must be the only flag; adding
        // another, such as a new-task flag, fails this check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAFileNothingIsOpened() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // No intent is given, so the screen gets no data URI to pass on.
        Apk1Activity activity = Robolectric.buildActivity(Apk1Activity.class).setup().get();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
