/*
 * Robolectric tests of the music player screen. setUp seeds the config, starts a loopback mock
 * server and opens the activity, then idles the main looper. One test feeds a playlist answer to
 * the song-list fragment and checks its rows and that the shared loading dialog is closed. The
 * other runs a search and checks that the song page is selected, that the dialog closes and that
 * no request reaches the server.
 */
package com.app.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityMusicBinding;
import com.app.taoapps.databinding.FragmentMusicListBinding;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The player screen: a playlist's songs and the search box. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerScreenTest {
    private final MockWebServer server = new MockWebServer();
    private MusicActivity activity;
    private ActivityMusicBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        binding = activity.getBinding();
        // Runs work posted while the activity was created, before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPlaylistsSongsShowInTheSongPage() throws Exception {
        // Two songs in the answer; the second row should show Sun.
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":[{\"\":\"Moon\"},{\"\":\"Sun\"}]}}"));
        // what a playlist's click asks of the song page (the playlist pages' own addresses are emptied)
        activity.musicListFragment.getMusicList(server.url("/playlist/7").toString());
        FragmentMusicListBinding list = (FragmentMusicListBinding) activity.musicListFragment.binding;
        // The answer arrives off the main thread, so this polls until the list gets its adapter.
        TestSupport.waitFor(() -> list.rv.getAdapter() != null);
        assertEquals("/playlist/7", server.takeRequest().getPath());
        assertEquals(2, list.rv.getAdapter().getItemCount());
        // getChildAt reads laid-out rows, so index 1 is the second song as shown on screen.
        assertEquals("Sun", ((TextView) list.rv.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertFalse(Utils.dialog.isShowing());
    }

    @Test
    public void searchOpensTheSongPageAndClosesTheLoadingDialogWhenTheRequestFails() {
        binding.search.setText("moon");
        binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search moves the pager straight to page index 2.
        assertEquals(2, binding.viewPager.getCurrentItem());
        // the address is the emptied prefix, the page number and the word: no URL, so the request fails
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertEquals(0, server.getRequestCount());
    }
}
