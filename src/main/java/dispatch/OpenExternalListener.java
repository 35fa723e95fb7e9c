package dispatch;

import android.view.View;

import com.app.taoapps.activity.MovieDetailsActivity;

import java.util.HashMap;

/**
 * Routes a click to a per-screen handler chosen by kind; target must be the type the case casts to.
 */
public final class OpenExternalListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public OpenExternalListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                MovieDetailsActivity.openWithExternalApp((MovieDetailsActivity) this.target, (HashMap) this.data, view);
                return;
            default:
                return;
        }
    }
}
