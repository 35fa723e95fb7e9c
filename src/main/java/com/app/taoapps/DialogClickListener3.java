/*
 * Handles clicks on dialog buttons and chips across several screens, picking the action by the
 * kind fixed at construction and casting the three stored objects to what that action needs. Some
 * kinds forward to a method on the owning activity, adapter or fragment. Others do the work
 * inline: they dismiss the AlertDialog first and then copy text, open BrowserActivity or queue a
 * download. Kinds outside 0–8 treat the objects as an edit binding, a dialog and a Context, and
 * start an intent built from the entered text.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.activity.AvatarTwoActivity;
import com.app.taoapps.activity.AvatarTwoActivity$2;
import com.app.taoapps.activity.MovieDetailsActivity;
import com.app.taoapps.activity.PictureBingActivity;
import com.app.taoapps.activity.PictureBingActivity$1;
import com.app.taoapps.activity.WallpaperSearchActivity;
import com.app.taoapps.activity.WallpaperSearchActivity$3;
import com.app.taoapps.activity.WallpaperTwoActivity;
import com.app.taoapps.activity.WallpaperTwoActivity$1;
import com.app.taoapps.adapter.DownAdapter;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.databinding.ActivityWallpaperTwoBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.fragment.HomeOneFragment;
import com.app.taoapps.strategy.StringDecoder;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import network.NetworkChecker;

/**
 * 通用点击监听器。
 * 根据 kind 不同，分别处理 onClick 事件。
 */
