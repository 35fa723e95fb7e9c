package dispatch;

import android.view.View;

import com.app.taoapps.activity.MiniEnglishActivity;

/**
 * Routes a click to a per-screen handler chosen by kind; target must be the type the case casts to.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SnackbarActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 17:
                MiniEnglishActivity.translateText((MiniEnglishActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
