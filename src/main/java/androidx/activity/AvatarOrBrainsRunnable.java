package androidx.activity;

import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.AvatarMakeActivity$3;
import com.app.taoapps.activity.BrainsActivity;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class AvatarOrBrainsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AvatarOrBrainsRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                AvatarMakeActivity.onFilesListed((AvatarMakeActivity$3) this.target);
                return;
            case 5:
                BrainsActivity.handleRequest((BrainsActivity) this.target);
                return;
            default:
                return;
        }
    }
}
