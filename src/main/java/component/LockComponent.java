package component;

import android.content.Context;

import xyz.doikki.videocontroller.component.LiveControlView;

/**
 * The controls of a live stream: play/pause, refresh and full screen, with no seek bar, as the
 * stream stays locked to the live edge.
 */
public class LockComponent extends LiveControlView {
    public LockComponent(Context context) {
        super(context);
    }
}
