package listeners;

import android.view.View;

import com.app.taoapps.activity.BilibiliCoverActivity;

/**
 * Routes a click to a per-screen handler chosen by kind; target must be the type the case casts to.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                BilibiliCoverActivity.dispatchBackClick((BilibiliCoverActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
