/*
 * Handles item clicks for several lists, and insets for one screen, with the branch picked by the
 * kind code. onApplyWindowInsets ignores kind and always casts target to MovieSearchActivity. For
 * item clicks, kinds 8 and 11 pass the row to static handlers. Kind 10 builds a three-button
 * dialog for a wallpaper, and kind 15 opens the community player with row values as extras. Any
 * other kind does nothing.
 */
package androidx.navigation.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.DialogActionClickListener;
import com.app.taoapps.activity.DialogActionListener;
import com.app.taoapps.activity.DialogClickListener2;
import com.app.taoapps.activity.ShixinListCallback;
import com.app.taoapps.activity.WallpaperTwoActivity$5;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.hide.wowoshequ.WwPlayerActivity;
import com.app.taoapps.hide.wowoshequ.WwsqActivity$1;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.activity.MovieSearchActivity;
import com.google.android.material.internal.ViewUtils;

/**
 * Item clicks of several lists; kind selects the screen and target is the object that it works
 * on: 8 plays a live channel of the shixin lists, 10 offers a wallpaper's actions in a dialog.
 */
public final class LiveAndWallpaperItemListener implements BaseAdapter.OnItemClickListener, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Only codes 8, 10, 11 and 15 act in onItemClick; every other code falls to the empty default.
     */
    public final int kind;
    public final Object target;

    public LiveAndWallpaperItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** 7 keeps the search button of the movie search above the navigation bar. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Not guarded by kind, so only instances with a MovieSearchActivity target may be
        // registered for insets.
        return MovieSearchActivity.applyFabInsets((MovieSearchActivity) target, view, insets, initialPadding);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 8:
                ShixinListCallback.openChannel((ShixinListCallback) target, (HashMap) item);
                return;
            case 10: {
                WallpaperTwoActivity$5 owner = (WallpaperTwoActivity$5) target;
                HashMap map = (HashMap) item;
                // The builder gets null listeners, and the real ones are attached through
                // getButton after showing. This replaces the builder's click handling, which would
                // otherwise close the dialog after each press.
                AlertDialog dialog = new MaterialAlertDialogBuilder(owner.this$0.context)
                        .setNeutralButton(WallpaperTwoActivity$5.decrypt(""), null)
                        .setNegativeButton(WallpaperTwoActivity$5.decrypt(""), null)
                        .setPositiveButton(WallpaperTwoActivity$5.decrypt(""), null).create();
                dialog.setTitle(WallpaperTwoActivity$5.decrypt(""));
                // The message is one row value as text, "null" if the key is missing.
                dialog.setMessage(String.valueOf(map.get(WallpaperTwoActivity$5.decrypt(""))));
                // The buttons exist once the dialog shows: download, copy the address, open it.
                dialog.setOnShowListener(d -> {
                    // Each button gets the owner, the dialog and the row; the three listener
                    // classes carry their own codes, 6, 4 and 6.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener2(owner, dialog, map, 6));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(owner, dialog, map, 4));
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new DialogActionClickListener(owner, dialog, map, 6));
                });
                // getButton returns the buttons only after the dialog has been shown, which is why
                // they are wired in the show listener that this call fires.
                dialog.show();
                return;
            }
            case 11:
                // a favourite of the second home opens its tool
                HomeThreeFragment.callOpenItemSecond((HomeThreeFragment) target, view, (HashMap) item, position);
                return;
            case 15: {
                // A video of the community's lists opens in the player.
                WwsqActivity$1 owner = (WwsqActivity$1) target;
                HashMap map = (HashMap) item;
                Intent intent = new Intent(owner.outer.context, WwPlayerActivity.class);
                // Both extra names and row keys come from decoded hex text; the values are sent as
                // text, and the third extra is a false boolean.
                intent.putExtra(WwsqActivity$1.decryptHeader("287861"), String.valueOf(map.get(WwsqActivity$1.decryptHeader("2b60727e75455861"))));
                intent.putExtra(WwsqActivity$1.decryptHeader("2962626776"), String.valueOf(map.get(WwsqActivity$1.decryptHeader("2b60727e755e507377"))));
                intent.putExtra(WwsqActivity$1.decryptHeader("3465607a606c"), false);
                owner.outer.startActivity(intent);
                return;
            }
            default:
        }
    }
}
