/*
 * Opens the two parse screens and checks the steps around a parse: the empty-field error, pasting
 * the clipboard's link through the field's end icon, the list of APIs from
 * FirstActivity.shortvideo_api1, and the kind chooser. setUp puts two APIs into that static list
 * and the link on the clipboard before any screen is built. The tests watch the static
 * Utils.dialog to see whether a loading dialog was opened and closed.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.databinding.ActivityShortVideoTestBinding;
import com.app.taoapps.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Short-video parsing. Both screens ask for a link first and take one from the clipboard. The
 * parse itself cannot reach a service here: an API entry keeps its address, method, params and
 * headers under one emptied key, and the universal parser's service address is emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoParseTest {
    static final String LINK = "https://v.example.com/share/7Hk2";

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // The list is static, so it is cleared first to make the two entries below the only ones,
        // whatever earlier tests left in it.
        FirstActivity.shortvideo_api1.clear();
        FirstActivity.shortvideo_api1.add(TestSupport.item("api one"));
        FirstActivity.shortvideo_api1.add(TestSupport.item("api two"));
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", LINK));
    }

    @Test
    public void shortVideoParserAsksForALinkAndPastesTheClipboard() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        ActivityShortVideo1Binding binding = (ActivityShortVideo1Binding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        // The end icon pastes the clipboard text, which setUp made the link.
        binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(LINK, binding.textInputEditText.getText().toString());
        assertTrue("typing clears the error", !binding.textInputLayout.isErrorEnabled());
    }

    /** A config without APIs: both parsers open, and a search with a link is dropped. */
    @Test
    public void searchWithNoApiInTheConfigIsDropped() {
        FirstActivity.shortvideo_api1.clear();
        Utils.dialog = null;
        // Clearing the shared dialog lets the null check below show that neither screen opened a
        // loading dialog.
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        ActivityShortVideo1Binding binding = (ActivityShortVideo1Binding) activity.binding;
        binding.textInputEditText.setText(LINK);
        binding.fab.performClick();
        ExpressActivity express = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        express.binding.textInputEditText.setText(LINK);
        express.binding.fab.performClick();
        assertEquals(null, Utils.dialog);
    }

    @Test
    public void shortVideoParserOffersEachApiOfTheConfig() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        // Menu item id 0 opens the API list dialog, whose adapter holds one row per config entry
        // in the order setUp added them.
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        ListAdapter apis = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(2, apis.getCount());
        // Row 1 is the second entry, and its text is the name setUp gave it.
        assertEquals("api two", apis.getItem(1).toString());
    }

    @Test
    public void universalParserAsksForALinkThenClosesTheLoadingWhenTheServiceFails() {
        ShortVideoTestActivity activity = Robolectric.buildActivity(ShortVideoTestActivity.class).setup().get();
        ActivityShortVideoTestBinding binding = (ActivityShortVideoTestBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // Once the link is pasted, the press opens a chooser of two kinds instead of raising the
        // error.
        binding.fab.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        // Cleared so the wait below sees only the dialog this parse opens; a null there means none
        // has been made yet.
        Utils.dialog = null;
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // video, the preselected kind
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitFor(() -> Utils.dialog != null && !Utils.dialog.isShowing());
        // The failed service call leaves the result list with an adapter but no rows.
        assertEquals(0, binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesFullScreenBeforeItLeavesTheScreen() {
        ShortVideoActivity activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        // Hands the screen and its video view to the shared check in ParseScreensTest.
        ParseScreensTest.backLeavesFullScreenFirst(activity, ((ActivityShortVideo1Binding) activity.binding).videoview);
    }
}
