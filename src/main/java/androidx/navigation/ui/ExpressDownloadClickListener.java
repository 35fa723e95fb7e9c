/*
 * Downloads the express screen's parsed video when clicked, but only for kind 1; other kinds do
 * nothing. target must be an ExpressCallback, which is the route to the activity and its context.
 * value is appended to a decoded prefix, and that text is converted into the source address.
 */
package androidx.navigation.ui;

import android.view.View;

import com.app.taoapps.R;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.ExpressCallback;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.io.File;

/** Click dispatcher: kind 1 downloads the video the express screen parsed. */
public final class ExpressDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ExpressDownloadClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Only code 1 is acted on; any other kind makes the click a no-op.
        if (kind == 1) {
            ExpressCallback callback = (ExpressCallback) target;
            ExpressActivity activity = callback.owner.activity;
            // The file goes under the external storage path, in a folder named after the app, with
            // the current time in milliseconds plus .mp4 as its name, so repeated clicks create
            // separate files. Aria's permission and path-occupancy checks are skipped.
            Aria.download(activity.context)
                    .load(BindingInflater.toUrl(ExpressCallback.decodeXorHex("") + value))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setFilePath(FileUtils.getExternalStoragePath() + File.separator + activity.getString(R.string.app_name)
                            + File.separator + System.currentTimeMillis() + ".mp4")
                    .create();
        }
    }
}
