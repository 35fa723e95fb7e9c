package handlers;

import android.content.Intent;
import android.view.View;

import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AtlasParseActivity$4;
import com.app.taoapps.activity.DownloadActivity;
import com.app.taoapps.activity.LuckyWheelActivity;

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
            case 6: {
                // The download snackbar of the atlas parser opens the download list.
                AtlasParseActivity activity = ((AtlasParseActivity$4) this.target).this$0;
                activity.startActivity(new Intent(activity.context, DownloadActivity.class));
                return;
            }
            case 16:
                LuckyWheelActivity.invokeCloseScreen((LuckyWheelActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
