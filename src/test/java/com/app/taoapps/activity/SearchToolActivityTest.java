package com.app.taoapps.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.databinding.ActivitySearchToolBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The A-Z tool list. Its tool names are one built-in encoded constant, emptied here, so the list
 * stays empty and only the screen's frame runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchToolActivityTest {
    @Test
    public void theToolbarsBackButtonClosesTheList() {
        SearchToolActivity activity = Robolectric.buildActivity(SearchToolActivity.class, new Intent()).setup().get();
        ActivitySearchToolBinding binding = activity.binding;
        assertNull(binding.rv.getAdapter());
        ArrayList<View> back = new ArrayList<>();
        binding.toolbar.findViewsWithText(back, binding.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
