/*
 * Dispatches view clicks by a selector. Values 0 and 1 forward to static activity handlers
 * together with a dialog. Value 2 copies a link built from a string to the clipboard and confirms
 * it with a toast. Any other value queues a download of a link through Aria and shows a Snackbar
 * whose action hands off to another listener. The two generic fields hold different types for each
 * selector, so the constructor arguments must match the branch that will run.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.AppDetailsActivity;
import com.app.taoapps.activity.ExpressResultCallback;
import com.app.taoapps.activity.ShortVideoActivity$4;
import com.app.taoapps.activity.UiStringArrayCallback;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int selector;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        Object secondObj = this.second;
        Object firstObj = this.first;
        switch (i) {
            case 0:
                MainActivity.onSheetActionClick((MainActivity) firstObj, (BottomSheetDialog) secondObj, view);
                return;
            case 1:
                AppDetailsActivity.dispatchReloadConfirmed((AppDetailsActivity) firstObj, (AlertDialog) secondObj, view);
                return;
            case 2:
                ExpressResultCallback expressResultCallback = (ExpressResultCallback) firstObj;
                String str = (String) secondObj;
                // The caller's string is appended to a decoded prefix and run through
                // BindingInflater.decode, and the result becomes the clip text.
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ExpressResultCallback.decodeString("316f6579726d6e7376"))).setPrimaryClip(ClipData.newPlainText(ExpressResultCallback.decodeString("316f6579726d6e7376"), BindingInflater.decode(ExpressResultCallback.decodeString("3a7c6064") + str)));
                    Toast.makeText(expressResultCallback.owner.activity.context, ExpressResultCallback.decodeString("b72149080d5e300e78150f75"), 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                UiStringArrayCallback uiStringArrayCallback = (UiStringArrayCallback) firstObj;
                String link = (String) secondObj;
                ShortVideoActivity$4 outer = uiStringArrayCallback.outer;
                // Every occurrence of one decoded substring is removed from the link before it
                // gets the prefix and is decoded. The file path joins the external storage root,
                // the app's cache folder string, a decoded name part, the current time in a
                // decoded pattern and a decoded suffix. ignoreFilePathOccupy lets Aria create the
                // task even when that path is already taken.
                Aria.download(outer.activity.context).load(BindingInflater.decode(UiStringArrayCallback.decodeHexXor("72415d59") + link.replace(UiStringArrayCallback.decodeHexXor("46"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(UiStringArrayCallback.decodeHexXor("f2127c32166e")).setFilePath(FileUtils.getExternalStoragePath() + UiStringArrayCallback.decodeHexXor("35") + outer.activity.getString(R.string.cacheFolder) + UiStringArrayCallback.decodeHexXor("359a127c32166ee32462505c571f") + new SimpleDateFormat(UiStringArrayCallback.decodeHexXor("525d381d5d1d035d")).format(new Date()) + UiStringArrayCallback.decodeHexXor("341e4019")).create();
                Snackbar snackbar = Snackbar.make(((ActivityShortVideo1Binding) outer.activity.binding).getRoot(), UiStringArrayCallback.decodeHexXor("ff0f58090c5103327718306509016e3e085d053042221454"), 0);
                // The Snackbar action gives the same callback object to NavClickListener with
                // selector 20.
                snackbar.setAction(UiStringArrayCallback.decodeHexXor("ff3159350663"), new NavClickListener(20, uiStringArrayCallback));
                snackbar.show();
                return;
        }
    }
}
