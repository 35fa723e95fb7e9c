/*
 * Runs AppSearchActivity against local MockWebServers. One serves the search reply; the other, set
 * up through DownloadsTest.serveFiles, serves the package file. An empty field must raise an input
 * error and send no request. A typed address is requested as typed, its single result is listed,
 * and confirming that result's dialog registers one Aria download whose URL is the file server's.
 * The file server stops in tearDown and the search server in a finally block.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.DownloadsTest;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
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

import okhttp3.mockwebserver.MockWebServer;

/** The app market search: typed address, result list, and a result's download. */
@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private AppSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        DownloadsTest.serveFiles(server);
        activity = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void emptyKeywordShowsAnErrorAndSendsNothing() {
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        // A request count of zero proves the empty check runs before any network call.
        assertEquals(0, server.getRequestCount());
        activity.binding.textInputEditText.setText("m");
        // Typing text clears the error with no further click.
        assertFalse(activity.binding.textInputLayout.isErrorEnabled());
    }

    @Test
    public void resultsAreListedAndOneDownloads() throws Exception {
        // The service address and the keyword are one typed text; the result's fields share the emptied key,
        // its download address stands under the key that the app's decoder hands back unchanged.
        String apk = server.url("/maps.apk").toString();
        // A second server holds the search reply, apart from the file server, so the requests to
        // each can be checked on their own.
        okhttp3.mockwebserver.MockWebServer api = new MockWebServer();
        api.enqueue(new okhttp3.mockwebserver.MockResponse()
                .setBody("{\"\":[{\"\":{\"\":\"Maps\"},\"1a3920\":\"" + apk + "\"}]}"));
        // Binds to the loopback address; port 0 takes any free port.
        api.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            // The whole URL is typed, so the request carries exactly the typed path and query.
            activity.binding.textInputEditText.setText(api.url("/search?q=maps").toString());
            activity.binding.fab.performClick();
            RecyclerView rv = activity.binding.rv;
            // The adapter stays null until the reply arrives, hence the null check before
            // counting.
            TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            assertEquals("/search?q=maps", api.takeRequest().getPath());
            // The loading dialog must already be closed once the rows are in.
            assertFalse(com.app.taoapps.utils.Utils.dialog.isShowing());

            android.view.View row = DownloadsTest.row(rv, 0);
            // The name shows the nested object in its map text form, not as a plain string.
            assertEquals("{=Maps}", ((TextView) row.findViewById(R.id.name)).getText().toString());
            row.performClick();
            // Idling runs the work the click posted, so the confirmation dialog is showing before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
            // Waits until one download is registered with Aria before the task list is read.
            DownloadsTest.awaitDownloads(app, 1);
            assertEquals(apk, ((DownloadEntity) Aria.download(app).getTotalTaskList().get(0)).getUrl());
        } finally {
            api.shutdown();
        }
    }
}
