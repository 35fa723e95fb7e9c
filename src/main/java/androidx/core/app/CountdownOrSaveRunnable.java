package androidx.core.app;

import android.content.Intent;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.MainActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.databinding.ActivityFirstBinding;

/**
 * A Runnable whose work is chosen by kind; target must be the type the case casts to.
 */
public final class CountdownOrSaveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CountdownOrSaveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // the splash countdown, once a second: at zero it leads on to the home screen
                FirstActivity activity = (FirstActivity) this.target;
                FirstActivity.setDuration(activity, FirstActivity.getDuration(activity) - 1);
                ((ActivityFirstBinding) activity.binding).materialbutton1.setText(FirstActivity.stringDecrypt("", 72) + FirstActivity.getDuration(activity));
                if (FirstActivity.getDuration(activity) <= 0) {
                    FirstActivity.getTimer(activity).cancel();
                    activity.startActivity(new Intent(activity.context, MainActivity.class));
                }
                return;
            }
            case 7:
                PictureWaterActivity.saveImage((PictureWaterActivity) this.target);
                return;
            default:
                return;
        }
    }
}
