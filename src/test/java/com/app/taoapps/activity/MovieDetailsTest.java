package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.TestSupport;
import com.app.taoapps.databinding.ActivityMovieDetailsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Movie details: the extras (every one under the emptied key, so one text) show as name, plot,
 * remarks and date, and split by the emptied separator into one episode button per character;
 * an episode's dialog plays it or opens it outside (its copy button asks for the clipboard under
 * the emptied service name, gets none and fails).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    private MovieDetailsActivity activity;
    private ActivityMovieDetailsBinding binding;

    @Before
    public void setUp() throws Exception {
        TestSupport.seedConfig(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("", "ab")).setup().get();
        binding = (ActivityMovieDetailsBinding) activity.binding;
    }

    private AlertDialog openEpisode(int position) {
        RecyclerView rv = binding.rv;
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the buttons are wired when the dialog shows
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailsShowTheExtrasAndOneEpisodePerPart() {
        assertEquals("ab", binding.name.getText().toString());
        assertEquals("ab", binding.content.getText().toString());
        assertEquals("ab", binding.pubdate.getText().toString());
        assertEquals(2, binding.rv.getAdapter().getItemCount());
        TestSupport.waitFor(() -> binding.rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("b", ((TextView) binding.rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.app.taoapps.R.id.text)).getText().toString());
    }

    @Test
    public void anEpisodeDialogShowsItsAddressAndPlaysItInThePlayerOrOutside() {
        AlertDialog dialog = openEpisode(1);
        assertEquals("b", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("b", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // the address, the name and the live flag share the emptied key: the flag (VOD) is what stays
        assertFalse(play.getBooleanExtra("", true));
        assertFalse(dialog.isShowing());
    }
}
