package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.strategy.WallpaperSaver;
import com.app.taoapps.utils.Utils;

/**
 * One listener shared by several dialogs, with kind selecting the handler. For kinds 0 and 1,
 * context must be the matching activity because it is cast to it.
 */
public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public ContextDialogClickListener(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int kind = this.kind;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                ((ShortVideoActivity)context).onApiChosen(dialogInterface, n);
                return;
            }
            case 1: {
                ((VideoParseBrowserActivity)context).onMovieSelected(dialogInterface, n);
                return;
            }
            default: {
                // A value of -1 means no item is checked, so no loading dialog is shown and no
                // work starts.
                final int checkedItemPosition = ((AlertDialog)dialogInterface).getListView().getCheckedItemPosition();
                if (checkedItemPosition != -1) {
                    // Both choices show the loading dialog first, then do their work on a new
                    // thread so the UI thread stays free.
                    Utils.showLoadingDialog(context);
                    if (checkedItemPosition == 0) {
                        new Thread(new androidx.core.view.u63aufeddu632u62b_2(5, context)).start();
                    }
                    if (checkedItemPosition == 1) {
                        new Thread(new WallpaperSaver(context, 0)).start();
                    }
                }
                return;
            }
        }
    }
}
