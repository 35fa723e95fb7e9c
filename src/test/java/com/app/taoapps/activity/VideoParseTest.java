/*
 * Exercises video parsing against a local MockWebServer that plays the parse services. setUp
 * points two service entries at the server's /one and /two paths, lists one site and clears the
 * shared VideoProxy; tearDown stops the server. Each test either types a link and presses the fab
 * through parse, or opens the browser screen with a page address. It then waits for the player or
 * the result dialog and checks both the request path and what was shown. playerUrl reads the
 * address the player was given, and choose picks a row in the latest list dialog.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityVideoParsseBinding;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import parser.VideoProxy;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * VIP video parsing: the chosen parse service (its address from the config list) is asked with the
 * page address appended, the first video address of its answer goes to the embedded player (or, in
 * the browser, into a dialog that plays it or opens it outside).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoParseTest {
    /**
     * The address the mocked service returns; tests check that it reaches the player, the
     * clipboard or the dialog.
     */
    static final String VIDEO = "https://cdn.example.com/v/1/index.m3u8";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and binding to the loopback address keeps the
        // server local.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        FirstActivity.movies_api1.clear();
        // Each service address ends in "url=", so the page address is appended right after it, as
        // the request path assertions show.
        FirstActivity.movies_api1.add(TestSupport.item(server.url("/one?url=").toString()));
        FirstActivity.movies_api1.add(TestSupport.item(server.url("/two?url=").toString()));
        FirstActivity.movies1.clear();
        FirstActivity.movies1.add(TestSupport.item("https://site.example.com/"));
        VideoProxy.instance = null; // one parser serves the app; a fresh app starts without it
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The player keeps its address in a private field, so reflection reads it; null means the
     * player was never given anything to play.
     */
    static String playerUrl(BaseVideoView<?> view) throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return (String) f.get(view);
    }

    /**
     * Checks the row in the latest list dialog and presses its positive button; the click only
     * takes effect after the main looper is idled.
     */
    static void choose(int position) {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().setItemChecked(position, true);
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through a message
    }

    /**
     * Builds a fresh parse screen, types the link and presses the fab. The returned binding lets
     * the caller wait on what the request changes.
     */
    private ActivityVideoParsseBinding parse(String link) {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        ActivityVideoParsseBinding binding = (ActivityVideoParsseBinding) activity.binding;
        binding.textInputEditText.setText(link);
        binding.fab.performClick();
        return binding;
    }

    @Test
    public void theVideoFoundByTheServicePlaysAndCanBeCopied() throws Exception {
        // The answer is JSON with escaped slashes, so the screen must unescape the address before
        // handing it to the player.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"url\":\"" + VIDEO.replace("/", "\\/") + "\"}"));
        ActivityVideoParsseBinding binding = parse("https://v.example.com/play/42.html");
        TestSupport.waitFor(() -> binding.layout.getVisibility() == View.VISIBLE);
        assertEquals(VIDEO, playerUrl(binding.videoview));
        // With no service chosen, the first one, at /one, is asked, and the page address is
        // appended unencoded.
        assertEquals("/one?url=https://v.example.com/play/42.html", server.takeRequest().getPath());
        // The shared progress dialog must be closed once the answer is handled.
        assertFalse(Utils.dialog.isShowing());
        // The copy button puts the parsed address on the system clipboard.
        binding.button1.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VIDEO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAnswerWithoutAVideoLeavesThePlayerHidden() throws Exception {
        // An HTML answer with no video address in it.
        server.enqueue(new MockResponse().setBody("<html>no video here</html>"));
        ActivityVideoParsseBinding binding = parse("https://v.example.com/play/42.html");
        // The player never appears in this case, so the test waits for the progress dialog to
        // close instead.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertTrue(binding.layout.getVisibility() != View.VISIBLE);
        // Null shows the player was never handed an address.
        assertEquals(null, playerUrl(binding.videoview));
    }

    @Test
    public void anEmptyLinkAsksForOne() {
        ActivityVideoParsseBinding binding = parse("");
        // An empty link sets the field error, and no request reaches the server.
        assertTrue(binding.textInputLayout.isErrorEnabled());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theChosenServiceIsAskedNext() throws Exception {
        // The body is the bare address, yet the player still shows, so an address in plain text is
        // found too.
        server.enqueue(new MockResponse().setBody(VIDEO));
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        ActivityVideoParsseBinding binding = (ActivityVideoParsseBinding) activity.binding;
        // Menu item 0 opens the service chooser; choosing row 1 makes the second service, at /two,
        // the one asked.
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        choose(1);
        binding.textInputEditText.setText("https://v.example.com/x");
        binding.fab.performClick();
        TestSupport.waitFor(() -> binding.layout.getVisibility() == View.VISIBLE);
        assertEquals("/two?url=https://v.example.com/x", server.takeRequest().getPath());
    }

    @Test
    public void aSiteOfTheListOpensInTheParseBrowser() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        ActivityVideoParsseBinding binding = (ActivityVideoParsseBinding) activity.binding;
        // The site list is filled after setup, so the test waits for row 0 to be bound before
        // tapping it.
        TestSupport.waitFor(() -> binding.moviesRv.findViewHolderForAdapterPosition(0) != null);
        binding.moviesRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoParseBrowserActivity.class.getName(), next.getComponent().getClassName());
        // The site address travels in the extra that the browser screen reads.
        assertEquals("https://site.example.com/", next.getStringExtra(""));
    }

    @Test
    public void theBrowserParsesItsPageAndOffersToPlayOrOpenTheVideo() throws Exception {
        // The page holds the video address in the src attribute of a video tag.
        server.enqueue(new MockResponse().setBody("<video src=\"" + VIDEO + "\"></video>"));
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class,
                new Intent().putExtra("", "https://site.example.com/film/7")).setup().get();
        // Menu item 1 parses the page through a service, and choosing row 0 selects the one at
        // /one.
        browser.onOptionsItemSelected(new RoboMenuItem(1));
        choose(0);
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        AlertDialog found = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling lets the dialog finish building, so its message view holds the address.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VIDEO, ((TextView) found.findViewById(android.R.id.message)).getText().toString());
        assertEquals("/one?url=https://site.example.com/film/7", server.takeRequest().getPath());
        // The negative button opens the address outside the app, with the address as the intent
        // data. The positive button starts PlayerActivity.
        found.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(VIDEO, shadowOf(browser).getNextStartedActivity().getDataString());
        found.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        // After the positive button the dialog is dismissed.
        assertFalse(found.isShowing());
    }

    @Test
    public void backLeavesFullScreenBeforeItLeavesTheScreen() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // Runs the shared back-press check against the parse screen's player.
        ParseScreensTest.backLeavesFullScreenFirst(activity, ((ActivityVideoParsseBinding) activity.binding).videoview);
    }
}
