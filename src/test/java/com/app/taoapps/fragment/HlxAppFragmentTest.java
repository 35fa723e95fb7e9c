/*
 * Drives the search screen's app tab against a local MockWebServer. The typed search text is the
 * server's URL, and clicking the first type row builds the tabs. A pull-down refresh then makes
 * the tab request that URL, and the test checks the request path and the rows listed. The main
 * looper is advanced before and after autoRefresh so the refresh layout's animation reaches its
 * listener, and waitFor covers the answer that arrives off the main thread.
 */
package com.app.taoapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.app.taoapps.DownloadsTest;
import com.app.taoapps.R;
import com.app.taoapps.SearchActivity;
import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The app search tab of the search screen: the typed words are the address, the answer's list is shown. */
@RunWith(RobolectricTestRunner.class)
public class HlxAppFragmentTest {
    @Test
    public void pullingDownSearchesAndListsTheApps() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            // The single queued answer holds two entries, so a passing run lists exactly two rows,
            // with Mail at position 1.
            server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"Maps\"},{\"\":\"Mail\"}]}"));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            search.getBinding().searchEdit.setText(server.url("/apps?q=").toString());
            DownloadsTest.row(search.getBinding().switchRv, 0).performClick(); // builds the tabs of every type
            HlxAppFragment apps = search.hlxAppFragment;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            apps.binding.srl.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestSupport.waitFor(() -> apps.binding.rv.getAdapter() != null);
            // takeRequest returns the recorded request, whose path is exactly the typed address's
            // path and query, so the tab sent the text unchanged.
            assertEquals("/apps?q=", server.takeRequest().getPath());
            assertEquals(2, apps.binding.rv.getAdapter().getItemCount());
            assertEquals("Mail", ((TextView) DownloadsTest.row(apps.binding.rv, 1).findViewById(R.id.name)).getText().toString());
        }
    }
}
