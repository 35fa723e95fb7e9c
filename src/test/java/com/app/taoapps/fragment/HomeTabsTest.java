/*
 * Hosts each tab fragment of the second home alone in a plain AppCompatActivity and checks what
 * its views show and start. Clicks on tools are observed through FirstActivity.itemContext, a
 * static map from a key to a callback that receives a Context. setUp and tearDown both clear that
 * map, so a callback registered in one test never fires in another. Config comes from
 * TestSupport.seedConfig before each test.
 */
package com.app.taoapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemStarButtonBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The tabs of the second home (HomeActivity). That screen cannot lay out its catalogue tab (see
 * DispatcherStarts), and a saved favourite list sits under the same emptied preference key that
 * BaseActivity reads as a flag, so each tab is hosted here in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Holds the Context that the last invoked itemContext callback received. Tests compare it with
     * assertSame against the hosting activity, and reset it to null when a later click must be
     * proven on its own.
     */
    private final Context[] opened = new Context[1];

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        FirstActivity.itemContext.clear();
    }

    @After
    public void tearDown() {
        FirstActivity.itemContext.clear();
    }

    /**
     * Builds a created, started and resumed activity, adds the fragment to its content frame with
     * commitNow so the fragment's views exist on return, then idles the main looper so posted work
     * has run.
     */
    private static <F extends Fragment> F host(F fragment, boolean visible) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume();
        // visible() attaches the window so views get laid out; the catalogue test passes false to
        // keep its cards from binding.
        if (visible) c.visible();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theMediaHubShowsItsCardsAndItsCategoryChipsOpenTheirTool() {
        FirstActivity.config1.put("", List.of(TestSupport.item("")));
        FirstActivity.itemContext.put("", c -> opened[0] = (Context) c);
        HomeOneFragment hub = host(new HomeOneFragment(), true);
        // The one chip in the group comes from the single item seeded in config1. Clicking it runs
        // the callback registered under the same key, which must receive the hosting activity as
        // its Context.
        assertEquals(4, hub.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(1, hub.binding.group.getChildCount());
        hub.binding.group.getChildAt(0).performClick();
        assertSame(hub.requireActivity(), opened[0]);
    }

    @Test
    public void theCataloguesIconOpensTheDownloads() {
        // not laid out: its category cards cannot bind (see DispatcherStarts)
        HomeTwoFragment catalogue = host(new HomeTwoFragment(), false);
        catalogue.binding.iconCard.performClick();
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(catalogue.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        catalogue.binding.back.performClick();
        assertTrue(catalogue.requireActivity().isFinishing());
    }

    @Test
    public void theFavouritesListTheSavedToolsAndOpenThemAlsoAfterARefresh() {
        Context app = RuntimeEnvironment.getApplication();
        // Saves two favourites as a JSON array in the preference file the fragment reads. commit()
        // writes synchronously, so the fragment sees them when it is created.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "[{\"\":\"ruler\"},{\"\":\"compass\"}]").commit();
        FirstActivity.itemContext.put("compass", c -> opened[0] = (Context) c);
        HomeThreeFragment favourites = host(new HomeThreeFragment(), true);
        // Position 1 holds compass, the only entry with a callback, so this click is what sets
        // opened.
        assertEquals("compass", text(favourites, 1));
        favourites.binding.rv.getChildAt(1).performClick();
        assertSame(favourites.requireActivity(), opened[0]);

        // The saved list shrinks to one entry before the refresh. Three seconds of idling let the
        // refresh reach its listener, and the reload must show only compass at position 0, whose
        // click sets opened again.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "[{\"\":\"compass\"}]").commit();
        opened[0] = null;
        favourites.binding.srl.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, favourites.binding.rv.getAdapter().getItemCount());
        assertEquals("compass", text(favourites, 0));
        favourites.binding.rv.getChildAt(0).performClick();
        assertSame(favourites.requireActivity(), opened[0]);
    }

    /**
     * Reads a row's label through its ViewHolder's binding. findViewHolderForAdapterPosition only
     * finds rows that are laid out, which host's visible flag provides.
     */
    private static String text(HomeThreeFragment favourites, int position) {
        BaseAdapter.ViewHolder holder = (BaseAdapter.ViewHolder) favourites.binding.rv.findViewHolderForAdapterPosition(position);
        return ((ItemStarButtonBinding) holder.binding).text.getText().toString();
    }
}
