/*
 * Builds MainActivity over a seeded config and checks what its tabs, sheets and lists do with the
 * entries in FirstActivity's static lists and config map. Each test edits those statics before
 * open() builds the activity, since the screen reads them while it is set up. setUp reseeds them,
 * so one test's edits do not carry into the next. The static helpers find a shown fragment, lay
 * out a list far enough to reach its children, and read the next activity the home screen started.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.fragment.OneFragment;
import com.app.taoapps.fragment.TwoFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: its tabs, the notice and update sheets, the home tab's lists, search, share and theme chooser. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        FirstActivity.lanzou.clear(); // a folder entry cannot be read as TwoFragment reads it (see ShellStarts)
    }

    private MainActivity open() {
        home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Idling runs work posted during setup, such as showing the sheets and attaching the
        // pager's fragments, before a test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the first attached fragment of the given type; if the pager has not created that
     * tab, the AssertionError names the type.
     */
    static <F extends Fragment> F tab(MainActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    static View firstItem(RecyclerView rv) {
        // A spec of 0 is UNSPECIFIED; the layout at 1000 by 2000 creates the children, and
        // getChildAt(0) is null if the list is empty.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(0);
    }

    static Intent next(MainActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void bottomNavigationSwitchesTheTabs() {
        open();
        home.binding.bubbleTabBar.setSelectedItemId(R.id.action_more);
        // action_more selects page 3 and go selects page 1.
        assertEquals(3, home.binding.viewpager.getCurrentItem());
        home.binding.bubbleTabBar.setSelectedItemId(R.id.go);
        assertEquals(1, home.binding.viewpager.getCurrentItem());
    }

    @Test
    public void noticeAndUpdateSheetsShowTheConfigText() {
        // A non-empty value becomes the update sheet's title and the link its button opens, and a
        // second bottom sheet, the notice, is shown as well.
        FirstActivity.config.put("", "Version 9 is out");
        open();
        BottomSheetDialog update = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Version 9 is out", ((TextView) update.findViewById(R.id.title)).getText().toString());
        // The image card of the update sheet stays hidden.
        assertEquals(View.GONE, update.findViewById(R.id.imageCard).getVisibility());
        update.findViewById(R.id.button1).performClick();
        Intent link = next(home);
        assertEquals("Version 9 is out", link.getDataString());
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).count());
    }

    @Test
    public void anEmptyConfigValueShowsNoNoticeAndForcesTheUpdate() {
        // An empty value shows no notice, and the update sheet cannot be cancelled and hides its
        // button, so the update cannot be skipped.
        FirstActivity.config.put("", "");
        open();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        BottomSheetDialog update = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.button1).getVisibility());
    }

    @Test
    public void aConfigWithoutTheNoticeShowsOnlyTheUpdate() {
        FirstActivity.config.remove("");
        open();
        // With the key absent only the update sheet is shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aToolOfTheHomeListOpensByItsType() {
        FirstActivity.homeTools.clear();
        FirstActivity.homeTools.add(TestSupport.item("")); // its type is the web type: the browser opens its address
        // A type the screen does not know starts DebugActivity, which receives the string
        // "unknown".
        FirstActivity.homeTools.add(TestSupport.item("unknown"));
        open();
        RecyclerView rv = tab(home, OneFragment.class).binding.rv;
        firstItem(rv).performClick();
        Intent browser = next(home);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("", browser.getStringExtra(""));
        rv.getChildAt(1).performClick();
        Intent debug = next(home);
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        assertEquals("unknown", debug.getStringExtra(""));
    }

    @Test
    public void aBannerOfAnUnknownTypeOpensTheDebugScreenWithItsTitle() {
        FirstActivity.banner.clear();
        FirstActivity.banner.add(TestSupport.item("promo"));
        open();
        View banner = tab(home, OneFragment.class).binding.banner;
        // The banner is measured and laid out exactly so its pager creates the card; the idle then
        // runs what the pager posted.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1000, 400);
        shadowOf(Looper.getMainLooper()).idle();
        View card = banner.findViewById(R.id.parent);
        assertEquals("promo", ((TextView) card.findViewById(androidx.media.R.id.title)).getText().toString());
        card.performClick();
        // The intent is read from the application's shadow rather than the activity's.
        Intent debug = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        assertEquals("promo", debug.getStringExtra(""));
    }

    @Test
    public void homeTabSearchesSharesAndShowsTheConfigText() {
        FirstActivity.config.put("", "Share me");
        open();
        OneFragment one = tab(home, OneFragment.class);
        assertEquals("Share me", one.binding.title.getText().toString());
        one.binding.searchCard.performClick();
        assertEquals(SearchAppActivity.class.getName(), next(home).getComponent().getClassName());
        one.binding.iconCard.performClick();
        // Share wraps its intent in ACTION_CHOOSER, and the inner intent carries the config text.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share me", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(""));
    }

    @Test
    public void themeChooserListsTheVisibleThemes() {
        open();
        tab(home, OneFragment.class).binding.searchCard1.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = chooser.getListView();
        // The chooser lists 8 themes and starts with the first one checked.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals(0, list.getCheckedItemPosition());
    }

    @Test
    public void appStoreTabOpensTheDownloads() {
        open();
        tab(home, TwoFragment.class).binding.iconCard.performClick();
        assertEquals(DownActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void withTheStoragePermissionTheAppFolderIsCreated() {
        // (without it, the permission dialog's emptied animation asset name makes Lottie throw)
        open();
        // (the separators around the app's name are emptied)
        assertTrue(new java.io.File(com.app.taoapps.utils.FileUtils.getExternalStoragePath() + home.getString(R.string.app_name)).isDirectory());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        open();
        home.onBackPressed();
        // The first back press only shows a toast and keeps the activity; both presses here run
        // with no clock advance, so they fall within two seconds.
        assertFalse(home.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
