package androidx.core.view;

import com.app.taoapps.activity.ShortVideoTestActivity;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class VideoSubmitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VideoSubmitRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ShortVideoTestActivity.submitVideo((ShortVideoTestActivity) this.target);
                return;
            default:
                return;
        }
    }
}
