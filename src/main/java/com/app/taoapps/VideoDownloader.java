/*
 * Starts one Aria download for each item of a parsed list, into a folder under external storage
 * named by a string resource. The file name is guessed from the item's url and type. The single
 * instance holds no state.
 */
package com.app.taoapps;

import android.content.Context;
import android.webkit.URLUtil;

import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/** Downloads the items of a parsed list (their url, file type) with Aria into the app's folder. */
public final class VideoDownloader {
    public static final String KEY_URL = "url";
    public static final String KEY_TYPE = "type";
    public static final String KEY_SIZE = "size";

    private static final VideoDownloader INSTANCE = new VideoDownloader();

    private VideoDownloader() {
    }

    public static VideoDownloader getInstance() {
        return INSTANCE;
    }

    public void downloadVideo(ArrayList<HashMap<String, Object>> list, Context context) {
        String folder = FileUtils.getExternalStoragePath() + File.separator + context.getString(R.string.folder_name);
        // The folder is created before any task is given a path inside it.
        FileUtils.createDirectories(folder);
        for (HashMap<String, Object> item : list) {
            String url = String.valueOf(item.get(KEY_URL));
            // A missing url or type becomes the text null; the type is used as the MIME type that
            // guides the file's extension.
            String name = URLUtil.guessFileName(url, null, String.valueOf(item.get(KEY_TYPE)));
            Aria.download(context)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setFilePath(folder + File.separator + name)
                    .create();
        }
    }
}
