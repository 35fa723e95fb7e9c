/*
 * Drives the song-search screen under Robolectric against a local MockWebServer: each test seeds
 * the config, builds the activity, then clicks its buttons and inspects the dialogs that appear
 * and the requests the server receives. The hot-keyword test queues a keyword list and an empty
 * object and follows both requests from the keyword dialog to the result list. The empty-text test
 * checks that neither text dialog accepts a blank field and that nothing is sent. The failure test
 * queues a 500 and checks that only the shared Utils.dialog is left. takeRequest hands requests
 * back in arrival order, so the order responses are queued in must match the order the screen
 * asks.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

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

/** Song search: hot keywords from the configured address, the search and share-text dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchTest {
    /**
     * One server per test instance, started on a free loopback port in setUp and shut down in
     * tearDown, so no port or server thread outlives a test.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivityMusicSearchBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port; server.url(...) later builds addresses on
        // whichever port was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // setup() takes the activity through create, start and resume before its binding is read.
        binding = (ActivityMusicSearchBinding) Robolectric.buildActivity(MusicSearchActivity.class).setup().get().binding;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Clicks the button, idles the main looper so the dialog gets shown, then returns the latest
     * dialog Robolectric recorded, cast to AlertDialog.
     */
    private static AlertDialog openedDialog(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first view of the given type: the view itself is checked before
     * its children, and children in index order; null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void hotKeywordsShowAsChipsAndAChipSearchesItsWord() throws Exception {
        // Routes the hot-keyword lookup to the mock server, so the first queued response answers
        // it.
        FirstActivity.config1.put("", server.url("/hot").toString());
        String word = server.url("/search?w=moon").toString(); // the emptied prefix leaves the word as the address
        // Two keyword objects make two chips: the first carries the full search address, the
        // second the plain word sun.
        server.enqueue(new MockResponse().setBody("[{\"\":\"" + word + "\"},{\"\":\"sun\"}]"));
        // The empty JSON object answers the search, so the result list ends with zero items.
        server.enqueue(new MockResponse().setBody("{}"));
        binding.hot.performClick();
        // The keyword dialog shows only after the first response arrives; waiting until the latest
        // dialog is no longer Utils.dialog ensures the keyword dialog is the one read next.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != Utils.dialog);
        Dialog hot = ShadowDialog.getLatestDialog();
        ChipGroup chips = find(hot.getWindow().getDecorView(), ChipGroup.class);
        assertEquals(2, chips.getChildCount());
        assertEquals("sun", ((Chip) chips.getChildAt(1)).getText().toString());
        // Clicking the first chip must close the keyword dialog and start a search for that chip's
        // word.
        chips.getChildAt(0).performClick();
        assertFalse(hot.isShowing());
        TestSupport.waitFor(() -> binding.rv.getAdapter() != null);
        // The keyword list was requested first, then the search with the chip's path and query.
        assertEquals("/hot", server.takeRequest().getPath());
        assertEquals("/search?w=moon", server.takeRequest().getPath());
        assertEquals(0, binding.rv.getAdapter().getItemCount());
        assertFalse(Utils.dialog.isShowing());
    }

    @Test
    public void bothDialogsRefuseEmptyText() {
        // Each dialog is dismissed before the next button is clicked, so getLatestDialog returns
        // the new one.
        for (View button : new View[]{binding.search, binding.save}) {
            AlertDialog dialog = openedDialog(button);
            // With the field empty, OK keeps the dialog open and turns on the layout's error
            // instead of sending anything.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());
            TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
            assertTrue(layout.isErrorEnabled());
            ((android.widget.EditText) dialog.findViewById(R.id.textInputEditText)).setText("x");
            assertFalse("typing clears the error", layout.isErrorEnabled());
            dialog.dismiss();
        }
        // Neither blank submission reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aFailedShareTextLookupOnlyClosesTheLoadingDialog() throws Exception {
        // The 500 makes the share-text lookup fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        AlertDialog dialog = openedDialog(binding.save);
        ((android.widget.EditText) dialog.findViewById(R.id.textInputEditText)).setText(server.url("/share").toString());
        // A non-empty address is accepted, so the input dialog closes at once and the lookup
        // starts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertEquals("/share", server.takeRequest().getPath());
        // The failure opens no further dialog: the latest one recorded is still Utils.dialog.
        assertTrue(ShadowDialog.getLatestDialog() == Utils.dialog);
    }
}
