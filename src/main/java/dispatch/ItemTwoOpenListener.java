package dispatch;

import android.view.View;

import com.app.taoapps.activity.MiniEnglishActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;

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
            case 11:
                MiniEnglishActivity.navigateBack((MiniEnglishActivity) this.target, view);
                return;
            case 27:
                WwsqActivity.onCategory5Click((WwsqActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
