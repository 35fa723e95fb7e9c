package listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.fragment.FourFragment;

/**
 * Routes a click to a per-screen handler chosen by kind, with the screen's activity as argument.
 */
public final class FiveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public FiveClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                FourFragment.onLanguageClick((FourFragment) this.target, (FragmentActivity) this.arg, view);
                return;
            default:
                return;
        }
    }
}
