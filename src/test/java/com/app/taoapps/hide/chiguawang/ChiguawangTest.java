/*
 * Exercises the gossip section's screens under Robolectric. It covers the search dialog from
 * Cgw1Activity's menu and the CgwSearchActivity it starts. It also covers a list tab fed a JSON
 * answer straight through its callback class, the Jx0Activity player that a row opens, and
 * CgwDetailActivity's title and video card. laidOutChild forces a layout so the RecyclerView
 * creates rows that can be read and clicked.
 */
package com.app.taoapps.hide.chiguawang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The gossip section: its search dialog, the video list of a tab and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ChiguawangTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * Without a measure and layout pass the RecyclerView has no child views in the test, and
     * getChildAt returns null. The exact 1080 by 1920 size gives the rows room to be created.
     */
    static View laidOutChild(RecyclerView rv, int index) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(index);
    }

    @Test
    public void searchDialogWantsAKeywordThenOpensTheSearchWithIt() {
        Cgw1Activity cgw = Robolectric.buildActivity(Cgw1Activity.class).setup().get();
        // Menu item 0 opens the search dialog, and the idle lets it show before getLatestDialog
        // reads it.
        shadowOf(cgw).clickMenuItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no keyword, the positive button turns on the input layout's error, the dialog stays
        // showing and nothing is started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.textInputLayout)).isErrorEnabled());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(cgw).getNextStartedActivity());

        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("melon");
        // With a keyword, the dialog closes. The started intent, used to build CgwSearchActivity,
        // puts the keyword into that screen's search field.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        Intent search = shadowOf(cgw).getNextStartedActivity();
        assertEquals(CgwSearchActivity.class.getName(), search.getComponent().getClassName());
        CgwSearchActivity screen = Robolectric.buildActivity(CgwSearchActivity.class, search).setup().get();
        assertEquals("melon", screen.binding.searchEdit.getText().toString());
    }

    /** The tab's own address is "" + page + "" + id (no URL), so the list server's answer is handed to its callback. */
    @Test
    public void aVideoOfATabOpensInTheJx0Player() throws Exception {
        Cgw1Activity cgw = Robolectric.buildActivity(Cgw1Activity.class).setup().get();
        CgwOneList1Fragment tab = new CgwOneList1Fragment();
        Bundle args = new Bundle();
        // The tab's argument is its id, here "7".
        args.putString("", "7");
        tab.setArguments(args);
        cgw.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Constructing the tab's callback and calling onSuccess directly fills the list from a
        // one-entry answer without any server, so the row's text is the clip address.
        new CgwOneList1Fragment$2(tab).onSuccess("{\"\":{\"\":[{\"\":\"http://127.0.0.1/clip.mp4\"}]}}");
        View item = laidOutChild(tab.binding.rv, 0);
        assertEquals("http://127.0.0.1/clip.mp4", ((TextView) item.findViewById(R.id.text)).getText().toString());
        item.performClick();

        Intent play = shadowOf(cgw).getNextStartedActivity();
        assertEquals(Jx0Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/clip.mp4", play.getStringExtra(""));
        Jx0Activity player = Robolectric.buildActivity(Jx0Activity.class, play).setup().get();
        // BaseVideoView keeps the address in the private field mUrl, so reflection reads it to
        // confirm the player was given the clip's address.
        java.lang.reflect.Field url = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals("http://127.0.0.1/clip.mp4", url.get(player.binding.videoView));
    }

    @Test
    public void detailShowsItsTitleAndAVideoOnlyWhenItHasOne() {
        // The first extra has a non-empty inner value, which becomes the toolbar title with the
        // video card shown. The second has an empty value, and the card is hidden.
        Intent withVideo = new Intent(RuntimeEnvironment.getApplication(), CgwDetailActivity.class)
                .putExtra("", "{\"\":{\"\":\"Clip\"}}");
        CgwDetailActivity detail = Robolectric.buildActivity(CgwDetailActivity.class, withVideo).setup().get();
        assertEquals("Clip", detail.binding.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, detail.binding.cardView.getVisibility());

        Intent noVideo = new Intent(RuntimeEnvironment.getApplication(), CgwDetailActivity.class)
                .putExtra("", "{\"\":{\"\":\"\"}}");
        detail = Robolectric.buildActivity(CgwDetailActivity.class, noVideo).setup().get();
        assertEquals(View.GONE, detail.binding.cardView.getVisibility());
    }
}
