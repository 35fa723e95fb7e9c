/*
 * Click listener that acts on kind. Kind 4 expects an ExpressResultCallback as target and a link
 * string as value, and starts an Aria download. Any other kind does nothing.
 */
package handlers;

import android.view.View;

import com.app.taoapps.R;
import com.app.taoapps.activity.ExpressActivity;
import com.app.taoapps.activity.ExpressResultCallback;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.io.File;

/**
 * Routes a click to a per-screen handler chosen by kind; target and value must be the types the
 * case casts to. Kind 4 downloads the parsed video of the express screen.
 */
public final class ButtonActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ButtonActionListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                ExpressResultCallback callback = (ExpressResultCallback) this.target;
                String link = (String) this.value;
                // The activity reached through the callback's owner supplies Aria's context and
                // the folder name resource.
                ExpressActivity activity = callback.owner.activity;
                // The load URL is BindingInflater.decode of a fixed prefix joined to the link with
                // every occurrence of a second fixed string removed. The file goes to external
                // storage under the folder name, named by the current time in milliseconds plus
                // .mp4. ignoreFilePathOccupy lets Aria use a path already in use, and create()
                // starts the task.
                Aria.download(activity.context)
                        .load(BindingInflater.decode(ExpressResultCallback.decodeString("3a7c6064") + link.replace(ExpressResultCallback.decodeString("0e"), "")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setFilePath(FileUtils.getExternalStoragePath() + File.separator + activity.getString(R.string.folder_name)
                                + File.separator + System.currentTimeMillis() + ".mp4")
                        .create();
                return;
            }
            default:
                return;
        }
    }
}
