/*
 * Checks the wallpaper screens against a local MockWebServer. Each screen is given an address
 * ending in "skip=", requests it with an offset, and fills its list from the entries in the
 * answer. PAGE is a two-entry answer in the nesting the screens parse. Tests wait for the adapter,
 * then check its class, its item count and the request path. The category screen, the search and
 * the hub tab each use a different adapter, and the category test also loads a second page.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.TestSupport;
import com.app.taoapps.adapter.WallOneAdapter;
import com.app.taoapps.adapter.WallpaperThreeAdapter;
import com.app.taoapps.adapter.WallpaperTwoAdapter;
import com.app.taoapps.fragment.WallFragment;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Wallpaper categories, a category's wallpapers and the wallpaper search. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    /**
     * A two-entry answer in the nesting the screens parse.
     */
    private static final String PAGE = "{\"\":{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}}";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void categoryListsTheWallpapersOfItsAddressPageByPage() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"c\"}]}}"));
        // The category's address goes in the intent and ends in "skip=", so the offset is appended
        // directly to it.
        Intent intent = new Intent().putExtra("", server.url("/wall?skip=").toString());
        WallpaperTwoActivity a = Robolectric.buildActivity(WallpaperTwoActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        assertTrue(a.binding.rv.getAdapter() instanceof WallpaperTwoAdapter);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        // The first page is requested at offset 0.
        assertEquals("/wall?skip=0", server.takeRequest().getPath());
        assertFalse(Utils.dialog.isShowing());

        // Loading more requests the next page at offset 30, even though the first page held 2
        // entries. The single new entry is added to the two already shown, giving 3.
        a.binding.srl.autoLoadMore();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter().getItemCount() == 3);
        assertEquals("/wall?skip=30", server.takeRequest().getPath());
    }

    @Test
    public void searchListsTheWallpapersOfTheTypedAddressInTheChosenLayout() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        WallpaperSearchActivity a = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        a.binding.textInputEditText.setText(server.url("/search?q=cat&skip=").toString());
        // Pressing search on the keyboard first opens a layout chooser; row 1 selects the layout
        // that WallpaperThreeAdapter serves.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().setItemChecked(1, true);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        assertTrue(a.binding.rv.getAdapter() instanceof WallpaperThreeAdapter);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        assertEquals("/search?q=cat&skip=0", server.takeRequest().getPath());
    }

    @Test
    public void searchHubTabListsTheWallpapersOfTheWord() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        WallpaperSearchActivity host = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        // the search hub makes its wallpaper tab from the typed word
        WallFragment tab = new WallFragment(server.url("/hub?q=sea&skip=").toString(), false);
        // commitNow attaches the fragment at once, so its view exists and its request starts
        // before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestSupport.waitFor(() -> tab.binding.rv.getAdapter() != null);
        // The hub tab lists its results with WallOneAdapter.
        assertTrue(tab.binding.rv.getAdapter() instanceof WallOneAdapter);
        assertEquals(2, tab.binding.rv.getAdapter().getItemCount());
        assertEquals("/hub?q=sea&skip=0", server.takeRequest().getPath());
    }

    @Test
    public void searchWithNothingTypedShowsAnError() {
        WallpaperSearchActivity a = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        // Searching with nothing typed marks the field in error and sends no request.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void categoriesMenuOpensTheSearch() {
        WallpaperOneActivity a = Robolectric.buildActivity(WallpaperOneActivity.class).setup().get();
        // Menu item 0 of the categories screen starts the search screen.
        shadowOf(a).clickMenuItem(0);
        assertEquals(WallpaperSearchActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