public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 8 each have a branch, and any other value runs
     * the edit-dialog path.
     */
    public final int kind;

    /** 第一个依赖对象 */
    public final java.lang.Object first;

    /** 第二个依赖对象 */
    public final java.lang.Object second;

    /** 第三个依赖对象 */
    public final java.lang.Object third;

    public DialogClickListener3(java.lang.Object first,
                                java.lang.Object second,
                                java.lang.Object third,
                                int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        View view = v;
        // The outer switch has only a default label, so control always reaches the inner switch; a
        // matched case returns, and an unmatched kind falls out to the edit-dialog code below.
        switch (kind) {
            default:
                switch (this.kind) {
                    case 0:
                        BrowserActivity.openInExternalApp((BrowserActivity) first, (AlertDialog) second, (String) third, view);
                        return;
                    case 1: {
                        AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) first;
                        AlertDialog dialog = (AlertDialog) second;
                        HashMap map = (HashMap) third;
                        // The enclosing activity is reached through the callback's this$0 field.
                        // The map value goes through String.valueOf, so a missing key copies the
                        // text null.
                        dialog.dismiss();
                        AvatarTwoActivity activity = callback.this$0;
                        ((ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$2.decodeString("6f2b213d36292a3732")))
                                .setPrimaryClip(ClipData.newPlainText(AvatarTwoActivity$2.decodeString("6f2b213d36292a3732"),
                                        String.valueOf(map.get(AvatarTwoActivity$2.decodeString("7838393c2b")))));
                        Toast.makeText(activity.context, AvatarTwoActivity$2.decodeString("e9650d4c491a744a3c514b31"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    case 2:
                        MovieDetailsActivity.playMovie((MovieDetailsActivity) first, (AlertDialog) second, (HashMap) third, view);
                        return;
                    case 3: {
                        PictureBingActivity$1 callback = (PictureBingActivity$1) first;
                        AlertDialog dialog = (AlertDialog) second;
                        HashMap map = (HashMap) third;
                        dialog.dismiss();
                        PictureBingActivity activity = callback.this$0;
                        // Opens the in-app browser with one map value as an extra; the extra name
                        // and the map key come from the same encoded string.
                        activity.startActivity(new Intent(activity.context, BrowserActivity.class)
                                .putExtra(PictureBingActivity$1.decodeString("5d0019"),
                                        String.valueOf(map.get(PictureBingActivity$1.decodeString("5d0019")))));
                        return;
                    }
                    case 4: {
                        WallpaperSearchActivity$3 callback = (WallpaperSearchActivity$3) first;
                        AlertDialog dialog = (AlertDialog) second;
                        HashMap map = (HashMap) third;
                        dialog.dismiss();
                        WallpaperSearchActivity activity = callback.this$0;
                        // Unlike case 3, the extra name and the map key are different encoded
                        // strings, so the value read under one key is stored under another name.
                        activity.startActivity(new Intent(activity.context, BrowserActivity.class)
                                .putExtra(WallpaperSearchActivity$3.decodeString("380118"),
                                        String.valueOf(map.get(WallpaperSearchActivity$3.decodeString("3a01")))));
                        return;
                    }
                    case 5: {
                        WallpaperTwoActivity$1 callback = (WallpaperTwoActivity$1) first;
                        AlertDialog dialog = (AlertDialog) second;
                        HashMap map = (HashMap) third;
                        dialog.dismiss();
                        WallpaperTwoActivity activity = callback.this$0;
                        // Loads one map entry's text as the download source, skips the library's
                        // permission and file-path-occupied checks, and stores a second map value
                        // as the task's extend field.
                        HttpBuilderTarget target = Aria.download(activity.context)
                                .load(String.valueOf(map.get(WallpaperTwoActivity$1.decodeString("6f0d"))))
                                .ignoreCheckPermissions().ignoreFilePathOccupy()
                                .setExtendField(String.valueOf(map.get(WallpaperTwoActivity$1.decodeString("6c16171205"))));
                        // 保存路径：根目录 + 应用名 + 时间戳文件名
                        String path = FileUtils.getExternalStoragePath() + WallpaperTwoActivity$1.decodeString("37") + activity.getString(R.string.app_name)
                                + WallpaperTwoActivity$1.decodeString("37c0742f536404a26c2e060c0842")
                                + new SimpleDateFormat(WallpaperTwoActivity$1.decodeString("500a6f4a0a4a540a")).format(new Date())
                                + WallpaperTwoActivity$1.decodeString("36541403");
                        // create() runs only after setFilePath, so the task is created with the
                        // path built above.
                        target.setFilePath(path).create();
                        Snackbar snackbar = Snackbar.make(((ActivityWallpaperTwoBinding) activity.binding).getRoot(),
                                WallpaperTwoActivity$1.decodeString("fd580f5e5b065465204f67325e5639695f0a526715754303"), Snackbar.LENGTH_LONG);
                        // The snackbar action hands the same callback to a ClickDispatcher with
                        // kind 26, which selects its own handling.
                        snackbar.setAction(WallpaperTwoActivity$1.decodeString("fd660e625134"), new ClickDispatcher(26, callback));
                        snackbar.show();
                        return;
                    }
                    // Cases 6 to 8 hold no logic here; they pass the stored objects to the adapter
                    // or fragment, and cases 6 and 8 also pass the view.
                    case 6:
                        DownAdapter.confirmCancelTaskAndFile((DownAdapter) first, (AlertDialog) second, (AbsEntity) third, view);
                        return;
                    case 7:
                        ((HomeTwoAdapter) first).saveBottomTag((AlertDialog) second, (Chip) third);
                        return;
                    case 8:
                        HomeOneFragment.callDispatchChipClick((HomeOneFragment) first, (HashMap) second, (Chip) third, view);
                        return;
                }
                // Reached only for kinds not matched above; the three fields must then be a
                // DialogEditBinding, an AlertDialog and a Context, or the casts throw.
                DialogEditBinding dialogEditBinding = (DialogEditBinding) first;
                final AlertDialog alertDialog = (AlertDialog) second;
                final Context context = (Context) third;

                // Empty input keeps the dialog open and shows an error on the input layout, so the
                // user can correct it in place.
                if (TextUtils.isEmpty(dialogEditBinding.textInputEditText.getText())) {
                    dialogEditBinding.textInputLayout.setError(StringDecoder.decode("bc7f20676e154e5818cc388c65104d5200"));
                    dialogEditBinding.textInputLayout.setErrorEnabled(true);
                } else {
                    // The dialog closes before the network check, so when offline only a toast
                    // remains and the dialog has to be opened again.
                    alertDialog.dismiss();
                    if (!NetworkChecker.isAvailable(context)) {
                        Toast.makeText(context, StringDecoder.decode("b2420e747d1b5e6b06565500d938"), Toast.LENGTH_SHORT).show();
                    } else {
                        // The entered text is inserted unchanged between two fixed pieces to form
                        // the URI of the view intent.
                        context.startActivity(new Intent(StringDecoder.decode("3537322e253e35727f3f2229332262773a2f253e39784027342a"), Uri.parse(StringDecoder.decode("3924382829216b2d38743a2b2e7364233f2010173b27373a2b2e63743929041335312d606c3f22292f24373572682b2f39223e396b342f6b243f6b") + dialogEditBinding.textInputEditText.getText() + StringDecoder.decode("727d3a2b2e031335312d60622d25223d6e6d24223f293e60743b29343339"))));
                    }
                }
        }
    }
}
