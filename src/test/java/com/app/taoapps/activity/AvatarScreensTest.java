/*
 * Drives the avatar screens against a loopback MockWebServer. Each queued reply answers one
 * request, in order. AvatarTwoActivity pages by appending an offset to the address it is given.
 * AvatarDetailsActivity lists the pieces of a page and sets no adapter when the page fails.
 * AvatarActivity keeps six tabs after it is recreated. setUp fills the shared config first, and
 * tearDown stops the server.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.taoapps.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Avatar categories, a category's avatars and an avatar set's details. */
@RunWith(RobolectricTestRunner.class)
public class AvatarScreensTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Port 0 takes any free port, so the addresses are read from server.url only after start.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void categoryListsTheAvatarsOfItsAddressPageByPage() throws Exception {
        // Two replies are queued: the first page yields two rows, and the load-more page yields
        // one more.
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"c\"}]}}"));
        // The address ends with skip=, so the screen appends its offset straight after it.
        Intent intent = new Intent().putExtra("", server.url("/avatars?skip=").toString());
        AvatarTwoActivity a = Robolectric.buildActivity(AvatarTwoActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        // The first request carries offset 0, and further query parameters follow after the
        // ampersand.
        assertTrue(server.takeRequest().getPath().startsWith("/avatars?skip=0&"));

        // autoLoadMore starts the layout's loading in the same way as scrolling to the end would.
        a.binding.srl.autoLoadMore();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter().getItemCount() == 3);
        // The second offset is 30, not 2, so each step is a fixed page size rather than the number
        // of rows received.
        assertTrue(server.takeRequest().getPath().startsWith("/avatars?skip=30&"));
    }

    @Test
    public void detailsShowTheSetOfThePageAddress() {
        // every marker of the page is emptied, so each character of the page is one picture
        server.enqueue(new MockResponse().setBody("xyz"));
        Intent intent = new Intent().putExtra("", server.url("/set/1").toString());
        AvatarDetailsActivity a = Robolectric.buildActivity(AvatarDetailsActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        // The three-character page gives three rows, and the page text becomes the title.
        assertEquals(3, a.binding.rv.getAdapter().getItemCount());
        assertEquals("xyz", String.valueOf(a.binding.ctl.getTitle()));
        assertFalse("the page itself is shown in a dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void detailsKeepEmptyWhenThePageFails() {
        // A 404 reply is the only one queued, so the details request fails.
        server.enqueue(new MockResponse().setResponseCode(404));
        Intent intent = new Intent().putExtra("", server.url("/set/2").toString());
        AvatarDetailsActivity a = Robolectric.buildActivity(AvatarDetailsActivity.class, intent).setup().get();
        // Waits for both the request and the loading dialog to close, so the check below runs
        // after the failure has been handled.
        TestSupport.waitFor(() -> server.getRequestCount() == 1 && !com.app.taoapps.utils.Utils.dialog.isShowing());
        // On failure no adapter is set at all, not even an empty one.
        assertEquals(null, a.binding.rv.getAdapter());
    }

    @Test
    public void avatarsHaveSixCategoryTabsAlsoAfterARotation() {
        ActivityController<AvatarActivity> screen = Robolectric.buildActivity(AvatarActivity.class).setup();
        screen.recreate(); // the system first restores the tabs it had
        // The tab count after recreation must still be six, not twelve.
        assertEquals(6, screen.get().binding.tab.getTabCount());
    }
}
