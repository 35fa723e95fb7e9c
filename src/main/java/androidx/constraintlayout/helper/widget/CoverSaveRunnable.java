package androidx.constraintlayout.helper.widget;

import com.app.taoapps.activity.BilibiliCoverActivity;

/**
 * A Runnable whose work is chosen by kind; the target must be the type the case casts to.
 */
public final class CoverSaveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CoverSaveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                BilibiliCoverActivity.runSaveCover((BilibiliCoverActivity) this.target);
                return;
            default:
                return;
        }
    }
}
