package handlers;

import android.view.View;

import com.app.taoapps.activity.LrcSearchActivity;

/**
 * Click listener whose behaviour is chosen by kind; the target is the screen that handles it.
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
            case 10:
                LrcSearchActivity.invokeSearchLyrics((LrcSearchActivity) this.target, view);
                return;
        }
    }
}
