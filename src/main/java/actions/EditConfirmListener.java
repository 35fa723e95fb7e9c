/*
 * Closes the dialog first, then casts owner to the listener class that matches kind and uses its
 * enclosing activity (this$0) for the context, strings and folder name. Kind 1 queues an Aria
 * download of one item value. Every other kind copies another item value to the clipboard under
 * the app name. Each branch ends with a short toast.
 */
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.activity.AtlasParseActivity;
import com.app.taoapps.activity.AtlasParseActivity$1;
import com.app.taoapps.activity.AvatarDetailsActivity;
import com.app.taoapps.activity.AvatarDetailsActivity$1;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.io.File;
import java.util.HashMap;

/**
 * A button of an item's dialog: kind 1 downloads the parsed atlas item, any other kind copies the
 * avatar's link. Both close the dialog first.
 */
public final class EditConfirmListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap item;
    public final int kind;

    public EditConfirmListener(Object owner, AlertDialog dialog, HashMap item, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1) {
            AtlasParseActivity activity = ((AtlasParseActivity$1) owner).this$0;
            // String.valueOf turns a missing entry into the text "null", and that text would then
            // be queued as the URL. The key is the same one the atlas item dialog shows as its
            // message.
            String url = String.valueOf(item.get(AtlasParseActivity$1.decryptString("046668")));
            // The file name is the text after the last '/', so "a/b/c.jpg" gives "c.jpg". A URL
            // with no '/' makes lastIndexOf return -1, which keeps the whole URL. The URL is also
            // stored as the task's extend field.
            Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                    .setFilePath(FileUtils.getExternalStoragePath() + File.separator + activity.getString(R.string.cacheFolder)
                            + File.separator + url.substring(url.lastIndexOf('/') + 1)).create();
            // The toast confirms only that the task was created, not that the download finished.
            Toast.makeText(activity.context, R.string.h3a_download_added, Toast.LENGTH_SHORT).show();
        } else {
            AvatarDetailsActivity activity = ((AvatarDetailsActivity$1) owner).this$0;
            ((ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(
                    activity.getString(R.string.app_name), String.valueOf(item.get(AvatarDetailsActivity$1.decryptString("7c434d")))));
            Toast.makeText(activity.context, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }
}
