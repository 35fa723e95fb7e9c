/*
 * Drives each lookup screen against a local MockWebServer. The test either types the server URL
 * into the screen's field or stores it in FirstActivity.config before opening the screen. It then
 * presses the search control, waits for the answer to appear, and checks both the text shown and
 * the path the server recorded. Screens are opened through TextToolsTest.open and their text is
 * read through TextToolsTest.text. Failure cases check that the loading dialog in Utils.dialog
 * closes, that an error dialog or message appears, and that no request reaches the server when no
 * address can be built.
 */
package com.app.taoapps.activity;

import static com.app.taoapps.activity.TextToolsTest.open;
import static com.app.taoapps.activity.TextToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The look-up tools that ask a web service; the address is the typed text or a config entry. */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Waits at most five seconds for the next recorded request and returns null on timeout, so a
     * request that never came fails the assertion instead of hanging the test.
     */
    private RecordedRequest request() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void webCodeShowsThePageSource() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>hi</html>"));
        WebCodeActivity a = open(WebCodeActivity.class);
        a.binding.textInputEditText.setText(url("/page"));
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The answer is written after a background call, so the test polls until the text view is
        // non-empty.
        TestSupport.waitFor(() -> a.binding.text.length() > 0);
        assertEquals("<html>hi</html>", text(a.binding.text));
        assertEquals("/page", request().getPath());
        // The loading dialog must be hidden once the page source is shown.
        assertFalse(Utils.dialog.isShowing());
    }

    @Test
    public void webCodeWithNoAddressMarksTheField() {
        WebCodeActivity a = open(WebCodeActivity.class);
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        // An empty field sends no request at all.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void idCardShowsTheAnswerAndClears() throws Exception {
        server.enqueue(new MockResponse().setBody("male, 1990"));
        IdCardActivity a = open(IdCardActivity.class);
        // The ID number is the last path segment of the typed URL, which is why the recorded path
        // is checked below.
        a.binding.textInputEditText.setText(url("/110101199001011234"));
        a.binding.button2.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("male, 1990", text(a.binding.textview));
        assertEquals("/110101199001011234", request().getPath());
        // button1 clears both the answer and the input field.
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
        assertEquals("", text(a.binding.textInputEditText));
    }

    @Test
    public void idCardReportsAFailedRequest() {
        server.enqueue(new MockResponse().setResponseCode(500));
        IdCardActivity a = open(IdCardActivity.class);
        a.binding.textInputEditText.setText(url("/1"));
        a.binding.button2.performClick();
        // Waits until the loading dialog has closed and a different dialog has become the latest
        // one, which is the error dialog raised by the 500 answer.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing() && ShadowDialog.getLatestDialog() != Utils.dialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void phoneAttributionShowsTheFieldsOfTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":\"Hangzhou\"}}"));
        PhoneAttributionActivity a = open(PhoneAttributionActivity.class);
        a.binding.button2.performClick();
        // Pressing with an empty field shows one toast and sends nothing, so the first recorded
        // request is the one after it.
        assertEquals(1, ShadowToast.shownToastCount());
        a.binding.textInputEditText.setText(url("/13800000000"));
        a.binding.button2.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        // five labelled fields, all read under the emptied key
        assertEquals("Hangzhou".repeat(5), text(a.binding.textview));
        assertEquals("/13800000000", request().getPath());
        a.binding.button1.performClick();
        assertEquals("", text(a.binding.textview));
        server.enqueue(new MockResponse().setBody("{}")); // an answer without the data object shows nothing
        a.binding.textInputEditText.setText(url("/0"));
        a.binding.button2.performClick();
        // Waiting for the second request as well as the hidden dialog makes sure the empty answer
        // was handled, not just that it had not arrived yet.
        TestSupport.waitFor(() -> server.getRequestCount() == 2 && !Utils.dialog.isShowing());
        assertEquals("", text(a.binding.textview));
    }

    @Test
    public void idiomAsksNothingWhileTheUserAgentHeaderHasNoName() {
        IdiomActivity a = open(IdiomActivity.class);
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText(url("/x"));
        a.binding.fab.performClick();
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        // The screen shows and then closes its loading dialog without reaching the server, and its
        // result layout stays hidden.
        assertEquals(0, server.getRequestCount());
        assertEquals(View.GONE, a.binding.layout.getVisibility());
    }

    @Test
    public void abbreviationSearchEndsWhenItsAddressIsEmpty() {
        AbbreviationActivity a = open(AbbreviationActivity.class);
        a.binding.textInputEditText.setText("yyds");
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        // No adapter was set, so the list was never filled.
        assertNull(a.binding.rv.getAdapter());
    }

    @Test
    public void brainsRequestsARiddleOnOpeningAndOnRefresh() {
        // the riddle's address is an emptied string followed by its number: no request can be built
        BrainsActivity a = open(BrainsActivity.class);
        // Opening the screen already starts a request, so this wait covers that one before the
        // refresh button sends the next.
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        assertEquals("", text(a.binding.textview1));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void translationSendsTheTextToTheConfiguredService() throws Exception {
        server.enqueue(new MockResponse().setBody("bonjour"));
        // The server URL goes into the shared FirstActivity.config map, and the screen reads its
        // service address from there.
        FirstActivity.config.put("", url("/t"));
        TranslationActivity a = open(TranslationActivity.class);
        a.binding.textInputEditText.setText("hello");
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("bonjour", text(a.binding.textview));
        // The typed text arrives as the text query parameter, so "hello" gives the path
        // /t?text=hello.
        assertEquals("/t?text=hello", request().getPath());
    }

    @Test
    public void translationShowsWhyItFailed() {
        server.enqueue(new MockResponse().setResponseCode(404));
        FirstActivity.config.put("", url("/t"));
        TranslationActivity a = open(TranslationActivity.class);
        a.binding.textInputEditText.setText("hello");
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        // On a 404 the screen writes the failure into the answer field, and that text includes the
        // status code.
        assertTrue(text(a.binding.textview).contains("404"));
    }

    @Test
    public void dictionaryLooksTheWordUp() throws Exception {
        server.enqueue(new MockResponse().setBody("a greeting"));
        FirstActivity.config.put("", url("/d"));
        DictionaryActivity a = open(DictionaryActivity.class);
        a.binding.textInputEditText.setText("hello");
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("a greeting", text(a.binding.textview));
        // Here the typed text travels in the word parameter instead.
        assertEquals("/d?word=hello", request().getPath());
    }

    @Test
    public void dayReadFetchesTheDaysText() throws Exception {
        server.enqueue(new MockResponse().setBody("today's essay"));
        FirstActivity.config.put("", url("/r"));
        DayReadActivity a = open(DayReadActivity.class);
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("today's essay", text(a.binding.textview));
        // No query is added, so the request path is exactly the configured one.
        assertEquals("/r", request().getPath());
    }

    @Test
    public void relationNamesTheChainOfRelatives() throws Exception {
        server.enqueue(new MockResponse().setBody("uncle"));
        FirstActivity.config.put("", url("/c"));
        RelationActivity a = open(RelationActivity.class);
        a.binding.textInputEditText.setText("father's brother");
        a.binding.button1.performClick();
        TestSupport.waitFor(() -> a.binding.textview.length() > 0);
        assertEquals("uncle", text(a.binding.textview));
        // Reading the decoded query parameter keeps the check independent of how the space and
        // apostrophe are encoded in the raw path.
        assertEquals("father's brother", request().getRequestUrl().queryParameter("text"));
    }
}
