/*
 * Exercises the download list screens against real Aria downloads served by a local MockWebServer.
 * serveFiles and awaitDownloads are shared with the other test classes. serveFiles starts a server
 * that answers range requests, gives Robolectric free disk space and empties Aria's task list,
 * which outlives a single test. awaitDownloads polls until that list reaches a given size with
 * every task complete. Each test queues files with download(), waits for them, builds DownActivity
 * or DownloadActivity and inspects rows laid out by row(). Sleeps of 600 ms come before Aria
 * commands so none falls within 500 ms of the previous one.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.adapter.DownAdapter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The download list on Aria (DownActivity, DownloadActivity, DownAdapter): rows, open, delete, clear. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Body of every served file; tests compare saved files with it.
     */
    public static final String BODY = "hello file";
    private final MockWebServer server = new MockWebServer();
    private Application app;

    /** Serves BODY at any path, in ranges as download managers ask for it. */
    public static void serveFiles(MockWebServer server) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (range == null) {
                    // Without a Range header the whole body is sent, and Accept-Ranges tells the
                    // client it may ask for parts.
                    return new MockResponse().setBody(BODY).setHeader("Accept-Ranges", "bytes");
                }
                // Takes the first number of a header such as "bytes=3-", so from is 3; the reply
                // is BODY from offset 3 with Content-Range "bytes 3-9/10" for the 10-character
                // body.
                int from = Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
                return new MockResponse().setResponseCode(206).setBody(BODY.substring(from))
                        .setHeader("Content-Range", "bytes " + from + "-" + (BODY.length() - 1) + "/" + BODY.length());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ShadowStatFs.registerStats("/", 1000, 1000, 1000); // free space for the download manager
        Thread.sleep(600); // the manager drops a command within 500 ms of the last
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(false); // the manager outlives a test
        // Each test starts only after the shared task list is empty.
        awaitDownloads(RuntimeEnvironment.getApplication(), 0);
    }

    /** Waits until every download of the list is complete. */
    public static void awaitDownloads(Context context, int count) {
        TestSupport.waitFor(() -> {
            List<AbsEntity> tasks = Aria.download(context).getTotalTaskList();
            // A count of 0 accepts a null or empty list; otherwise the size must match exactly and
            // every task must be in state 1, so a list with a task still running keeps the wait
            // going.
            return count == 0 ? tasks == null || tasks.isEmpty()
                    : tasks != null && tasks.size() == count && tasks.stream().allMatch(t -> t.getState() == 1);
        });
    }

    public static View row(RecyclerView rv, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its visible
        // rows; findViewHolderForAdapterPosition returns null for a position that is not bound, so
        // an off-screen row would throw here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        serveFiles(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues a download of the named path into a file of the same name under external storage and
     * returns that file without waiting; ignoreCheckPermissions skips Aria's permission check.
     */
    private File download(String name) throws InterruptedException {
        Thread.sleep(600); // the download manager drops a command within 500 ms of the last
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Aria.download(app).load(server.url("/" + name).toString()).ignoreCheckPermissions().setFilePath(file.getPath()).create();
        return file;
    }

    @Test
    public void listShowsTasksNewestFirstAndOpensACompletedFile() throws Exception {
        File first = download("first.bin");
        // first.bin completes before second.txt is queued, so second.txt is the newer task.
        awaitDownloads(app, 1);
        download("second.txt");
        awaitDownloads(app, 2);
        assertEquals(BODY, new String(Files.readAllBytes(first.toPath())));

        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // Newest first: position 0 holds second.txt, position 1 first.bin.
        assertEquals("second.txt", ((TextView) row(rv, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("first.bin", ((TextView) row(rv, 1).findViewById(R.id.name)).getText().toString());
        // Ten rebinds each start a pool; waiting until fewer than the baseline plus ten threads
        // are alive shows that those pools end instead of piling up.
        int threads = Thread.activeCount();
        for (int i = 0; i < 10; i++) { // each binding's retry check runs on a pool that ends with it
            rv.getAdapter().notifyDataSetChanged();
            row(rv, 0);
        }
        TestSupport.waitFor(() -> Thread.activeCount() < threads + 10);

        row(rv, 1).findViewById(R.id.button).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Opening uses a content URI under the app's package authority with the path relative to
        // external storage, and the flags equal exactly the read grant.
        assertEquals(Uri.parse("content://com.app.taoapps/external/first.bin"), open.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags());
    }

    @Test
    public void longPressDeletesTheTaskKeepingOrRemovingItsFile() throws Exception {
        File kept = download("kept.bin");
        awaitDownloads(app, 1);
        File removed = download("removed.bin");
        awaitDownloads(app, 2);
        com.app.taoapps.activity.DownloadActivity activity =
                Robolectric.buildActivity(com.app.taoapps.activity.DownloadActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;

        // The long press posts its dialog, so the main looper is idled before the dialog is read.
        row(rv, 1).findViewById(R.id.cardview).performLongClick(); // kept.bin: keep the file
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter drops the row at once, while Aria's list shrinks on its own thread, hence
        // the wait that follows.
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.waitFor(() -> Aria.download(app).getTotalTaskList().size() == 1);
        assertTrue(kept.isFile());

        row(rv, 0).findViewById(R.id.cardview).performLongClick(); // removed.bin: delete the file too
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        // The file is deleted off the main thread, so its absence is polled.
        TestSupport.waitFor(() -> !removed.exists());
        awaitDownloads(app, 0);
    }

    /** After a task above them leaves the list, rows still show their own tasks and their reports. */
    @Test
    public void rowsFollowTheirTasksWhenATaskAboveLeaves() throws Exception {
        // All three are queued before any wait, and the list shows them newest first, so b is at
        // position 1 and a at 2.
        for (String name : new String[]{"a.bin", "b.bin", "c.bin"}) download(name);
        awaitDownloads(app, 3);
        com.app.taoapps.activity.DownloadActivity activity =
                Robolectric.buildActivity(com.app.taoapps.activity.DownloadActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        DownAdapter adapter = (DownAdapter) rv.getAdapter();
        AbsEntity b = adapter.dataList.get(1);
        AbsEntity a = adapter.dataList.get(2);

        row(rv, 0).findViewById(R.id.cardview).performLongClick(); // the user cancels the top task
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        b.setState(4); // the task now on top reports that it runs, before the manager reports the cancel
        adapter.updateState(b);
        // updateState must locate b's row by the task itself: after the top row left, a sits at 1,
        // and row 0 shows b's running state with a visible progress bar.
        assertEquals(a, adapter.dataList.get(1));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.progressBar).getVisibility());
        TestSupport.waitFor(() -> Aria.download(app).getTotalTaskList().size() == 2);

        adapter.notifyDataSetChanged();
        row(rv, 1);
        Thread.sleep(300); // each bound row has posted its retry check
        b.setState(7); // the manager reports the top task cancelled before the checks run
        adapter.updateState(b);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs the posted checks, the cancel report of state 7 has removed b's
        // row and one row remains.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void clearAllEmptiesTheList() throws Exception {
        File file = download("a.bin");
        awaitDownloads(app, 1);
        DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
        Thread.sleep(600); // the download manager drops a command within 500 ms of the last
        activity.binding.iconCard.performClick(); // clears every task and deletes its file
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        // Deletion runs off the main thread, so the file's absence is polled.
        TestSupport.waitFor(() -> !file.exists());
        awaitDownloads(app, 0);
    }
}
