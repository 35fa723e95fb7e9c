/*
 * Runs one deferred call chosen by kind, passing target and value to a static method of an
 * activity class. Kinds 3 and 4 hand value to a showMessage method, and kind 5 hands it to
 * parseVideo.
 */
package androidx.core.content.res;

import com.app.taoapps.activity.PictureHideActivity$1;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.activity.ShortVideoTestActivity;

/**
 * A Runnable whose work is chosen by kind; target and value must have the types the case casts to.
 */
public final class MessageOrParseRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MessageOrParseRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kinds other than 3, 4 or 5 do nothing, and their target and value are never cast, so a
        // mismatched type fails only when its own case runs.
        switch (this.kind) {
            case 3:
                PictureHideActivity$1.showMessage((PictureHideActivity$1) this.target, (String) this.value);
                return;
            case 4:
                PictureWaterActivity.showMessage((PictureWaterActivity) this.target, (String) this.value);
                return;
            case 5:
                ShortVideoTestActivity.parseVideo((ShortVideoTestActivity) this.target, (String) this.value);
                return;
            default:
                return;
        }
    }
}
