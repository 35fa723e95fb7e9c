/*
 * Handles the download button of a result dialog for two searches: app search and sticker search.
 * The constructor used decides which fields are set and leaves the others null, and onClick takes
 * the sticker path whenever host is non-null. Each path closes the dialog and builds an Aria
 * download task. The task's URL and extend field come from the item's maps, and its target file
 * sits under external storage. Each path then shows a long Snackbar with an action.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.databinding.ActivityAppSearchBinding;
import com.app.taoapps.databinding.ActivityStickerSearchBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.inf.AbsTarget;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Set only by the app-search constructor, together with extras; host and view are null on that
     * path.
     */
    public final AppSearchActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap params;
    public final HashMap extras;
    /**
     * Set only by the sticker constructor, together with view; owner and extras are null on that
     * path.
     */
    public final StickerSearchActivity$2 host;
    public final View view;

    public DownloadClickListener(AppSearchActivity$1 owner, AlertDialog dialog, HashMap params, HashMap extras) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
        this.extras = extras;
        this.host = null;
        this.view = null;
    }

    public DownloadClickListener(View view, AlertDialog dialog, StickerSearchActivity$2 host, HashMap params) {
        this.owner = null;
        this.host = host;
        this.dialog = dialog;
        this.view = view;
        this.params = params;
        this.extras = null;
    }

    @Override
    public final void onClick(View v) {
        if (host != null) {
            onStickerClick();
            return;
        }
        // Closed first, so the dialog is already gone even if building the download below throws.
        this.dialog.dismiss();

        AppSearchActivity activity = this.owner.outer;
        DownloadReceiver receiver = Aria.download(activity.context);
        String key = AppSearchActivity$1.decryptText("1a3920");
        // String.valueOf turns a missing entry into the text "null" rather than throwing, and the
        // task is then created with that text as its URL.
        String url = String.valueOf(this.params.get(key));
        // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its storage-permission
        // check and its check for another task already using the same file path.
        AbsTarget target = (HttpBuilderTarget) receiver.load(url).ignoreCheckPermissions().ignoreFilePathOccupy();
        String extendKey = AppSearchActivity$1.decryptText("0e2f3e223d3636");
        // The extend field comes from extras, not params, and so do the two file-name pieces
        // below, each of which is passed through fileNamePart.
        String extendValue = String.valueOf(this.extras.get(extendKey));
        ((HttpBuilderTarget) target.setExtendField(extendValue))
                .setFilePath(FileUtils.getExternalStoragePath() + AppSearchActivity$1.decryptText("40") + activity.getString(2131820599) + AppSearchActivity$1.decryptText("40f96b2c756133a7") + fileNamePart(this.extras.get(AppSearchActivity$1.decryptText("0e2f3e3a23232637"))) + AppSearchActivity$1.decryptText("42") + fileNamePart(this.extras.get(AppSearchActivity$1.decryptText("0e2f3e382d293f24383f"))) + AppSearchActivity$1.decryptText("41712f25"))
                .create();

        View root = ((ActivityAppSearchBinding) activity.binding).getRoot();
        String message = AppSearchActivity$1.decryptText("8a6c3b6a6f326051147b53066a620d5d6b3e665321417737");
        Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        // Anchoring to the fab places the Snackbar above the floating button instead of over it.
        snackbar.setAnchorView(((ActivityAppSearchBinding) activity.binding).fab);

        String actionText = AppSearchActivity$1.decryptText("8a523a566500");
        snackbar.setAction(actionText, new com.app.music.adapter.ClickRouter(6, this.owner));
        snackbar.show();
    }

    private void onStickerClick() {
        dialog.dismiss();
        // The drawable shown in the row's image view picks the branch, and a Glide GifDrawable
        // takes the first one.
        if (((AppCompatImageView) view.findViewById(R.id.image)).getDrawable() instanceof GifDrawable) {
            Aria.download(host.this$0.context)
            .load(StickerSearchActivity$2.stringDecrypt("") + params.get(StickerSearchActivity$2.stringDecrypt("")))
           .ignoreCheckPermissions()
           .ignoreFilePathOccupy()
           .setExtendField(StickerSearchActivity$2.stringDecrypt("") + params.get(StickerSearchActivity$2.stringDecrypt("")))
           .setFilePath(FileUtils.getExternalStoragePath() + StickerSearchActivity$2.stringDecrypt("") + host.this$0.getString(2131820599) + StickerSearchActivity$2.stringDecrypt("") + new SimpleDateFormat(StickerSearchActivity$2.stringDecrypt("")).format(new Date()) + StickerSearchActivity$2.stringDecrypt(""))
           .create();
        } else {
            Aria.download(host.this$0.context)
            .load(StickerSearchActivity$2.stringDecrypt("") + params.get(StickerSearchActivity$2.stringDecrypt("")))
           .ignoreCheckPermissions()
           .ignoreFilePathOccupy()
           .setExtendField(StickerSearchActivity$2.stringDecrypt("") + params.get(StickerSearchActivity$2.stringDecrypt("")))
           .setFilePath(FileUtils.getExternalStoragePath() + StickerSearchActivity$2.stringDecrypt("") + host.this$0.getString(2131820599) + StickerSearchActivity$2.stringDecrypt("") + new SimpleDateFormat(StickerSearchActivity$2.stringDecrypt("")).format(new Date()) + StickerSearchActivity$2.stringDecrypt(""))
           .create();
        }
        // Duration 0 is Snackbar.LENGTH_LONG; the action hands host to ClickDispatcher with
        // selector 21.
        Snackbar.make(((ActivityStickerSearchBinding) host.this$0.binding).getRoot(), StickerSearchActivity$2.stringDecrypt(""), 0) .setAction(StickerSearchActivity$2.stringDecrypt(""), new ClickDispatcher(21, host)).show();
    }

    // Keeps a value usable as part of a single file name
    private static String fileNamePart(Object value) {
        // For "a/b\c..d", slashes and backslashes become underscores, giving "a_b_c..d", and then
        // ".." becomes "_", giving "a_b_c_d". Replacement runs left to right without overlap, so
        // "..." becomes "_.". A null value becomes the text "null".
        String text = String.valueOf(value).replace('/', '_').replace('\\', '_');
        return text.replace("..", "_");
    }
}
