/*
 * Handles a dialog button click whose branch is set by kind, with owner cast to the screen
 * callback or adapter and payload cast to the row data. Each inline branch dismisses the shared
 * dialog first and then copies a row value to the clipboard, opens BrowserActivity, or queues a
 * timestamped download with a Snackbar. Kind 2 and the default delegate to methods on
 * ShortVideoTestActivity and DownAdapter. Owner and payload must match the kind, or the cast
 * throws when the button is clicked.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.MovieClickListener;
import com.app.taoapps.BrowserActivity;
import com.app.taoapps.adapter.DownAdapter;
import com.app.taoapps.databinding.ActivityAvatarTwoBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branches, and any other value reaches the DownAdapter cancel
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Serializable payload;

    /**
     * The payload is Serializable so it can hold either a HashMap row or an AbsEntity download
     * task, depending on kind.
     */
    public DialogActionListener(Object owner, AlertDialog dialog, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        Serializable payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AtlasParseActivity$4 callback = (AtlasParseActivity$4) owner;
                HashMap item = (HashMap) payload;
                dialog.dismiss();
                AtlasParseActivity atlasParseActivity = callback.this$0;
                ((ClipboardManager) atlasParseActivity.context.getSystemService(AtlasParseActivity$4.decodeString("20070d111a05061b1e"))).setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$4.decodeString("20070d111a05061b1e"), String.valueOf(item.get(AtlasParseActivity$4.decodeString("2a0c02")))));
                Toast.makeText(atlasParseActivity.context, AtlasParseActivity$4.decodeString("a649216065365866107d671d"), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                AvatarTwoActivity$2 callback2 = (AvatarTwoActivity$2) owner;
                HashMap item2 = (HashMap) payload;
                dialog.dismiss();
                AvatarTwoActivity avatarTwoActivity = callback2.this$0;
                // The source URL and the extend field are the same row value. The file path joins
                // the storage root, the app name, decoded pieces and the current time in a decoded
                // pattern, so each click gets a distinct name.
                Aria.download(avatarTwoActivity.context).load(String.valueOf(item2.get(AvatarTwoActivity$2.decryptString("7838393c2b")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(item2.get(AvatarTwoActivity$2.decryptString("7838393c2b")))).setFilePath(FileUtils.getExternalStoragePath() + AvatarTwoActivity$2.decryptString("23") + avatarTwoActivity.getString(R.string.app_name) + AvatarTwoActivity$2.decryptString("23ee5a017d4a2a8c42002822266c") + new SimpleDateFormat(AvatarTwoActivity$2.decryptString("4424416424647a24")).format(new Date()) + AvatarTwoActivity$2.decryptString("227a3a2d")).create();
                // A Snackbar length of 0 is the long duration. Its action goes to
                // MovieClickListener kind 8 with this callback.
                Snackbar.make(((ActivityAvatarTwoBinding) avatarTwoActivity.binding).getRoot(), AvatarTwoActivity$2.decryptString("e976217075287a4b0e61491c7078174771247c493b5b6d2d"), 0).setAction(AvatarTwoActivity$2.decryptString("e948204c7f1a"), new MovieClickListener(8, callback2)).show();
                break;

            case 2:
                ((ShortVideoTestActivity) owner).copyResultUrl(dialog, (HashMap) payload, it);
                break;

            case 3:
                StickerSearchActivity$2 callback3 = (StickerSearchActivity$2) owner;
                HashMap bean2 = (HashMap) payload;
                dialog.dismiss();
                StickerSearchActivity stickerSearchActivity = callback3.this$0;
                // The browser extra is a decoded prefix plus the raw map value, so a missing key
                // yields the prefix followed by "null".
                stickerSearchActivity.startActivity(new Intent(stickerSearchActivity.context, BrowserActivity.class).putExtra(StickerSearchActivity$2.stringDecrypt("3d160f"), StickerSearchActivity$2.stringDecrypt("200d11151258041157151d17135a5b171102025d5c1d1353") + bean2.get(StickerSearchActivity$2.stringDecrypt("3800040d"))));
                break;

            case 4:
                WallpaperTwoActivity$5 callback4 = (WallpaperTwoActivity$5) owner;
                HashMap item3 = (HashMap) payload;
                dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = callback4.this$0;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(WallpaperTwoActivity$5.decrypt("18050f13180704191c"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$5.decrypt("18050f13180704191c"), String.valueOf(item3.get(WallpaperTwoActivity$5.decrypt("120e00")))));
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoActivity$5.decrypt("9e4b236267345a64127f651f"), Toast.LENGTH_SHORT).show();
                break;

            case 5:
                WallpaperTwoActivity$1 callback5 = (WallpaperTwoActivity$1) owner;
                HashMap item4 = (HashMap) payload;
                dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity2 = callback5.this$0;
                // Opens BrowserActivity with the row value, read under a decoded key, as the
                // extra.
                wallpaperTwoActivity2.startActivity(new Intent(wallpaperTwoActivity2.context, BrowserActivity.class).putExtra(WallpaperTwoActivity$1.decrypt("6d0d14"), String.valueOf(item4.get(WallpaperTwoActivity$1.decrypt("6f0d")))));
                break;

            default:
                // The default branch receives the download entity instead of a map, and no
                // dismissal happens in this class for it.
                DownAdapter.confirmCancelTask((DownAdapter) owner, dialog, (AbsEntity) payload, it);
                break;
        }
    }
}
