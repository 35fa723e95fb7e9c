/*
 * Handles a button of the item dialogs that several list screens show. kind decides which outer
 * screen the owner object is cast to and what happens to the item map: kind 0 copies an address,
 * kind 1 downloads a picture, and every other kind opens the item's picture address in
 * BrowserActivity. The owner must be the callback type that its kind expects, or the cast fails
 * with a ClassCastException.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.R;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * A button of the item dialogs that the list callbacks show: kind picks the owner, and each
 * button closes its dialog before it acts.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap item;

    public DialogButtonClickListener(Object owner, AlertDialog dialog, HashMap item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Takes the same four values in a different order and passes them on to the main constructor.
     */
    public DialogButtonClickListener(int kind, HashMap item, Object owner, AlertDialog dialog) {
        this(owner, dialog, item, kind);
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog closes even when the action after it throws.
        dialog.dismiss();
        switch (kind) {
            case 0: {
                // The app search dialog's neutral button copies the download address.
                AppSearchActivity activity = ((AppSearchActivity$1) owner).outer;
                ((ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                        ClipData.newPlainText(activity.getString(R.string.app_name),
                                String.valueOf(item.get(AppSearchActivity$1.decryptText("1a3920")))));
                // The copied value is the item's entry turned into a string, so a missing entry
                // copies the text "null".
                Toast.makeText(activity.context, R.string.copied, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // The avatar dialog's negative button downloads the picture, like its sibling
                // avatar list does.
                AvatarTwoActivity activity = ((AvatarTwoActivity$3) owner).this$0;
                String url = String.valueOf(item.get(AvatarTwoActivity$3.decode("3371707562")));
                // The item's URL is also stored as the task's extend field. The file path is the
                // storage root, the app name, a fixed folder part, the current time formatted with
                // a fixed pattern, and a fixed extension; saves made at different times therefore
                // get different names.
                Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(url)
                        .setFilePath(FileUtils.getExternalStoragePath() + AvatarTwoActivity$2.decryptString("23") + activity.getString(R.string.app_name) + AvatarTwoActivity$2.decryptString("23ee5a017d4a2a8c42002822266c") + new SimpleDateFormat(AvatarTwoActivity$2.decryptString("4424416424647a24")).format(new Date()) + AvatarTwoActivity$2.decryptString("227a3a2d"))
                        .create();
                return;
            }
            // The positive buttons of the picture dialogs open the picture in the browser.
            case 2:
                openInBrowser(((SgameImageActivity$1) owner).outer.context,
                        item.get(SgameImageActivity$1.decodeString("6f6769")));
                return;
            case 3:
                openInBrowser(((WallpaperTwoActivity$3) owner).outer.context,
                        item.get(WallpaperTwoActivity$3.decrypt("6d5856")));
                return;
            // Every kind other than 0 to 3 ends up here, and expects a WallpaperSearchActivity$1
            // owner.
            default:
                openInBrowser(((WallpaperSearchActivity$1) owner).this$0.context,
                        item.get(WallpaperSearchActivity$1.decryptString("2b00")));
                return;
        }
    }

    /**
     * String.valueOf turns a missing entry into the text "null", and that text is passed on as the
     * address.
     */
    private static void openInBrowser(Context context, Object url) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(BrowserActivity.stringDecrypt("", 47), String.valueOf(url)));
    }
}
