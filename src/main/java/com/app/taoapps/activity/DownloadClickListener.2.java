package com.app.taoapps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.databinding.ActivityStickerSearchBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DownloadClickListener implements View.OnClickListener{

    public final StickerSearchActivity$2 host;
    public final AlertDialog dialog;
    public final View view;
    public final HashMap params;

    public DownloadClickListener(View view, AlertDialog dialog, StickerSearchActivity$2 host, HashMap params) {
        this.host = host;
        this.dialog = dialog;
        this.view = view;
        this.params = params;
    }

    @Override
    public final void onClick(View _view) {
        dialog.dismiss();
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
        Snackbar.make(((ActivityStickerSearchBinding) host.this$0.binding).getRoot(), StickerSearchActivity$2.stringDecrypt(""), 0) .setAction(StickerSearchActivity$2.stringDecrypt(""), new ClickDispatcher(21, host)).show();
    }
}
