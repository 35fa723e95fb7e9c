/*
 * Checks that on a NewsActivity built after seeding config, button b2 hides linear1 and shows
 * linear2, and button b1 switches them back.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.app.taoapps.R;
import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily news screen: its two buttons switch between the text and the picture. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Test
    public void buttonsSwitchBetweenTextAndPicture() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // b2 goes first so that the later b1 click proves the switch back rather than the starting
        // state.
        a.findViewById(R.id.b2).performClick();
        assertEquals(View.GONE, a.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, a.binding.linear2.getVisibility());
        a.findViewById(R.id.b1).performClick();
        assertEquals(View.VISIBLE, a.binding.linear1.getVisibility());
        assertEquals(View.GONE, a.binding.linear2.getVisibility());
    }
}
