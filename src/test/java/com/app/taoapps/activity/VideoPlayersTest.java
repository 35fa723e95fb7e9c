/*
 * Opens the players with a boolean extra and inspects the controls they build. find walks the
 * window's view tree depth-first for the first view of a type. canSeek reads the gesture
 * controller's private seeking flag by reflection, so tests can tell live controls from on-demand
 * ones. The community player tests put a marker name into MainActivity.task and create a file
 * under the app's files path; tearDown clears task so a marker does not carry into the next test.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.xiangjiao.XjPlayerActivity;
import com.app.taoapps.widget.ControlOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import component.LockComponent;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * The players: their callers put the address, the title and the live flag under one emptied key,
 * so the flag is what reaches them; it picks the controls (live: lock, no seeking; on demand: the
 * seek bar with speed and scale buttons). The community player opens only behind the task marker.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {
    /**
     * The Robolectric application, whose files directory also anchors the marker paths.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(app);
    }

    @After
    public void tearDown() {
        MainActivity.task.clear();
    }

    /**
     * Returns the view itself when it matches the type, otherwise the first match among its
     * children in child order, or null when the subtree has none.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The controller is looked up in the window's views. If none is found, getBoolean is handed
     * null for an instance field and throws, rather than returning false.
     */
    static boolean canSeek(Activity activity) throws Exception {
        Field f = GestureVideoController.class.getDeclaredField("mCanChangePosition");
        f.setAccessible(true);
        return f.getBoolean(find(activity.getWindow().getDecorView(), GestureVideoController.class));
    }

    /**
     * The intent carries only the live flag; there is no address and no title.
     */
    static <T extends Activity> T open(Class<T> type, boolean live) {
        return Robolectric.buildActivity(type, new Intent().putExtra("", live)).setup().get();
    }

    @Test
    public void liveChannelGetsTheLockAndNoSeeking() throws Exception {
        PlayerActivity player = open(PlayerActivity.class, true);
        View decor = player.getWindow().getDecorView();
        // A live channel gets the lock component and no overlay, and seeking is turned off.
        assertNotNull(find(decor, LockComponent.class));
        assertNull(find(decor, ControlOverlay.class));
        assertFalse(canSeek(player));
    }

    @Test
    public void movieGetsSeekingWithSpeedAndScaleButtonsAndTheTitleBarGoesBack() throws Exception {
        PlayerActivity player = open(PlayerActivity.class, false);
        View decor = player.getWindow().getDecorView();
        ControlOverlay overlay = find(decor, ControlOverlay.class);
        assertTrue(overlay.findViewById(R.id.speed).hasOnClickListeners());
        assertTrue(overlay.findViewById(R.id.proportion).hasOnClickListeners());
        assertNull(find(decor, LockComponent.class));
        assertTrue(canSeek(player));
        // The back button in the library's title bar must finish the player.
        decor.findViewById(xyz.doikki.videocontroller.R.id.back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void listVideoPlayerPicksItsControlsByTheFlag() throws Exception {
        // The same player class builds on-demand controls with seeking, or live controls without
        // it, depending only on the flag.
        XjPlayerActivity vod = open(XjPlayerActivity.class, false);
        assertNotNull(find(vod.getWindow().getDecorView(), VodControlView.class));
        assertTrue(canSeek(vod));
        XjPlayerActivity live = open(XjPlayerActivity.class, true);
        assertNotNull(find(live.getWindow().getDecorView(), LiveControlView.class));
        assertFalse(canSeek(live));
    }

    @Test
    public void communityPlayerClosesWithoutTheTaskMarker() {
        // Without a marker, the player finishes as soon as it opens.
        assertTrue(open(WwPlayerActivity.class, false).isFinishing());
        MainActivity.task.put("", "task-done");
        // The marker path joins the files directory and the name with no separator. A folder at
        // that path still leaves the player closing, so only a file counts.
        assertTrue(new File(app.getFilesDir() + "task-done").mkdirs());
        assertTrue("a folder is no marker", open(WwPlayerActivity.class, false).isFinishing());
    }

    @Test
    public void communityPlayerStaysBehindTheTaskMarker() throws Exception {
        MainActivity.task.put("", "task-done");
        // A plain file at the marker path lets the player stay open with on-demand controls.
        assertTrue(new File(app.getFilesDir() + "task-done").createNewFile());
        WwPlayerActivity player = open(WwPlayerActivity.class, false);
        assertFalse(player.isFinishing());
        assertNotNull(find(player.getWindow().getDecorView(), VodControlView.class));
    }
}
