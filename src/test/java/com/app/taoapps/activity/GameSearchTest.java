/*
 * Drives GameSearchActivity's hidden WebView by hand. The test calls the client's onPageFinished
 * itself, then answers the last evaluated script's callback with a JSON-quoted string, which the
 * screen turns into list rows. The private fields webView, listmap, mAgentWeb and mWebChromeClient
 * are read by reflection, so renaming any of them breaks these tests. Clicking a result starts
 * GameBrowserActivity, whose loading dialog closes when the page's progress reaches 100.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Game search: a search page read in a hidden web view, and a result opened in a browser screen. */
@RunWith(RobolectricTestRunner.class)
public class GameSearchTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchReadsTheTypedPageAndListsItsResults() throws Exception {
        GameSearchActivity a = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        // The typed text is the address of the page to load.
        a.binding.textInputEditText.setText("http://127.0.0.1/search?q=chess");
        // The keyboard's search action, not a button, starts the search.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WebView page = ReflectionHelpers.getField(a, "webView");
        assertEquals("http://127.0.0.1/search?q=chess", shadowOf(page).getLastLoadedUrl());

        // the page finishes and its script hands back the HTML; every marker is emptied, so each
        // character of the page is one result
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://127.0.0.1/search?q=chess");
        // The value arrives JSON-encoded with its own quotes, as WebView's evaluateJavascript
        // hands results back.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"ab\"");
        TestSupport.waitFor(() -> a.binding.rv.getAdapter() != null);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        assertTrue(!Utils.dialog.isShowing());

        // Clicking row 1 starts the browser with that row's text, b, as its extra.
        ShixinScreensTest.item(a.binding.rv, 1).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("b", open.getStringExtra(""));

        // a second page: the list on screen keeps its rows while the new ones are read
        RecyclerView.Adapter<?> shown = a.binding.rv.getAdapter();
        // A second finished page on the same view starts another read of the page.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://127.0.0.1/search?q=go");
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"xyz\"");
        // Polls the private listmap until it holds the three new rows, without idling the looper,
        // so the shown adapter has not been updated yet.
        for (int i = 0; i < 250 && ReflectionHelpers.<List<?>>getField(a, "listmap").size() != 3; i++) Thread.sleep(20);
        // The adapter on screen still reports two rows, so the new rows are not written into it in
        // place.
        assertEquals(2, shown.getItemCount());
        // Once the looper runs, the screen shows all three rows.
        TestSupport.waitFor(() -> a.binding.rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchWithNothingTypedShowsAnError() {
        GameSearchActivity a = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        // With nothing typed, the search action shows an input error and the web view loads no
        // URL.
        a.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        assertEquals(null, shadowOf((WebView) ReflectionHelpers.getField(a, "webView")).getLastLoadedUrl());
    }

    @Test
    public void browserOpensTheResultPage() {
        Intent intent = new Intent().putExtra("", "http://127.0.0.1/game/7");
        GameBrowserActivity a = Robolectric.buildActivity(GameBrowserActivity.class, intent).setup().get();
        AgentWeb agentWeb = ReflectionHelpers.getField(a, "mAgentWeb");
        WebView web = agentWeb.getWebCreator().getWebView();
        // The browser loads the address from its intent as soon as it is set up.
        assertEquals("http://127.0.0.1/game/7", shadowOf(web).getLastLoadedUrl());
        // The loading dialog opens with the page and stays open until progress reports 100.
        assertTrue(Utils.dialog.isShowing());
        ((WebChromeClient) ReflectionHelpers.getField(a, "mWebChromeClient")).onProgressChanged(web, 100);
        assertTrue(!Utils.dialog.isShowing());
    }
}
