package androidx.core.app;

import com.app.taoapps.activity.PictureWaterActivity;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class ufeddu628u640u642_2 implements Runnable {
    public final int kind;
    public final Object target;

    public ufeddu628u640u642_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                PictureWaterActivity.saveImage((PictureWaterActivity) this.target);
                return;
            default:
                return;
        }
    }
}
