/*
 * Runs the same helpers against AtlasParseActivity and ExpressActivity, after setUp gives both
 * service lists in FirstActivity the same two entries, first and second. One helper opens the
 * service chooser from menu item 0 and checks that a new choice is still selected when it reopens.
 * Another checks that parsing with an empty link shows an error and that the field's end icon
 * pastes the clipboard text. A package-level helper checks that back first leaves the video
 * player's full screen and only then finishes the screen.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.TestSupport;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/** The image-set and short-video link parsers: the service chooser, pasting and the empty link. */
@RunWith(RobolectricTestRunner.class)
public class ParseScreensTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Each list is cleared before the two entries are added, so it holds exactly these two
        // whatever seedConfig put there.
        for (List<java.util.HashMap<String, Object>> services : List.of(FirstActivity.atlas_api1, FirstActivity.shortvideo_api1)) {
            services.clear();
            services.add(TestSupport.item("first"));
            services.add(TestSupport.item("second"));
        }
    }

    private static AlertDialog openChooser(Activity a) {
        shadowOf(a).clickMenuItem(0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void chooserKeepsTheChosenService(Activity a) {
        AlertDialog chooser = openChooser(a);
        // Index 1 is the second service, and position 0 starts checked.
        assertEquals("second", chooser.getListView().getAdapter().getItem(1));
        assertEquals(0, chooser.getListView().getCheckedItemPosition());
        chooser.getListView().setItemChecked(1, true);
        // Confirming item 1 shows a toast; the chooser reopened afterwards must have position 1
        // checked, which proves the choice was kept.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(1, openChooser(a).getListView().getCheckedItemPosition());
    }

    private static void pasteAndEmptyLink(Activity a, TextInputLayout layout, EditText link, Runnable parse) {
        // Parsing runs while the link field is still empty, which must enable the error.
        parse.run();
        assertTrue(layout.isErrorEnabled());
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://v.example/abc"));
        // The end icon pastes: the field then holds exactly the clip's text.
        layout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("https://v.example/abc", link.getText().toString());
    }

    @Test
    public void atlasParserChoosesAServiceAndPastesTheLink() {
        AtlasParseActivity a = Robolectric.buildActivity(AtlasParseActivity.class).setup().get();
        chooserKeepsTheChosenService(a);
        // Both screens expose the same binding field names, so the fab's click is handed in as the
        // parse action and the helpers serve either screen.
        pasteAndEmptyLink(a, a.binding.textInputLayout, a.binding.textInputEditText, a.binding.fab::performClick);
    }

    @Test
    public void videoParserChoosesAServiceAndPastesTheLink() {
        ExpressActivity a = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        chooserKeepsTheChosenService(a);
        pasteAndEmptyLink(a, a.binding.textInputLayout, a.binding.textInputEditText, a.binding.fab::performClick);
    }

    @Test
    public void backLeavesFullScreenBeforeItLeavesTheScreen() {
        ExpressActivity a = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        backLeavesFullScreenFirst(a, a.binding.videoview);
    }

    /** The first back only leaves the player's full screen; the second leaves the screen. */
    static void backLeavesFullScreenFirst(Activity screen, VideoView player) {
        // Full screen is entered first so the first back press has something to undo.
        player.startFullScreen();
        screen.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(screen.isFinishing());
        // With full screen gone, the second press finishes the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
