/*
 * Covers screens that finish at once unless a task's marker file exists. setUp puts the marker
 * name into the static MainActivity.task map, and finishTask calls FileUtils.clearFile on the
 * marker path before the screens open. Their lists come from a local MockWebServer whose address
 * goes into FirstActivity.config1 or the static FirstActivity.shixinVideo1 list. item lays out a
 * RecyclerView so the tests can click its rows, and the recorded requests are then checked in
 * order. tearDown removes the map entry and shuts the server down.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The task-gated live channel lists and video categories. */
@RunWith(RobolectricTestRunner.class)
public class ShixinScreensTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The map is static, so this entry would stay for every later test in the same JVM;
        // tearDown removes it.
        MainActivity.task.put("", "marker");
    }

    @After
    public void tearDown() throws Exception {
        MainActivity.task.remove("");
        server.shutdown();
    }

    /** The marker file that finishing the task writes (as TaskActivity does). */
    private void finishTask() {
        // The path is the files directory's path with "marker" appended directly, the same name
        // the task map holds.
        FileUtils.clearFile(app.getFilesDir() + "marker");
    }

    static View item(RecyclerView rv, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; a fixed 1080 by
        // 1920 leaves room for the first rows, and a position that is not laid out returns null
        // here and fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void screensCloseUntilTheTaskIsDone() {
        // Before the marker file exists, both screens finish during setup.
        assertTrue(Robolectric.buildActivity(ShixinActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ShixinVideoActivity.class).setup().get().isFinishing());
        finishTask();
        // Once the file exists, the video screen stays open; ShixinActivity is opened with the
        // file present in the next test.
        assertFalse(Robolectric.buildActivity(ShixinVideoActivity.class).setup().get().isFinishing());
    }

    @Test
    public void channelsComeFromTheConfiguredAddress() throws Exception {
        finishTask();
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"News\"},{\"\":\"Sport\"}]}"));
        FirstActivity.config1.put("", server.url("/live").toString());
        ShixinActivity a = Robolectric.buildActivity(ShixinActivity.class).setup().get();
        // The list arrives after the response, so the test waits for an adapter; the body's two
        // entries give two rows.
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        assertEquals("/live", server.takeRequest().getPath());
        View first = item(a.binding.rv, 0);
        // The row shows its entry's value, so "News" comes from the first object in the body.
        assertEquals("News", ((TextView) first.findViewById(R.id.text)).getText().toString());
        first.performClick();
        assertEquals(ShixinListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoCategoryOpensItsTabsAndTheirVideos() throws Exception {
        finishTask();
        String videos = server.url("/videos?c=").toString();
        // The dispatcher answers by path, so each request gets its body in whatever order the
        // requests come and however many there are: the tabs address gets one tab whose value is
        // the videos address, and any other path gets three videos.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/tabs")
                        ? "{\"\":[{\"\":\"" + videos + "\"}]}"
                        : "{\"\":[{\"\":\"v1\"},{\"\":\"v2\"},{\"\":\"v3\"}]}");
            }
        });
        // The static list is cleared so the home screen shows exactly one category, at position 0.
        FirstActivity.shixinVideo1.clear();
        FirstActivity.shixinVideo1.add(TestSupport.item(server.url("/tabs").toString()));
        ShixinVideoActivity home = Robolectric.buildActivity(ShixinVideoActivity.class).setup().get();
        item(home.binding.rv, 0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The click passes the category's address as an extra of the started intent, and that same
        // intent then opens the list screen below.
        assertEquals(server.url("/tabs").toString(), open.getStringExtra(""));

        ShixinVideoListActivity a = Robolectric.buildActivity(ShixinVideoListActivity.class, open).setup().get();
        TestSupport.waitFor(() -> a.binding.tab.getTabCount() == 1);
        assertEquals(videos, String.valueOf(a.binding.tab.getTabAt(0).getText()));
        // The video list is found by id on the activity, and the test waits until it exists and
        // has an adapter.
        TestSupport.waitFor(() -> a.findViewById(R.id.rv) != null
                && ((RecyclerView) a.findViewById(R.id.rv)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("/tabs", server.takeRequest().getPath());
        // The second path is the videos path followed by the full videos address and a 1, so the
        // videos address appears twice in it.
        assertEquals("/videos?c=" + videos + "1", server.takeRequest().getPath());
    }
}
