/*
 * Checks the add dialog of LanzouActivity: menu item 0 opens it, and its OK button adds a tab only
 * once both text fields are filled. With only the first field set the dialog stays open, no tab
 * appears and nothing is written to the preference the test reads; after the second field is set
 * as well, one tab exists.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's own share folders (LanzouActivity). Only the add dialog runs here: the folder list is kept
 * under the one emptied preference name, which every screen reads as its first-start flag.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFoldersTest {
    @Test
    public void addDialogWantsBothFieldsThenAddsATab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        // Selecting the item at index 0 opens the add dialog; idling the looper lets it show
        // before it is read.
        shadowOf(activity).clickMenuItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInputEditText1)).setText("Two");
        // The second field is still blank, so OK must leave the dialog open and add nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, activity.binding.tabs.getTabCount());
        // The value read still equals its blank default, so the refused attempt stored no folder.
        assertEquals("", app.getSharedPreferences("", Context.MODE_PRIVATE).getString("", ""));

        ((EditText) dialog.findViewById(R.id.textInputEditText2)).setText("folder");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the new tab be added before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.tabs.getTabCount());
    }
}
