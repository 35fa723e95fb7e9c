/*
 * Checks the trending-list screen under Robolectric. After a recreate it should still show five
 * tabs. A list fragment pointed at a local MockWebServer should request its address and fill its
 * RecyclerView from the JSON answer. The server starts on a free loopback port before each test
 * and shuts down after it, so each test begins with an empty request queue.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.fragment.HotSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The trending lists: one tab per list, each filled from its address. */
@RunWith(RobolectricTestRunner.class)
public class HotSearchTest {
    /**
     * JUnit builds a new instance for each test, so queued responses and recorded requests never
     * carry over from one test to the next.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and server.url() then yields an address on this
        // host and that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void eachTabListsTheTrendingEntriesOfItsAddress() throws Exception {
        ActivityController<HotSearchActivity> screen = Robolectric.buildActivity(HotSearchActivity.class).setup();
        screen.recreate(); // a rotation: the system first restores the tabs it had
        HotSearchActivity a = screen.get();
        // The count is taken after the recreate, so a screen that added its tabs again on top of
        // the restored ones would fail here.
        assertEquals(5, a.binding.tab.getTabCount());

        // a tab whose list address is the local server, added as the screen adds its tabs
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"eclipse\"},{\"\":\"final\"}]}"));
        HotSearchFragment tab = new HotSearchFragment(server.url("/hot").toString());
        // commitNow attaches the fragment synchronously so its binding exists; the adapter appears
        // only after the answer arrives, hence the wait on the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestSupport.waitFor(() -> tab.binding.rv.getAdapter() != null);
        RecyclerView rv = tab.binding.rv;
        // Two items, one for each entry in the queued JSON array.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("/hot", server.takeRequest().getPath());
        // The first row's text view shows the first entry of the answer.
        assertEquals("eclipse", ((TextView) ShixinScreensTest.item(rv, 0).findViewById(R.id.text)).getText().toString());
    }
}
