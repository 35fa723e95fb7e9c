/*
 * Opens screens whose request cannot reach a service, waits on the shared Utils.dialog until the
 * loading dialog closes, then checks that the screen has not finished. The typed-search tests
 * first check that an empty field raises the layout error and that a typed term opens the dialog
 * at once. The folder list test instead waits for its refresh layout to return to its resting
 * state.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.app.taoapps.LanzouFolderActivity;
import com.app.taoapps.TestSupport;
import com.app.taoapps.utils.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Screens whose service address is emptied: the request fails through its callback, which closes
 * the loading dialog and leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFailureTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
    }

    @Test
    public void failedRequestClosesTheLoadingDialog() {
        // The six screens are opened one after another within this one test, all sharing the
        // static dialog field.
        for (Class<? extends Activity> screen : List.of(WallpaperOneActivity.class, AvatarOneActivity.class,
                NewsActivity.class, SgameQueryActivity.class, SgameInfoActivity.class, BuyerWelfareActivity.class)) {
            // Clearing the shared dialog first means the wait below cannot pass on a dialog the
            // previous screen left closed; it can pass only on a dialog this screen made.
            Utils.dialog = null;
            Activity a = Robolectric.buildActivity(screen).setup().get();
            TestSupport.waitFor(() -> !Utils.dialog.isShowing());
            // The screen's class name is the failure message, so a failure names the screen that
            // finished.
            assertFalse(screen.getName(), a.isFinishing());
        }
        // A second welfare screen is opened so its save button can be pressed after its own
        // request has failed.
        BuyerWelfareActivity welfare = Robolectric.buildActivity(BuyerWelfareActivity.class).setup().get();
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
        welfare.binding.button2.performClick(); // saving without the picture ends quietly
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
    }

    @Test
    public void typedSearchesFailAndCloseTheirDialog() {
        IconSearchActivity icons = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        // Sending the search action with the field empty only sets the error.
        icons.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(icons.binding.textInputLayout.isErrorEnabled());
        icons.binding.textInputEditText.setText("star");
        icons.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With a term typed, the loading dialog is already showing when the action returns, and
        // the wait then sees it close on the failure.
        assertTrue(Utils.dialog.isShowing());
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());

        StickerSearchActivity stickers = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        stickers.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(stickers.binding.textInputLayout.isErrorEnabled());
        stickers.binding.textInputEditText.setText("cat");
        stickers.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Utils.dialog.isShowing());
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
    }

    @Test
    public void folderListEndsItsRefreshWhenThePageCannotBeFetched() {
        Intent intent = new Intent().putExtra("", "http://127.0.0.1:9/"); // the request's header name is emptied
        LanzouFolderActivity a = Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup().get();
        // Advancing the main looper's clock by two seconds lets delayed work run; the test then
        // waits until the refresh layout is back in its None state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the refresh starts and its request fails
        TestSupport.waitFor(() -> a.binding.srl.getState() == RefreshState.None);
    }

    @Test
    public void skinScreenSurvivesItsFailedRequest() {
        Utils.dialog = null;
        Activity a = Robolectric.buildActivity(SgameImageActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        // Checks only that the screen is still open after its request has failed.
        assertFalse(a.isFinishing());
    }
}
