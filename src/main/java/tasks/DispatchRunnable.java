package tasks;

import com.app.taoapps.activity.BilibiliCoverActivity;

/**
 * A Runnable whose work is chosen by kind; the target must be the type the case casts to.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                BilibiliCoverActivity.dispatchSavedToast((BilibiliCoverActivity) this.target, (String) this.value);
                return;
            default:
                return;
        }
    }
}
