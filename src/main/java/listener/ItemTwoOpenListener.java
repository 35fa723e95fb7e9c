package listener;

import android.view.View;

import com.app.taoapps.activity.WechatCoverActivity;

/**
 * Routes a click to a per-screen handler chosen by kind; target must be the type the case casts to.
 */
public final class ItemTwoOpenListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemTwoOpenListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 24:
                WechatCoverActivity.submitText((WechatCoverActivity) this.target, view);
                return;
            case 25:
                com.app.taoapps.fragment.FourFragment.onSecondItemClick((com.app.taoapps.fragment.FourFragment) this.target, view);
                return;
            default:
                return;
        }
    }
}
