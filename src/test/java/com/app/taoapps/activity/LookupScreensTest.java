/*
 * Covers lookup screens whose requests cannot reach any server in these tests. Each test opens a
 * screen, checks its input validation, and where a request is sent waits for the shared loading
 * dialog in Utils.dialog to close. Utils.dialog is a static field, so it holds whichever dialog
 * the most recent request showed, possibly from an earlier test.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;


import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The look-ups whose service address is an emptied text (history, waste sorting, disk search, share-link
 * resolving): their input checks, and their loading dialog closing when the
 * request cannot be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
    }

    /**
     * Polls until the shared loading dialog is hidden; Utils.dialog must already be non-null, so
     * each caller triggers a request before calling this.
     */
    private static void awaitLoadingClosed() {
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
    }

    @Test
    public void historyClosesItsLoadingDialogWhenTheRequestFails() {
        // Clearing the static first makes the next assertion prove that opening the history screen
        // itself created the dialog, not an earlier test.
        Utils.dialog = null;
        Robolectric.buildActivity(HistoryActivity.class).setup();
        assertTrue(Utils.dialog != null);
        awaitLoadingClosed();
    }

    @Test
    public void wasteLookupWantsAWord() {
        RubbishActivity activity = Robolectric.buildActivity(RubbishActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.cardview.getVisibility()); // no answer yet
        // A search with an empty field only marks the input layout with an error.
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("battery");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With a word the loading dialog shows at once, before the failed request closes it.
        assertTrue(Utils.dialog.isShowing());
        awaitLoadingClosed();
    }

    @Test
    public void diskSearchWantsAWord() {
        DiskSearchActivity activity = Robolectric.buildActivity(DiskSearchActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        // The view pager is set up with three pages.
        assertEquals(3, activity.binding.viewpager.getAdapter().getItemCount());
    }

    @Test
    public void shareLinkShowsTheDirectAddressThePageHandsOver() {
        LanzouUrlActivity activity = Robolectric.buildActivity(LanzouUrlActivity.class).setup().get();
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("http://127.0.0.1:9/s/abc");
        // Typing text clears the error that the empty search set.
        assertFalse(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitLoadingClosed();
        WebView web = activity.binding.webview;
        // The WebView's download listener is called directly, as the loaded page would call it
        // when it starts a download; the screen shows the URL it receives.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:9/file/app.apk", "agent", "", "", 10);
        assertEquals("http://127.0.0.1:9/file/app.apk", activity.binding.textview.getText().toString());
    }
}
