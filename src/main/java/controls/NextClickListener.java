/*
 * Click listener that tells the shared media controller to skip to the next item.
 */
package controls;

import android.view.View;

import com.app.music.notification.MediaControllerHolder;

public final class NextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MediaControllerHolder.getInstance().controller.getTransportControls().skipToNext();
    }
}
