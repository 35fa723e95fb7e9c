package androidx.lifecycle;

import com.app.taoapps.activity.PlacardActivity;
import com.app.taoapps.activity.WechatCoverActivity;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class ImageSaveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ImageSaveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                PlacardActivity.saveImage((PlacardActivity) this.target);
                return;
            case 5:
                WechatCoverActivity.saveImage((WechatCoverActivity) this.target);
                return;
            default:
                return;
        }
    }
}
