/*
 * Tests the lyric search screen against a local MockWebServer. The URL typed into the field is
 * requested as is, and the response body is shown unchanged as the lyrics. setUp seeds the config,
 * starts the server and opens a fresh screen before each test, so every test begins with an empty
 * request log. The cases cover a successful fetch, an empty field, a 404 shown in an error dialog,
 * and the clear button.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityLrcSearchBinding;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Lyric search: the typed text is the address asked, the answer shows as the lyrics. */
@RunWith(RobolectricTestRunner.class)
public class LyricsSearchTest {
    private final MockWebServer server = new MockWebServer();
    private LrcSearchActivity activity;
    private ActivityLrcSearchBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(LrcSearchActivity.class).setup().get();
        // The activity's binding field is cast to the screen's generated binding class to reach
        // its views.
        binding = (ActivityLrcSearchBinding) activity.binding;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void searchShowsTheLyricsTheAddressAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("[00:01.00]first line\n[00:05.00]second line"));
        // The query string is part of the typed URL and must reach the server untouched, as the
        // path assertion below checks.
        binding.textInputEditText.setText(server.url("/lrc?song=moon").toString());
        binding.button2.performClick();
        TestSupport.waitFor(() -> binding.textview.getText().length() > 0);
        assertEquals("[00:01.00]first line\n[00:05.00]second line", binding.textview.getText().toString());
        assertEquals("/lrc?song=moon", server.takeRequest().getPath());
        assertTrue("the loading dialog stays", !Utils.dialog.isShowing());
    }

    @Test
    public void emptyInputSendsNothing() {
        binding.button2.performClick();
        assertEquals(0, server.getRequestCount());
        // An empty field shows a toast instead of sending a request.
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void aFailedAnswerShowsTheErrorInADialog() {
        server.enqueue(new MockResponse().setResponseCode(404));
        binding.textInputEditText.setText(server.url("/none").toString());
        binding.button2.performClick();
        // The loading dialog is Utils.dialog, so the wait ends once a different dialog is the
        // latest one, which is the error dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != Utils.dialog);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // The error text sits in the AlertDialog's standard android.R.id.message view.
        assertTrue(((TextView) shown.findViewById(android.R.id.message)).getText().toString().contains("404"));
        assertEquals("", binding.textview.getText().toString());
    }

    @Test
    public void clearEmptiesInputAndLyrics() {
        binding.textInputEditText.setText("some song");
        binding.textview.setText("some lyrics");
        // button1 clears both the input and the lyrics.
        binding.button1.performClick();
        assertEquals("", binding.textInputEditText.getText().toString());
        assertEquals("", binding.textview.getText().toString());
    }
}
