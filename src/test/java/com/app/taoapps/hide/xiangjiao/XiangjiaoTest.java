/*
 * Runs the banana section's screens against a local MockWebServer, started before and shut down
 * after each test. XjListActivity loads the address from its intent on refresh, and XjListFragment
 * builds paged addresses from its argument. XjActivity switches pages through its bottom
 * navigation and opens the search and category screens. settle lets a refresh start its load, and
 * TestSupport.waitFor then waits for the answer before assertions. laidOutChild forces a layout so
 * list rows exist.
 */
package com.app.taoapps.hide.xiangjiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The banana section: its hub, a section's video list and a category's paged list. */
@RunWith(RobolectricTestRunner.class)
public class XiangjiaoTest {
    /**
     * An answer with two entries titled Clip A and Clip B: one page lists two rows, and two pages
     * list four.
     */
    static final String TWO_CLIPS = "{\"\":{\"\":[{\"\":\"Clip A\"},{\"\":\"Clip B\"}]}}";
    /**
     * JUnit creates a new instance for each test, so each test gets its own server with its own
     * queue.
     */
    final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Lets the refresh layout's start animation run to the point where it calls its listener. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    static View laidOutChild(androidx.recyclerview.widget.RecyclerView rv, int index) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(index);
    }

    /** XjTwoListAdapter's "more" button hands the section's address (its three extras share the key ""). */
    static Intent sectionIntent(String address) {
        return new Intent(RuntimeEnvironment.getApplication(), XjListActivity.class).putExtra("", address);
    }

    @Test
    public void sectionListLoadsFromItsAddressAndAVideoOpensThePlayer() throws Exception {
        server.enqueue(new MockResponse().setBody(TWO_CLIPS));
        String address = server.url("/section").toString();
        // The screen refreshes on its own at start. The title must show the address, and the
        // request path must be the address's path.
        XjListActivity list = Robolectric.buildActivity(XjListActivity.class, sectionIntent(address)).setup().get();
        settle();
        TestSupport.waitFor(() -> list.binding.rv.getAdapter() != null);
        assertEquals("/section", server.takeRequest().getPath());
        assertEquals(address, list.binding.toolbar.getTitle().toString());
        assertEquals(2, list.binding.rv.getAdapter().getItemCount());
        View second = laidOutChild(list.binding.rv, 1);
        assertEquals("Clip B", ((TextView) second.findViewById(R.id.text)).getText().toString());
        second.performClick();
        assertEquals(XjPlayerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sectionListErrorEndsTheRefreshWithoutAList() {
        server.enqueue(new MockResponse().setResponseCode(500));
        XjListActivity list = Robolectric.buildActivity(XjListActivity.class,
                sectionIntent(server.url("/section").toString())).setup().get();
        settle();
        // Waiting for both conditions matters: the None state alone also holds before the request
        // goes out, so the request count proves the error path ran.
        TestSupport.waitFor(() -> server.getRequestCount() == 1 && list.binding.srl.getState() == RefreshState.None);
        assertNull(list.binding.rv.getAdapter());
    }

    /** XjCategoryActivity hands each tab its category id; the tab's address is id + page + time. */
    @Test
    public void categoryTabLoadsPageOneThenAppendsPageTwo() throws Exception {
        server.enqueue(new MockResponse().setBody(TWO_CLIPS));
        server.enqueue(new MockResponse().setBody(TWO_CLIPS));
        XjCategoryActivity category = Robolectric.buildActivity(XjCategoryActivity.class).setup().get();
        XjListFragment tab = new XjListFragment();
        Bundle args = new Bundle();
        // The argument is the base address ending in "page=". The tab appends the page number, so
        // the first load asks for page 1 and load-more asks for page 2; one answer is queued for
        // each page.
        args.putString("", server.url("/category?page=").toString());
        tab.setArguments(args);
        category.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        TestSupport.waitFor(() -> tab.binding.rv.getAdapter() != null);
        assertTrue(server.takeRequest().getPath().startsWith("/category?page=1"));
        tab.binding.srl.autoLoadMore();
        settle();
        // Load-more appends rather than replaces, so two rows plus two rows gives four.
        TestSupport.waitFor(() -> tab.binding.rv.getAdapter().getItemCount() == 4);
        assertTrue(server.takeRequest().getPath().startsWith("/category?page=2"));
    }

    @Test
    public void hubSwitchesPagesAndOpensSearchAndCategories() {
        XjActivity hub = Robolectric.buildActivity(XjActivity.class).setup().get();
        // nav_profile selects pager page 3 and nav_beranda selects page 0.
        hub.binding.bottomNavigationView.setSelectedItemId(R.id.nav_profile);
        assertEquals(3, hub.binding.viewPager.getCurrentItem());
        hub.binding.bottomNavigationView.setSelectedItemId(R.id.nav_beranda);
        assertEquals(0, hub.binding.viewPager.getCurrentItem());
        shadowOf(hub).clickMenuItem(R.id.search);
        assertEquals(XjSearchActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // Idling attaches the pager's fragments, so the XjOneFragment can be found below.
        shadowOf(Looper.getMainLooper()).idle();
        XjOneFragment home = null;
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof XjOneFragment) home = (XjOneFragment) f;
        }
        // Each of the six buttons on the home page must start XjCategoryActivity, one intent per
        // click.
        for (View go : new View[]{home.binding.ttGo, home.binding.zxGo, home.binding.xhGo,
                home.binding.tpGo, home.binding.crdmGo, home.binding.rmGo}) {
            go.performClick();
            assertEquals(XjCategoryActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
