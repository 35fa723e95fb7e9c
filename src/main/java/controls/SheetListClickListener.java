/*
 * On click, shows a single-choice dialog of the shared play queue's titles, titled with the given
 * metadata's title, with the holder's current position checked. Picking an entry stores its index
 * as the queue position, asks the media controller to play, and closes the dialog.
 */
package controls;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.music.activity.MusicActivityCallback;
import com.app.music.notification.MediaControllerHolder;
import com.app.music.notification.MediaQueueHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

// Lists the play queue with the playing song checked; picking a song plays it
public final class SheetListClickListener implements View.OnClickListener {
    public final int kind;
    public final MusicActivityCallback callback;
    public final MediaMetadataCompat metadata;

    public SheetListClickListener(int kind, MusicActivityCallback callback, MediaMetadataCompat metadata) {
        this.kind = kind;
        this.callback = callback;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(View view) {
        MediaQueueHolder holder = MediaQueueHolder.getInstance();
        List<MediaBrowserCompat.MediaItem> queue = holder.queue;
        // Titles are copied in queue order, so a choice index is also a queue index. An empty
        // queue gives an empty list.
        CharSequence[] titles = new CharSequence[queue.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = queue.get(i).getDescription().getTitle();
        }
        new MaterialAlertDialogBuilder(callback.activity.context)
                .setTitle(metadata.getDescription().getTitle())
                .setSingleChoiceItems(titles, holder.position, (dialog, which) -> {
                    // The chosen index goes to the shared holder; play() itself carries no item.
                    holder.position = which;
                    MediaControllerHolder.getInstance().controller.getTransportControls().play();
                    dialog.dismiss();
                })
                .show();
    }
}
