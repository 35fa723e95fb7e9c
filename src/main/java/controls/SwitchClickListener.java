/*
 * Click listener that flips the activity's sheet pager between its first two pages.
 */
package controls;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.music.activity.MusicActivityCallback;

// Switches the player between its cover page and its lyrics page
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final MusicActivityCallback callback;
    public final MediaMetadataCompat metadata;

    public SwitchClickListener(int kind, MusicActivityCallback callback, MediaMetadataCompat metadata) {
        this.kind = kind;
        this.callback = callback;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(View view) {
        int page = callback.activity.getBinding().sheetPager.getCurrentItem();
        // Page 0 goes to 1, and every other page goes to 0, so a second tap returns to the first
        // page.
        callback.activity.getBinding().sheetPager.setCurrentItem(page == 0 ? 1 : 0);
    }
}
