/*
 * Sends clicks from many screens to static handlers in those screens, passing the clicked view
 * along. The kind code chosen at construction picks the handler. target must be the class that
 * case casts to. Any kind not listed falls to the default, which treats target as an AlertDialog
 * and dismisses it.
 */
package androidx.navigation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.DownActivity;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.activity.BrainsActivity;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.IdiomActivity;
import com.app.taoapps.activity.MorseActivity;
import com.app.taoapps.activity.PhoneAttributionActivity;
import com.app.taoapps.activity.Rc4Activity;
import com.app.taoapps.databinding.DialogUnlockBinding;
import com.app.taoapps.fragment.FourFragment;

/**
 * One click listener serving many screens. The kind code picks the branch, and each branch casts
 * the target to the one type it expects.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * An unlisted code reaches the default branch, where a target that is not an AlertDialog
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SharedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                DownActivity.goBack((DownActivity) target, view);
                return;
            case 2:
                // Unlike the other cases, target here is the unlock dialog's view binding rather
                // than a screen.
                FirstActivity.appendPinKey6((DialogUnlockBinding) target, view);
                return;
            case 8:
                BrainsActivity.handleRefreshClick((BrainsActivity) target, view);
                return;
            case 9:
                DownloadActivity.dispatchBackClick((DownloadActivity) target, view);
                return;
            case 15:
                IdiomActivity.handleBackClick((IdiomActivity) target, view);
                return;
            case 18:
                MorseActivity.copyText((MorseActivity) target, view);
                return;
            case 19:
                PhoneAttributionActivity.dispatchCopyResult((PhoneAttributionActivity) target, view);
                return;
            case 24:
                Rc4Activity.dispatchEncryptClick((Rc4Activity) target, view);
                return;
            case 27:
                FourFragment.onShareSettingsClick((FourFragment) target, view);
                return;
            default:
                // 29: the neutral button of a result dialog closes it.
                ((AlertDialog) target).dismiss();
                return;
        }
    }
}
