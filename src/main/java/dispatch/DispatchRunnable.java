package dispatch;

import com.app.taoapps.activity.PictureSketchActivity;

/**
 * A Runnable whose work is chosen by kind; the target must be the type the case casts to.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    /** The kind comes last here. */
    public DispatchRunnable(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                PictureSketchActivity.showSaveToast((PictureSketchActivity) this.target, (String) this.value);
                return;
            default:
                return;
        }
    }
}
