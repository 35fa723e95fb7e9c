package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;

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
            // Its other kind was the choice dialog of a screen that is not in the tree: it started
            // one of two background jobs that are missing with it.
            default:
                return;
        }
    }
}
