/*
 * Checks two clip screens and the short clip feed under Robolectric, with the config seeded first.
 * The random clip player keeps its auto-next switch in the action view of a drawer menu item, and
 * autoNext reaches it through that item so a test can read its state after triggering the item.
 * The feed test looks inside the first row of the list for the player view. The back test reuses
 * the full-screen check from ParseScreensTest.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ImageViewCompat;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.VideoView;

/** The random clip player's auto-next switch and the vertical clip feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * The switch is not in the activity layout but in the action view of the drawer item, so it is
     * found through the menu.
     */
    private static MaterialSwitch autoNext(RandomBeautiesActivity a) {
        return a.binding.drawerRoot.getMenu().findItem(R.id.item_auth).getActionView().findViewById(R.id.namePractice);
    }

    @Test
    public void autoNextSwitchIsToggledAndStored() {
        RandomBeautiesActivity a = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        assertTrue(!autoNext(a).isChecked());
        MenuItem item = a.binding.drawerRoot.getMenu().findItem(R.id.item_auth);
        // Triggering the item, as a tap on the drawer entry would, must flip the switch on and
        // store the new value.
        a.binding.drawerRoot.getMenu().performIdentifierAction(item.getItemId(), 0);
        assertTrue(autoNext(a).isChecked());
        // stored under the emptied preference names, which the theme setting shares
        assertTrue(a.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("", false));
    }

    @Test
    public void feedPlaysTheFirstClipInItsPage() {
        BeautyVideoActivity a = Robolectric.buildActivity(BeautyVideoActivity.class).setup().get();
        // The feed shows 99 pages.
        assertEquals(99, a.binding.rv.getAdapter().getItemCount());
        View first = ShixinScreensTest.item(a.binding.rv, 0);
        FrameLayout container = first.findViewById(R.id.item_douyin_container);
        // The row's container holds the player as its first child, so index 0 must be a VideoView.
        assertTrue(container.getChildAt(0) instanceof VideoView);
    }

    /** The short clip feed's back arrow, a plain image view, takes the theme's colour through its compat tint. */
    @Test
    public void shortClipFeedTintsItsBackArrow() {
        // The feed reads its clips from the static list on FirstActivity, so the list is reset to
        // a single item before the screen is built.
        FirstActivity.shortvideo_api.clear();
        FirstActivity.shortvideo_api.add(TestSupport.item("{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.app.taoapps.ShortVideoActivity.class).putExtra("", "");
        com.app.taoapps.ShortVideoActivity a = Robolectric.buildActivity(com.app.taoapps.ShortVideoActivity.class, intent).setup().get();
        // A non-null compat tint list shows the theme colour was applied to the arrow.
        assertNotNull(ImageViewCompat.getImageTintList(a.binding.back));
    }

    @Test
    public void backLeavesFullScreenBeforeItLeavesTheScreen() {
        RandomBeautiesActivity a = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        // Runs the shared back-press check against this screen's player view.
        ParseScreensTest.backLeavesFullScreenFirst(a, a.binding.videoview);
    }
}
