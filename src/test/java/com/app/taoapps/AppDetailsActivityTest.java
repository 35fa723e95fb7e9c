/*
 * Drives AppDetailsActivity under Robolectric, started with EXTRA under the empty extra key, and
 * checks three uses of that value: favouriting stores it in the collection table, the download
 * dialog opens it as a URI, and a file offered by the page's web view is saved under a name built
 * from it. setUp seeds the shared config before each activity is built. The download test reuses
 * DownloadsTest's server and wait helpers, which also empty Aria's task list first, so index 0 of
 * that list is this test's task.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import db.DatabaseHelper;
import okhttp3.mockwebserver.MockWebServer;

/** An app's details page: favourite, its download dialog, and the file its page hands over. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {
    /** What a related app of another details page puts last under the one emptied extra key: the list's JSON. */
    private static final String EXTRA = "[{\"\":\"1\"}]";
    private Application app;
    private AppDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        // setup() runs create, start and resume, so the binding and the web view's download
        // listener exist before any test uses them.
        details = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent(app, AppDetailsActivity.class).putExtra("", EXTRA)).setup().get();
    }

    @Test
    public void favouriteStoresTheAppAndCanBeUndone() {
        // The first click marks the app: the icon gets a colour filter and one row is written to
        // collection.
        details.binding.myCollection.performClick();
        assertNotNull(details.binding.myCollection.getColorFilter());
        // A fresh DatabaseHelper reads the table, so the row must already be committed;
        // try-with-resources closes the cursor.
        try (Cursor rows = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT URL FROM collection", null)) {
            rows.moveToFirst();
            assertEquals(1, rows.getCount());
            assertEquals(EXTRA, rows.getString(0));
        }
        // A second click undoes the favourite, and a null filter shows the unmarked icon.
        details.binding.myCollection.performClick();
        assertNull(details.binding.myCollection.getColorFilter());
    }

    @Test
    public void downloadDialogOpensThePageElsewhere() {
        details.binding.download.performClick(); // the seeded category is not task-gated
        // The cast fails unless the download click showed an AlertDialog, the last dialog
        // ShadowDialog recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_close).performClick();
        // Closing the dialog starts an activity whose data is the extra parsed as a URI.
        assertEquals(Uri.parse(EXTRA), shadowOf(details).getNextStartedActivity().getData());
    }

    @Test
    public void fileOfThePageIsQueuedUnderTheAppsName() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            DownloadsTest.serveFiles(server);
            String url = server.url("/app.apk").toString();
            WebView web = details.binding.webview;
            // Calls the listener the activity set on its web view, as the WebView would for an APK
            // link; 10 is the content length.
            shadowOf(web).getDownloadListener().onDownloadStart(url, "agent", "", "application/vnd.android.package-archive", 10);
            assertEquals(DownActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
            // Blocks until exactly one task exists and it is complete.
            DownloadsTest.awaitDownloads(app, 1);
            DownloadEntity task = (DownloadEntity) Aria.download(app).getTotalTaskList().get(0);
            assertEquals(url, task.getUrl());
            // Storage directory, app name and extra are joined with no separator, so the file is
            // named from the extra, not from the URL.
            assertEquals(android.os.Environment.getExternalStorageDirectory() + app.getString(R.string.app_name) + EXTRA, task.getFilePath());
        }
    }
}
