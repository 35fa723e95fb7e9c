/*
 * Opens tools from the home screen's tool library and from the favourites screen under
 * Robolectric, and checks the intent each tap starts. setUp seeds the config and empties the
 * static app-store folders and hot tools, so each test adds only what it needs. The MockWebServer
 * field is started only by the chip test and is shut down after every test. Tests build
 * MainActivity or MyCollectionActivity, idle the main looper so fragments and adapters finish
 * their posted work, lay out a RecyclerView to reach a row, click it and read the next started
 * activity.
 */
package com.app.taoapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.MyCollectionActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.activity.HomeTwoActivity;
import com.app.taoapps.fragment.HomeOne1Fragment;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening tools by name (ContextHelper) from the home screen's tool library and the favourites: a web
 * link opens in the app's browser, a name registered by the splash runs its action.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolOpenerTest {
    private static final String LINK = "https://tool.test/page";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Cleared after the seed, so an addition such as the hot tool in the chip test does not
        // carry into the next test.
        FirstActivity.lanzou.clear();
        FirstActivity.hotTools.clear();
    }

    /**
     * The favourites, as the catalogue saves them. Their preference file and key names are emptied, and
     * every screen's start reads a flag under that same key, so they are saved once the screen is open.
     */
    private static void saveFavourite() {
        // commit() writes synchronously, so the list is stored before the tab is selected and the
        // refresh reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("", "[{\"\":\"" + LINK + "\"}]").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out. This gives it exactly
     * 1000 px of width and up to 4000 px of height, then asks for the child at the position. The
     * result is null if that row fell outside the laid-out area.
     */
    private static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Searches only the activity's own fragment manager, not child fragments, and returns the
     * first instance of the type. It fails the test with the class name if none is attached.
     */
    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getName());
    }

    /**
     * setup() takes the screen through create, start and resume. Idling afterwards runs posted
     * fragment transactions and adapter updates before a test reads them.
     */
    private MainActivity library() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void aFavouriteOfTheToolLibraryOpensItsLinkInTheBrowser() {
        MainActivity home = library();
        // the catalogue leaves the favourites it saved in MainActivity.list
        MainActivity.list = new ArrayList<>(List.of(TestSupport.item(LINK)));
        RecyclerView library = fragment(home, HomeOne1Fragment.class).binding.recyclerView;
        // The static list is replaced after the screen is built, so row 0 has to be rebound for
        // its nested favourites list to read the new entry.
        library.getAdapter().notifyItemChanged(0);
        View favourites = item(library, 0);
        View favourite = item(favourites.findViewById(R.id.recyclerView), 0);
        assertEquals(LINK, ((TextView) favourite.findViewById(R.id.text)).getText().toString());
        favourite.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(LINK, browser.getStringExtra(""));
    }

    @Test
    public void theToolCardOpensTheCatalogue() {
        MainActivity home = library();
        // Row 1 is the tool group. The click goes to its card view, which is what starts the
        // catalogue.
        item(fragment(home, HomeOne1Fragment.class).binding.recyclerView, 1).findViewById(R.id.groupCard).performClick();
        assertEquals(HomeTwoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullingTheFavouritesTabReadsTheSavedListAndAFavouriteOpensItsLink() {
        // (a long press asks to remove it in a dialog whose emptied animation asset name makes Lottie throw)
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeThreeFragment favourites = fragment(collection, HomeThreeFragment.class);
        RecyclerView grid = favourites.binding.rv;
        // The grid starts empty, so the item clicked later can only come from the refresh reading
        // the saved preference.
        assertEquals(0, grid.getAdapter().getItemCount());
        saveFavourite();
        collection.binding.bubbleTabBar.setSelectedItemId(R.id.apps);
        shadowOf(Looper.getMainLooper()).idle();
        favourites.binding.srl.autoRefresh();
        // The refresh runs through posted, delayed callbacks, so the clock is advanced two seconds
        // instead of only idling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        item(grid, 0).performClick();
        Intent browser = shadowOf(collection).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(LINK, browser.getStringExtra(""));
    }

    @Test
    public void aToolChipRunsTheActionTheSplashRegisteredUnderItsName() throws Exception {
        // the splash registers the tool table; under the one emptied name the last action stays: the
        // query dialog that sends its text to the config's address and shows the page's text
        Robolectric.buildActivity(FirstActivity.class).create();
        server.enqueue(new MockResponse().setBody("<p>Result <b>42</b></p>"));
        server.start();
        // One hot tool under the emptied name gives the library row one chip, and clicking it
        // looks up the action under that same name.
        FirstActivity.hotTools.add("");
        MainActivity home = library();
        FirstActivity.config.put("", server.url("/q").toString());
        View chips = item(fragment(home, HomeOne1Fragment.class).binding.recyclerView, 1);
        ((com.google.android.material.chip.ChipGroup) chips.findViewById(R.id.group)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) ask.findViewById(R.id.textInputLayout)).isErrorEnabled());
        assertTrue(ask.isShowing());
        ((EditText) ask.findViewById(R.id.textInputEditText)).setText("abc");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to five seconds for the background request and gives null on timeout. The typed
        // text must arrive as the query parameter under the emptied name.
        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("abc", request.getRequestUrl().queryParameter(""));
        // The latest dialog that is neither the loading dialog nor the query dialog is the result.
        // Its message must hold the page's text with tags removed, so <p>Result <b>42</b></p>
        // shows as Result 42.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != Utils.dialog && ShadowDialog.getLatestDialog() != ask);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("Result 42"));
    }
}
