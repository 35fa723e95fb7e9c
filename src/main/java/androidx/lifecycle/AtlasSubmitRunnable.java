package androidx.lifecycle;

import com.app.taoapps.activity.ShortVideoTestActivity;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class AtlasSubmitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AtlasSubmitRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ShortVideoTestActivity.submitAtlas((ShortVideoTestActivity) this.target);
                return;
            default:
                return;
        }
    }
}
