/*
 * A single click listener serves dialog buttons on several screens. The int kind picks the action,
 * and the three Object fields are cast to whatever that action needs. Kinds 0 and 1 forward to
 * static handlers. Kind 2 starts a music download. Kinds 3 and 5 dismiss the dialog, queue an Aria
 * download and show a Snackbar whose action opens DownloadActivity through ListenerDispatcher.
 * Kind 4 and every other kind dismiss the dialog and copy a map value to the clipboard, then show
 * a Toast.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.MusicSearchActivity;
import com.app.taoapps.activity.MusicSearchActivity$2;
import com.app.taoapps.activity.PictureBingActivity;
import com.app.taoapps.activity.PictureBingActivity$1;
import com.app.taoapps.activity.StickerSearchActivity;
import com.app.taoapps.activity.StickerSearchActivity$2;
import com.app.taoapps.activity.WallpaperSearchActivity;
import com.app.taoapps.activity.WallpaperSearchActivity$3;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.activity.WallpaperTwoActivity$1;
import com.app.taoapps.databinding.ActivityPictureBingBinding;
import com.app.taoapps.databinding.ActivityWallpaperSearchBinding;
import com.app.taoapps.databinding.DialogEditMusicBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Holds an AlertDialog for most kinds, but kind 2 casts it to a String.
     */
    public final Object dialog;
    /**
     * The screen or callback object the chosen action runs against. Its real type is fixed by
     * kind.
     */
    public final Object host;
    /**
     * Payload whose type depends on kind: a String, a dialog binding or a HashMap of String to
     * String.
     */
    public final Object data;
    /**
     * Selects the switch branch. It must match the types stored in the other fields, or the casts
     * in onClick throw ClassCastException.
     */
    public final int kind;

    public DialogActionListener(Object host, AlertDialog dialog, Serializable data, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.data = data;
    }

    /**
     * The argument order differs from the other constructor (data comes before dialog), so callers
     * must pass values in this order.
     */
    public DialogActionListener(Object host, Object data, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 5 have their own branches. Any other value falls to the default branch, which
        // assumes the WallpaperTwoActivity$1 types.
        switch (kind) {
            case 0:
                BrowserActivity.copyLink((BrowserActivity) host, (AlertDialog) dialog, (String) data, view);
                return;
            case 1:
                MusicSearchActivity.saveMusic((MusicSearchActivity) host, (DialogEditMusicBinding) data, (AlertDialog) dialog, view);
                return;
            case 2:
                MusicSearchActivity$2 musicCallback = (MusicSearchActivity$2) host;
                // Here both data and dialog hold strings that are passed straight to downMusic.
                musicCallback.this$0.downMusic((String) data, (String) dialog);
                return;
            case 3:
                PictureBingActivity$1 bingCallback = (PictureBingActivity$1) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                HashMap<String, String> map = (HashMap<String, String>) data;
                // The dialog is dismissed before the download is queued, so it closes even if
                // building the request throws.
                alertDialog.dismiss();
                PictureBingActivity activity = bingCallback.this$0;
                // The same map entry is used as the download URL and as the extend field.
                // String.valueOf turns a missing entry into the text "null". The target path joins
                // the external storage root, the app name, the current time formatted with a
                // decoded pattern and a fixed suffix.
                Aria.download(activity.context).load(String.valueOf(map.get(PictureBingActivity$1.stringDecrypt("5d0019"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(PictureBingActivity$1.stringDecrypt("5d0019"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + PictureBingActivity$1.stringDecrypt("07") + activity.getString(R.string.app_name) + PictureBingActivity$1.stringDecrypt("07cd79225e6909af61230b01054f") + new SimpleDateFormat(PictureBingActivity$1.stringDecrypt("6007624707475907")).format(new Date()) + PictureBingActivity$1.stringDecrypt("0659190e"))
                        .create();
                // Snackbar duration 0 is LENGTH_LONG. Its action is ListenerDispatcher kind 16,
                // which starts DownloadActivity from the PictureBingActivity in this$0.
                Snackbar.make(((ActivityPictureBingBinding) activity.binding).getRoot(), PictureBingActivity$1.stringDecrypt("cd550253560b59682d426a3f535b346452075f6a18784e0e"), 0).setAction(PictureBingActivity$1.stringDecrypt("cd6b036f5c39"), new ListenerDispatcher(16, bingCallback)).show();
                return;
            case 4:
                StickerSearchActivity$2 stickerCallback = (StickerSearchActivity$2) host;
                AlertDialog alertDialog2 = (AlertDialog) dialog;
                HashMap<String, String> map2 = (HashMap<String, String>) data;
                alertDialog2.dismiss();
                StickerSearchActivity activity2 = stickerCallback.this$0;
                ((ClipboardManager) activity2.context.getSystemService(StickerSearchActivity$2.stringDecrypt("2b1e1408031c1f0207"))).setPrimaryClip(ClipData.newPlainText(StickerSearchActivity$2.stringDecrypt("2b1e1408031c1f0207"), StickerSearchActivity$2.stringDecrypt("200d11151258041157151d17135a5b171102025d5c1d1353") + map2.get(StickerSearchActivity$2.stringDecrypt("3800040d"))));
                // Toast duration 0 is LENGTH_SHORT. The clip text joins a fixed decoded prefix
                // with one map value.
                Toast.makeText(activity2.context, StickerSearchActivity$2.stringDecrypt("ad5038797c2f417f09647e04"), 0).show();
                return;
            case 5:
                WallpaperSearchActivity$3 wallpaperCallback = (WallpaperSearchActivity$3) host;
                AlertDialog alertDialog3 = (AlertDialog) dialog;
                HashMap<String, String> map3 = (HashMap<String, String>) data;
                alertDialog3.dismiss();
                WallpaperSearchActivity activity3 = wallpaperCallback.this$0;
                // Same as kind 3, but the URL and the extend field come from two different map
                // keys.
                Aria.download(activity3.context).load(String.valueOf(map3.get(WallpaperSearchActivity$3.decryptString("3a01"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map3.get(WallpaperSearchActivity$3.decryptString("391a1b1e09"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + WallpaperSearchActivity$3.decryptString("62") + activity3.getString(R.string.app_name) + WallpaperSearchActivity$3.decryptString("62cc78235f6808ae60220a00044e") + new SimpleDateFormat(WallpaperSearchActivity$3.decryptString("0506634606465806")).format(new Date()) + WallpaperSearchActivity$3.decryptString("6358180f"))
                        .create();
                // The action is ListenerDispatcher kind 26, the wallpaper counterpart of kind 16.
                Snackbar.make(((ActivityWallpaperSearchBinding) activity3.binding).getRoot(), WallpaperSearchActivity$3.decryptString("a8540352570a58692c436b3e525a356553065e6b19794f0f"), 0).setAction(WallpaperSearchActivity$3.decryptString("a86a026e5d38"), new ListenerDispatcher(26, wallpaperCallback)).show();
                return;
            default:
                WallpaperTwoActivity$1 wallpaperTwoCallback = (WallpaperTwoActivity$1) host;
                AlertDialog alertDialog4 = (AlertDialog) dialog;
                HashMap<String, String> map4 = (HashMap<String, String>) data;
                alertDialog4.dismiss();
                WallpaperTwoActivity activity4 = wallpaperTwoCallback.this$0;
                ((ClipboardManager) activity4.context.getSystemService(WallpaperTwoActivity$1.decrypt("7b050f13180704191c"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$1.decrypt("7b050f13180704191c"), String.valueOf(map4.get(WallpaperTwoActivity$1.decrypt("710e00")))));
                // Confirms the copy. The clipboard holds the map value as text, or "null" if the
                // key is missing.
                Toast.makeText(activity4.context, WallpaperTwoActivity$1.decrypt("fd4b236267345a64127f651f"), 0).show();
        }
    }
}
