/*
 * Handles a click on an AlertDialog button by kind, with first holding the enclosing listener
 * whose outer activity or fragment supplies the context, and second holding the data. Both fields
 * are Objects cast per kind, so constructor arguments must match the kind. Kinds 0 and 5 open
 * BrowserActivity with a value from a row map. Kinds 1 and 3 copy text to the clipboard and show a
 * toast. Kinds 2 and 4 queue an Aria download and show a snackbar with an action. Kinds 0 to 5
 * dismiss the dialog first, and any other kind hands the click to WebFragment.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.BrowserActivity;
import com.app.taoapps.fragment.PanTwoFragment;
import com.app.taoapps.fragment.PanTwoFragment$2;
import com.app.taoapps.fragment.WebFragment;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionListener2 implements View.OnClickListener {
    public final Object first;
    public final AlertDialog dialog;
    public final Object second;
    public final int kind;

    public DialogActionListener2(Object first, AlertDialog dialog, Object second, int kind) {
        this.first = first;
        this.dialog = dialog;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AvatarDetailsActivity$1 avatarDetailsActivity$1 = (AvatarDetailsActivity$1) first;
                HashMap hashMap0 = (HashMap) second;
                // Dismissing before starting the browser means the dialog is already closed when
                // the user comes back.
                dialog.dismiss();
                AvatarDetailsActivity avatarDetailsActivity = avatarDetailsActivity$1.this$0;
                Context context = avatarDetailsActivity.context;
                // The map value goes through String.valueOf, so a missing key sends the text
                // "null" as the extra instead of throwing.
                avatarDetailsActivity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra(AvatarDetailsActivity$1.decryptString("604059"),
                                String.valueOf(hashMap0.get(AvatarDetailsActivity$1.decryptString("7c434d")))));
                break;
            case 1:
                AvatarTwoActivity$3 avatarTwoActivity$3 = (AvatarTwoActivity$3) first;
                HashMap hashMap1 = (HashMap) second;
                dialog.dismiss();
                // One decoded string is used both as the getSystemService name and as the clip
                // label. The result is cast to ClipboardManager, and the map value is stringified,
                // so null becomes "null".
                AvatarTwoActivity avatarTwoActivity = avatarTwoActivity$3.this$0;
                ((ClipboardManager) avatarTwoActivity.context.getSystemService(AvatarTwoActivity$3.decryptString("246268747f60637e7b")))
                        .setPrimaryClip(ClipData.newPlainText(AvatarTwoActivity$3.decryptString("246268747f60637e7b"),
                                String.valueOf(hashMap1.get(AvatarTwoActivity$3.decryptString("3371707562")))));
                Toast.makeText(avatarTwoActivity.context, AvatarTwoActivity$3.decryptString("a22c440500533d0375180278"), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                SgameImageActivity$1 sgameImageActivity$1 = (SgameImageActivity$1) first;
                HashMap hashMap2 = (HashMap) second;
                dialog.dismiss();
                SgameImageActivity sgameImageActivity = sgameImageActivity$1.outer;
                // The same map entry is both the download URL and the extend field. The ignore
                // calls skip Aria's permission check and its check for a path already used by
                // another task. The file name embeds the current time formatted by
                // SimpleDateFormat, so downloads started at different times get different names.
                Aria.download(sgameImageActivity.context)
                        .load(String.valueOf(hashMap2.get(SgameImageActivity$1.decryptString("6f6769"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(hashMap2.get(SgameImageActivity$1.decryptString("6f6769"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + SgameImageActivity$1.decryptString("29") + sgameImageActivity.getString(R.string.app_name) + SgameImageActivity$1.decryptString("29a91d463a0d6dcb05476f65612b")
                                + new SimpleDateFormat(SgameImageActivity$1.decryptString("4e63062363233d63")).format(new Date()) +
                                SgameImageActivity$1.decryptString("283d7d6a"))
                        .create();
                // The snackbar is attached to the activity binding's root view. Its action routes
                // through ClickRouter kind 24 with the enclosing listener, not the activity.
                Snackbar snackbar2 = Snackbar.make(sgameImageActivity.binding.getRoot(),
                        SgameImageActivity$1.decryptString("e3316637326f3d0c49260e5b373f500036633b0e7c1c2a6a"),
                        Snackbar.LENGTH_LONG);
                snackbar2.setAction(SgameImageActivity$1.decryptString("e30f670b385d"), new ClickRouter(24, sgameImageActivity$1));
                snackbar2.show();
                break;
            case 3:
                VideoParseBrowserActivity$1 videoParseBrowserActivity$1 = (VideoParseBrowserActivity$1) first;
                // Here second is a ShareTextProvider rather than a HashMap, so the type of the
                // constructor's second argument depends on the kind.
                parser.ShareTextProvider shareTextProvider = (parser.ShareTextProvider) second;
                dialog.dismiss();
                VideoParseBrowserActivity videoParseBrowserActivity = videoParseBrowserActivity$1.outer;
                ((ClipboardManager) videoParseBrowserActivity.context.getSystemService(VideoParseBrowserActivity$1.decryptString("4f656f73786764797c")))
                        .setPrimaryClip(ClipData.newPlainText(VideoParseBrowserActivity$1.decryptString("4f656f73786764797c"), shareTextProvider.getText()));
                Toast.makeText(videoParseBrowserActivity.context, VideoParseBrowserActivity$1.decryptString("c92b430207543a04721f057f"), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                WallpaperTwoActivity$3 wallpaperTwoActivity$32 = (WallpaperTwoActivity$3) first;
                AlertDialog alertDialog5 = dialog;
                HashMap hashMap5 = (HashMap) second;
                alertDialog5.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity$32.outer;
                // Unlike kind 2, the URL and the extend field are read from two different map
                // keys.
                Aria.download(wallpaperTwoActivity.context)
                        .load(String.valueOf(hashMap5.get(WallpaperTwoActivity$3.decryptString("735b"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(hashMap5.get(WallpaperTwoActivity$3.decryptString("7040414453"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + WallpaperTwoActivity$3.decryptString("2b") + wallpaperTwoActivity.getString(R.string.app_name) + WallpaperTwoActivity$3.decryptString("2b962279053252f43a78505a5e14")
                                + new SimpleDateFormat(WallpaperTwoActivity$3.decryptString("4c5c391c5c1c025c")).format(new Date()) +
                                WallpaperTwoActivity$3.decryptString("2a024255"))
                        .create();
                Snackbar snackbar3 = Snackbar.make(wallpaperTwoActivity.binding.getRoot(),
                        WallpaperTwoActivity$3.decryptString("e10e59080d5002337619316408006f3f095c043143231555")
                        , Snackbar.LENGTH_LONG);
                // The snackbar action uses ClickRouter kind 29 with the enclosing listener.
                snackbar3.setAction(WallpaperTwoActivity$3.decryptString("e13058340762"), new ClickRouter(29, wallpaperTwoActivity$32));
                snackbar3.show();
                break;
            case 5:
                PanTwoFragment$2 panTwoFragment$2 = (PanTwoFragment$2) first;
                AlertDialog alertDialog6 = dialog;
                HashMap hashMap6 = (HashMap) second;
                alertDialog6.dismiss();
                PanTwoFragment panTwoFragment3 = panTwoFragment$2.this$0;
                // The fragment's context field is a FragmentActivity and serves as the Intent's
                // source.
                FragmentActivity requireActivity = panTwoFragment3.context;
                // The URL is a fixed decoded prefix plus the map value, with every occurrence of
                // one decoded substring replaced by another, because String.replace replaces them
                // all. The same decoded key names both the extra and the map entry that is read.
                Intent startActivity = new Intent(requireActivity, BrowserActivity.class)
                        .putExtra(PanTwoFragment$2.decryptString("511c05"), PanTwoFragment$2.decryptString("4c071b1f18520e1b431b1b42581715181e0b17005b561719") + String.valueOf(hashMap6.get(PanTwoFragment$2.decryptString("511c05"))).replace(PanTwoFragment$2.decryptString("0b4747"), PanTwoFragment$2.decryptString("0b570e42")));
                panTwoFragment3.startActivity(startActivity);
                break;
            default:
                // Every kind above 5 passes the dialog, a String and the clicked view to
                // WebFragment. This branch does not dismiss the dialog itself, and first must be a
                // WebFragment and second a String.
                WebFragment.onCopyClick((WebFragment) first, dialog, (String) second, view);
        }
    }
}
