/*
 * Checks the shell's plain screens, each built directly with Robolectric: DebugActivity copies its
 * message to the clipboard, AaaActivity finishes from its back button, and ThreeFragment opens a
 * notice in BrowserActivity. For the last, the test seeds config, replaces FirstActivity.inform
 * with a single entry, and only then adds the fragment by hand to an AaaActivity, because the
 * fragment reads the list when it is created.
 */
package com.app.taoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.fragment.ThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shell's plain screens: the debug screen that shows why something could not open, the template page and the notice list. */
@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {
    @Test
    public void theDebugScreenCopiesItsMessage() {
        // The message arrives under the empty extra key, and the fab puts that same text as the
        // first item of the primary clip.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                new Intent().putExtra("", "config failed: timeout")).setup().get();
        debug.findViewById(R.id.fab).performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("config failed: timeout", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTemplatePageGoesBack() {
        AaaActivity page = Robolectric.buildActivity(AaaActivity.class, new Intent()).setup().get();
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNoticeOfTheNoticeListOpensInTheBrowser() throws Exception {
        // nothing in the app hosts this tab any more; a plain screen hosts it here
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        // Clearing first makes the added notice the only row, so child 0 is this notice.
        FirstActivity.inform.clear();
        FirstActivity.inform.add(TestSupport.item("https://notice.test/1"));
        AaaActivity page = Robolectric.buildActivity(AaaActivity.class, new Intent()).setup().get();
        ThreeFragment notices = new ThreeFragment();
        // commitNow attaches the fragment at once so its binding exists, and the idle runs what it
        // posted.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = notices.binding.rv;
        // Measure and layout create the rows so child 0 can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The notice's text is passed unchanged as the browser's address under the empty extra
        // key.
        assertEquals("https://notice.test/1", browser.getStringExtra(""));
    }
}
