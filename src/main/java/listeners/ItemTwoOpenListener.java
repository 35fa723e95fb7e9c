package listeners;

import android.view.View;

import com.app.taoapps.activity.PlacardActivity;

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
            case 1:
                com.app.taoapps.BrowserActivity.showSwitchPanel((com.app.taoapps.BrowserActivity) this.target, view);
                return;
            case 15:
                PlacardActivity.onGenerateClicked((PlacardActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
