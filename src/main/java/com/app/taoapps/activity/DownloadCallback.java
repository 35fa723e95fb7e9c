/*
 * Handles the response to a request made from MusicSearchActivity. It first closes the shared
 * progress dialog, then builds a target file path under the app's folder in external storage from
 * two fields of the song map and a piece of one entry of paths. Only if that path stays inside the
 * folder does it queue an Aria download of a URL cut from the response and show a snackbar that
 * opens DownloadActivity. A failed request only closes the dialog.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 下载回调
 */
public final class DownloadCallback extends BodyReader {
    public final MusicSearchActivity$1 owner;
    public final HashMap map;
    public final String[] paths;
    public final int index;
    
    public DownloadCallback(final MusicSearchActivity$1 owner, final HashMap map, final String[] paths, final int index) {
        super(2);
        this.owner = owner;
        this.map = map;
        this.paths = paths;
        this.index = index;
    }

    @Override
    public void onSuccess(Object object) {
        String str = (String) object;
        Utils.dialog.dismiss();
        try {
            MusicSearchActivity activity = owner.this$0;
            // baseDir is also the root that isInsideFolder checks against, so both paths must be
            // built from the same pieces.
            String baseDir = FileUtils.getExternalStoragePath() + decodeString("") + activity.getString(R.string.file) + decodeString("");
            String filePath = baseDir + String.valueOf(map.get(decodeString(""))) + decodeString("") + String.valueOf(map.get(decodeString(""))) + decodeString("") + Utils.extractBetween(paths[index], decodeString(""), decodeString(""));
            // Example: with base /sd/app/Music, a name containing "../x" resolves to /sd/app/x,
            // which fails the prefix test, so nothing is queued. The dialog has already been
            // closed by this point.
            if (!isInsideFolder(baseDir, filePath)) {
                return;
            }
            Aria.download(activity.context)
                    .load(Utils.extractBetween(str, decodeString(""), decodeString("")))
                    .ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField(decodeString(""))
                    .setFilePath(filePath)
                    .create();
            Snackbar snackbar = Snackbar.make(((ActivityMusicSearchBinding) activity.binding).getRoot(), decodeString(""), Snackbar.LENGTH_LONG);
            snackbar.setAnchorView(((ActivityMusicSearchBinding) activity.binding).bottom);
            snackbar.setAction(decodeString(""), v -> activity.startActivity(new android.content.Intent(activity.context, DownloadActivity.class)));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Compares canonical forms, so "..", "." and symbolic links are resolved first. Appending the
     * separator stops a sibling such as /sd/app/Music2 from matching the base /sd/app/Music. Any
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Turns each pair of characters into one byte, high nibble then low, by their positions in a
     * lookup string. It then undoes a chain: the first byte is XORed with 0x11, and every later
     * byte with the already restored previous byte and 57 (0x39). Example: bytes 0x41,0x42 become
     * 0x50, then 0x42^0x50^0x39 = 0x2B. An odd trailing character is ignored. Any exception,
     * including input shorter than two characters, prints the trace and returns an empty string.
     */
    public static String decodeString(String encoded) {
        try {
            int len = encoded.length();
            char[] chars = encoded.toCharArray();
            int byteLen = len / 2;
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]);
                int low = "".indexOf(chars[index + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte mask = (byte) 57;
            bytes[0] ^= 0x11;
            for (int i = 1; i < byteLen; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Closes the same shared dialog as onSuccess, so the progress indicator does not stay up after
     * a failed request.
     */
    @Override
    public void onFailure(Exception e) {
        Utils.dialog.dismiss();
    }
}
