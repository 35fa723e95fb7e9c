/*
 * Builds MainActivity with FirstActivity.fourItem holding four links and lanzou empty, then finds
 * its FourFragment and clicks that fragment's views. setUp refills these static lists before every
 * test, so entries never carry over from one test to the next. The helpers read the PIN preference
 * file, fill in and submit the PIN bottom sheet, and take the next started activity from the
 * shadow. Each assertion therefore consumes one started intent, in click order.
 */
package com.app.taoapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.DownActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.MyCollectionActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's "me" tab: setting the app PIN, the option dialog, its links, downloads, collection and share. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private MainActivity home;
    private FourFragment four;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Both lists are shared statics; clearing them first keeps the link positions the tests
        // read at exactly the four added below.
        FirstActivity.lanzou.clear();
        FirstActivity.fourItem.clear();
        // The order matters. The first three are web links the fragment shows and opens in
        // BrowserActivity, and the fourth is the market link the last item hands outside the app.
        for (String link : new String[]{"https://a.test/1", "https://a.test/2", "https://a.test/3", "market://details"}) {
            FirstActivity.fourItem.add(TestSupport.item(link));
        }
        home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Idling runs fragment transactions posted during setup, so FourFragment is among
        // getFragments.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FourFragment) four = (FourFragment) f;
        }
    }

    private SharedPreferences prefs() {
        // the PIN's preference file and key names are emptied
        return home.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    /**
     * Opens the sheet through the view named three and treats the latest dialog as that sheet. It
     * types both fields, presses button2 and returns the sheet, so callers can check whether it
     * closed.
     */
    private BottomSheetDialog enterPin(String first, String second) {
        four.binding.three.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.textInputEditText1)).setText(first);
        ((EditText) sheet.findViewById(R.id.textInputEditText2)).setText(second);
        sheet.findViewById(R.id.button2).performClick();
        return sheet;
    }

    /**
     * Each call removes one intent from the shadow's queue, so successive calls return successive
     * launches, or null when none is left.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void matchingPinsAreSavedAndCloseTheSheet() {
        // Two equal, non-empty entries are stored as a string under the PIN key, and the sheet
        // closes.
        BottomSheetDialog sheet = enterPin("2468", "2468");
        assertFalse(sheet.isShowing());
        assertEquals("2468", prefs().getString("", null));
    }

    @Test
    public void differingOrEmptyPinsAreNotSaved() {
        // A mismatch leaves the sheet open, and button1 closes it. An empty pair is also submitted
        // afterwards, and the key must still be absent.
        BottomSheetDialog sheet = enterPin("2468", "2469");
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.button1).performClick();
        assertFalse(sheet.isShowing());
        enterPin("", "");
        assertFalse(prefs().contains(""));
    }

    @Test
    public void theChosenOptionIsStoredAndTheHomeScreenRestarts() {
        four.binding.five.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The option dialog has six entries. Checking index 2 and confirming stores the int 2 and
        // relaunches MainActivity; the idle lets that relaunch happen before it is read.
        assertEquals(6, dialog.getListView().getAdapter().getCount());
        dialog.getListView().setItemChecked(2, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prefs().getInt("", -1));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theConfigLinksOpenInTheBrowserAndTheLastOneOutside() {
        // twoName shows the second configured link, the one at index 1.
        assertEquals("https://a.test/2", four.binding.twoName.getText().toString());
        four.binding.itemOne.performClick();
        Intent first = next();
        assertEquals(BrowserActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("https://a.test/1", first.getStringExtra(""));
        four.binding.itemThree.performClick();
        assertEquals("https://a.test/3", next().getStringExtra(""));
        four.binding.itemFour.performClick();
        // The fourth item carries its link as intent data instead of an extra, unlike the two
        // BrowserActivity launches above.
        assertEquals("market://details", next().getDataString());
    }

    @Test
    public void downloadsCollectionAndShareOpenTheirScreens() {
        // The share text is read from config. The chooser wraps the real share intent as
        // EXTRA_INTENT, whose extra must carry that text.
        FirstActivity.config.put("", "Get the app");
        four.binding.one.performClick();
        assertEquals(DownActivity.class.getName(), next().getComponent().getClassName());
        four.binding.four.performClick();
        assertEquals(MyCollectionActivity.class.getName(), next().getComponent().getClassName());
        four.binding.two.performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Get the app", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(""));
        // The icon card launches a chooser as well.
        four.binding.iconCard.performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }
}
