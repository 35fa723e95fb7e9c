/*
 * Robolectric tests of movie search against a local mock web server. Each test seeds the app
 * config and the source list, enqueues JSON answers, and drives a search screen or the movie home
 * search box. It then waits for a search fragment's list to get an adapter and checks the row
 * count, a row's text, the request path and what a click opens. Helpers find the fragment, wait
 * for its list, bind a row to read its name and click a row once it is laid out.
 */
package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.movie.fragment.MovieSearchFragment;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.activity.MovieDetailsActivity;
import com.app.taoapps.databinding.ActivityMovieBinding;
import com.app.taoapps.databinding.ActivityMovieSearchBinding;
import com.app.taoapps.databinding.FragmentMovieBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Movie search: the keyword is asked of each source (the source's address and the keyword share one
 * emptied argument key, so the keyword is both), the answer's list shows in that source's tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieSearchTest {
    /**
     * One server per test instance. It starts on the loopback address in setUp and shuts down
     * after each test, so a test sees only its own enqueued answers.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // One source, so the search screens are expected to open a single result tab; tests that
        // need more overwrite this entry.
        FirstActivity.config1.put("", List.of("source one"));
        // Port 0 lets the system pick a free port, and server.url later builds addresses against
        // it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static MovieSearchFragment fragment(FragmentActivity activity) {
        // The fragment is attached after setup returns, so this polls until the manager lists one;
        // the lookup below then takes the first one listed.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MovieSearchFragment));
        return (MovieSearchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MovieSearchFragment).findFirst().get();
    }

    /** The fragment's list once its refresh (started by an animation of the refresh layout) has an answer. */
    static RecyclerView list(MovieSearchFragment fragment) {
        RecyclerView rv = ((FragmentMovieBinding) fragment.binding).rv;
        TestSupport.waitFor(() -> {
            // Advancing the main looper clock in 100 ms steps lets the refresh animation and the
            // posted network result run; polling ends once the adapter is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rv.getAdapter() != null;
        });
        return rv;
    }

    static String shownName(RecyclerView rv, int position) {
        // Creates a fresh holder of view type 0 and binds it directly, so a row's text can be read
        // whether or not that row is laid out.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(com.app.taoapps.R.id.text)).getText().toString();
    }

    @Test
    public void keywordIsAskedOfEachSourceAndItsMoviesShowAndOpenTheirDetails() throws Exception {
        // The answer holds two entries, so two rows are expected, and the second should show Film
        // B.
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"Film A\"},{\"\":\"Film B\"}]}"));
        // The server's own address doubles as the keyword. Source and keyword are then the same
        // string, so the request reaches this server. Its path is /search?wd=, then the whole
        // keyword again, then 1, as asserted below.
        String keyword = server.url("/search?wd=").toString();
        MovieSearchActivity activity = Robolectric.buildActivity(MovieSearchActivity.class,
                new Intent().putExtra("", keyword)).setup().get();
        RecyclerView rv = list(fragment(activity));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Film B", shownName(rv, 1));
        assertEquals("/search?wd=" + keyword + "1", server.takeRequest().getPath());
        clickItem(rv, 0);
        // Robolectric records the intent the row click started instead of launching it, so its
        // component names the details screen.
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void movieHomeSearchOpensOneResultTabPerSourceAndASourceButtonShowsItsTab() throws Exception {
        // Two sources and two enqueued answers, one for each source's request.
        FirstActivity.config1.put("", List.of("source one", "source two"));
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"Film A\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"Film A\"}]}"));
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();
        ActivityMovieBinding binding = (ActivityMovieBinding) activity.binding;
        binding.searchView.show();
        // One second of main-looper time lets the search view's show transition run before text is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String keyword = server.url("/find?k=").toString();
        binding.searchView.getEditText().setText(keyword);
        binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One tab per source.
        assertEquals(2, binding.viewpager.getAdapter().getItemCount());
        assertEquals(1, list(fragment(activity)).getAdapter().getItemCount());
        // takeRequest returns the earliest request, which carries the keyword after the source
        // just as in the single-source test.
        assertEquals("/find?k=" + keyword + "1", server.takeRequest().getPath());
        // The source button row: clicking its second button must select page 1 of the pager.
        clickItem(binding.flRv, 1);
        assertEquals(1, binding.viewpager.getCurrentItem());
    }

    static void clickItem(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null until that position has a laid-out holder,
        // so this waits for layout before clicking.
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void movieHomeSearchWithoutKeywordOpensNoTabs() {
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();
        ActivityMovieBinding binding = (ActivityMovieBinding) activity.binding;
        // With the box left empty, no adapter is set and no request leaves the app.
        binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(binding.viewpager.getAdapter());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void searchScreenAsksForAKeywordThenSearchesEachSource() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":[{\"\":\"Film A\"}]}"));
        com.app.taoapps.activity.MovieSearchActivity activity =
                Robolectric.buildActivity(com.app.taoapps.activity.MovieSearchActivity.class).setup().get();
        ActivityMovieSearchBinding binding = (ActivityMovieSearchBinding) activity.binding;
        // The first click, with the field empty, must flag an error and open no tabs; the second
        // click, after typing, searches.
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        assertNull(binding.viewpager.getAdapter());
        String keyword = server.url("/q?w=").toString();
        binding.textInputEditText.setText(keyword);
        binding.fab.performClick();
        assertEquals(1, list(fragment(activity)).getAdapter().getItemCount());
        assertEquals("/q?w=" + keyword + "1", server.takeRequest().getPath());
    }

    /** Sources whose pages leave the pager keep their state there and come back bound to the view they show. */
    @Test
    public void pagesSwipedFarAwayKeepTheirStateAndComeBackBoundToTheirView() {
        // Eight sources give eight pages.
        FirstActivity.config1.put("", List.of("a", "b", "c", "d", "e", "f", "g", "h"));
        com.app.taoapps.activity.MovieSearchActivity activity =
                Robolectric.buildActivity(com.app.taoapps.activity.MovieSearchActivity.class).setup().visible().get();
        ActivityMovieSearchBinding binding = (ActivityMovieSearchBinding) activity.binding;
        // Any keyword works here: no answer is enqueued, because only page state is checked.
        binding.textInputEditText.setText("x");
        binding.fab.performClick();
        // Moving page by page to the last page lets FragmentStateAdapter remove far pages. Their
        // state is then kept in saveState under "s#" plus the item id, as the assertion checks for
        // page 0.
        for (int page = 1; page < 8; page++) {
            binding.viewpager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        FragmentStateAdapter adapter = (FragmentStateAdapter) binding.viewpager.getAdapter();
        assertTrue(((Bundle) adapter.saveState()).containsKey("s#" + adapter.getItemId(0)));
        // Returning to page 0 recreates the removed pages from their saved state. Each search
        // fragment's binding root must then be the view it currently shows.
        for (int page = 6; page >= 0; page--) {
            binding.viewpager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof MovieSearchFragment)) continue; // the status bar helper's
            assertSame(((MovieSearchFragment) fragment).binding.getRoot(), fragment.getView());
        }
    }
}
