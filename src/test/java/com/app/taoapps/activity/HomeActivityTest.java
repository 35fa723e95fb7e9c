/*
 * Creates HomeActivity without laying it out, then idles the main looper so the work posted during
 * creation runs, such as showing dialogs. The tests check the update notice built from
 * FirstActivity.config1, the drawer and bottom bar keeping in step with the pager, the task tab
 * gated by a marker file, and the storage permission prompt. Each test sets a static value or a
 * permission before create(), so the value is in place when the screen is built. setUp first fills
 * the shared config through TestSupport.seedConfig.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityHomeBinding;
import com.app.taoapps.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The second home's own jobs: the update notice from the config, the drawer, the tabs and the task
 * tab's marker-file gate. Its catalogue tab cannot lay out (see DispatcherStarts), so the screen is
 * only created here: that builds the pager without laying its pages out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * Only create runs, so start and resume are skipped; idling then runs what creation posted.
     */
    private static HomeActivity create() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent()).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the dialog's text from the platform message view, android.R.id.message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theUpdateNoticeShowsTheConfigTextAndItsButtonOpensTheConfigLink() {
        // A link value gives a cancelable notice whose positive button starts an intent with that
        // link as its data.
        FirstActivity.config1.put("", "https://example.org/update");
        HomeActivity activity = create();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https://example.org/update", message(dialog));
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://example.org/update", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEmptyConfigValueMakesTheNoticeBindingAndHidesItsButtons() {
        // With the config value empty, the notice cannot be cancelled and both its positive and
        // neutral buttons are hidden.
        FirstActivity.config1.put("", "");
        create();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void drawerTabItemsSwitchTheTabs() {
        HomeActivity activity = create();
        ActivityHomeBinding binding = activity.getBinding();
        // The third drawer item selects the third bottom item and page index 2, since pages count
        // from zero.
        binding.drawerRoot.getMenu().performIdentifierAction(R.id.drawer_three, 0);
        assertEquals(R.id.bottom_three, binding.bottomNavigationView.getSelectedItemId());
        assertEquals(2, binding.viewPager.getCurrentItem());
        // In the other direction, the bottom bar moves the pager to index 1, and the matching
        // drawer item becomes checked.
        binding.bottomNavigationView.setSelectedItemId(R.id.bottom_two);
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(R.id.drawer_two, binding.drawerRoot.getCheckedItem().getItemId());
    }

    @Test
    public void drawerLinkOpensTheBrowserAndTheNoticeShowsTheConfigText() {
        FirstActivity.config1.put("", "notice text");
        HomeActivity activity = create();
        // The link item starts BrowserActivity.
        activity.getBinding().drawerRoot.getMenu().performIdentifierAction(R.id.drawer_link, 0);
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The notice item shows the config text as its message.
        activity.getBinding().drawerRoot.getMenu().performIdentifierAction(R.id.drawer_notice, 0);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("notice text", message(notice));
    }

    @Test
    public void theTaskTabOpensWhenItsMarkerFileExists() throws Exception {
        // (without the file the tab shows a dialog whose animation asset name is emptied: Lottie throws)
        HomeActivity.task = TestSupport.item("task-marker");
        HomeActivity activity = create();
        ActivityHomeBinding binding = activity.getBinding();
        // the tab that the fetched task adds (its fetch address is an emptied constant)
        binding.bottomNavigationView.getMenu().add(Menu.NONE, 1602965165, Menu.NONE, "");
        // The marker path is the files directory path joined to the task value with no separator,
        // for example .../filestask-marker.
        assertTrue(new File(activity.getFilesDir() + "task-marker").createNewFile());
        // With the file present the selection is kept, so the added item's id stays selected.
        binding.bottomNavigationView.setSelectedItemId(1602965165);
        assertEquals(1602965165, binding.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void withoutTheStorageGrantHomeAsksAndMakesItsFolderOnceGranted() {
        // The permission is denied before create, so the screen asks for it and the folder is not
        // made yet.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("");
        HomeActivity activity = create();
        File folder = new File(FileUtils.getExternalStoragePath() + activity.getString(R.string.app_name));
        assertFalse(folder.exists());
        // The first dialog shown is the permission request.
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        // The permission is granted before the click, so the positive button finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the dialog and the folder are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(folder.isDirectory());
    }
}
