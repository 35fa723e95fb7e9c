/*
 * Background task that unzips an archive and fills AvatarMakeActivity's data list with the
 * extracted files. It unzips the file named by folder and the dialog's text input into a directory
 * under external storage and the app name, clears one file there, then lists that directory sorted
 * by modification time. An empty listing starts a download through the activity instead. Otherwise
 * each file path goes into the list as a one-entry map and a runnable is posted to the UI thread.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Context;
import android.widget.Toast;

import com.app.taoapps.databinding.DialogSaveFileBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class SaveFileRunnable implements Runnable {
    public final AvatarMakeActivity$3 owner;
    public final String folder;
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String fileName;

    @Override // java.lang.Runnable
    public final void run() {
        AvatarMakeActivity avatarMakeActivity = owner.this$0;
        try {
            // The source path is storage path, folder and typed name joined with no separator
            // added, so folder must supply any needed separator.
            ZipExtractor.unzip(FileUtils.getExternalStoragePath().concat(folder) + binding.textInputEditText.getText(), FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decryptString("76") + avatarMakeActivity.getString(R.string.app_name) + AvatarMakeActivity$3.decryptString("768f04551423492d1651033e48fa"));
            // The cleared path shares the extract directory's prefix, so it is removed before the
            // listing is taken.
            FileUtils.clearFile(FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decryptString("76") + avatarMakeActivity.getString(R.string.app_name) + AvatarMakeActivity$3.decryptString("768f04551423492d1651033e48fa440544474d44484d"));
            List<File> fileSortByModifyTime = AvatarMakeActivity.listFileSortByModifyTime(FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decryptString("76") + avatarMakeActivity.getString(R.string.app_name) + AvatarMakeActivity$3.decryptString("768f04551423492d1651033e48fa"));
            // An empty listing calls Download with fileName and the app folder, then returns
            // without posting the UI runnable.
            if (fileSortByModifyTime.size() == 0) {
                owner.this$0.Download(context, AvatarMakeActivity$3.decryptString("bd19762610451f1651033e48"), AvatarMakeActivity$3.decryptString("bf3f7309006623167b2b287d121651033e48333554261a481c167521025d15207e1927791a19762610451d305b2d2a41202e7b1d047e3c0e4b031845191c471d3679"), fileName, FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decryptString("76") + avatarMakeActivity.getString(R.string.app_name) + AvatarMakeActivity$3.decryptString("76"), AvatarMakeActivity$3.decryptString("bc04551423492d1651033e48fb11565c"));
                return;
            }
            for (File file : fileSortByModifyTime) {
                // A fresh map per file; reusing one would make every list entry the same map. The
                // activity's current map ends up holding the last file.
                AvatarMakeActivity.setCurrentMap(avatarMakeActivity, new HashMap());
                AvatarMakeActivity.getCurrentMap(avatarMakeActivity).put(AvatarMakeActivity$3.decryptString("374a494d"), file.toString());
                AvatarMakeActivity.getDataList(avatarMakeActivity).add(AvatarMakeActivity.getCurrentMap(avatarMakeActivity));
            }
            // Posted only after every file is added, so the UI update sees the whole list.
            avatarMakeActivity.runOnUiThread(new androidx.activity.AvatarOrBrainsRunnable(4, owner));
        } catch (final Exception e) {
            e.printStackTrace();
            avatarMakeActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // e is final so the anonymous runnable can capture it; the toast shows
                    // e.toString().
                    Utils.dialog.dismiss();
                    Toast.makeText(avatarMakeActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public SaveFileRunnable(AvatarMakeActivity$3 anonymousClass3, String str, DialogSaveFileBinding dialogSaveFileBinding, Context context, String str2) {
        this.owner = anonymousClass3;
        this.folder = str;
        this.binding = dialogSaveFileBinding;
        this.context = context;
        this.fileName = str2;
    }
}
