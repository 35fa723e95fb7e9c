/*
 * Sets up ExtractAudioActivity and checks its two buttons. The first asks for content with
 * GET_CONTENT and shows the returned file path in a card that becomes visible. The second checks
 * that a path is set before extracting. With no path it shows only a toast; with a path to a
 * missing file it shows a loading dialog that closes once the attempt fails.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityExtractAudioBinding;
import com.app.taoapps.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Audio extraction: the picked video's path, and the check before extracting. */
@RunWith(RobolectricTestRunner.class)
public class ExtractAudioTest {
    private ExtractAudioActivity activity;
    private ActivityExtractAudioBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        // The cast gives typed access to the views these tests use.
        binding = (ActivityExtractAudioBinding) activity.binding;
    }

    @Test
    public void aPickedVideoShowsItsPath() {
        binding.button1.performClick();
        // The picker is started for a result, so the test delivers one itself through
        // receiveResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A file: URI is used, so the expected path equals the URI's path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Movies/clip.mp4")));
        assertEquals(View.VISIBLE, binding.card.getVisibility());
        assertEquals("/sdcard/Movies/clip.mp4", binding.path.getText().toString());
    }

    @Test
    public void aVideoThatCannotBeReadClosesTheLoadingDialog() {
        // The path is set directly, without the picker, and no file exists at that path.
        binding.path.setText("/sdcard/Movies/missing.mp4");
        binding.button2.performClick();
        // The dialog shows at once on the click, before the read ends, so the wait below covers
        // the failure.
        assertTrue(Utils.dialog.isShowing());
        TestSupport.waitFor(() -> !Utils.dialog.isShowing());
    }

    @Test
    public void extractingWithoutAVideoOnlyAsksForOne() {
        binding.button2.performClick();
        // A toast is the only feedback when no video is picked.
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertNull("no loading dialog", ShadowDialog.getLatestDialog());
    }
}
