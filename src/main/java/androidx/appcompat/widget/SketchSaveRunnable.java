package androidx.appcompat.widget;

import com.app.taoapps.activity.PictureSketchActivity;

/**
 * A Runnable whose work is chosen by kind; the target must be the type the case casts to.
 */
public final class SketchSaveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SketchSaveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                PictureSketchActivity.saveSketch((PictureSketchActivity) this.target);
                return;
            default:
                return;
        }
    }
}
