package com.app.taoapps.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.LanzouActivity;
import com.app.taoapps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * An app store tab. Its page request carries a header whose name is emptied, which no HTTP client
 * sends, so the tab can only show its error view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    @Test
    public void failedLoadShowsTheErrorViewInsteadOfTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        // a store entry whose one emptied key holds its top-apps list (and so its title and address)
        FirstActivity.lanzou.set(0, TestSupport.item(new ArrayList<>()));
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        assertEquals("[]", activity.binding.tabs.getTabAt(0).getText().toString());
        AppListFragment tab = (AppListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppListFragment).findFirst().get(); // beside the status bar helper's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.binding.srl.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> tab.binding.layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.binding.rv.getVisibility());
    }
}
