/*
 * Routes a click from one of many dialogs or list items to a branch chosen by an integer kind, and
 * casts the three untyped fields to what that branch expects. Most branches dismiss an AlertDialog
 * first and then act on a HashMap row from the owning screen: they copy a value to the clipboard,
 * open BrowserActivity with a value as an extra, or queue a download. The other branches hand the
 * click to a method on the owner. Owner, arg and payload must match the kind given at
 * construction, or the cast throws a ClassCastException when the view is clicked.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.adapter.DownAdapter$1;
import com.app.taoapps.adapter.DownAdapter$1$1;
import com.app.taoapps.adapter.HomeTwoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAvatarDetailsBinding;
import com.app.taoapps.databinding.DialogAddLanzouBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.ItemHomeTwoBottomBinding;
import com.app.taoapps.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 10 have their own cases, and any other
     * value, negative ones included, falls through to the HomeTwoAdapter branch.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object payload;

    /**
     * Serves the HashMap and String branches, so the payload must be Serializable. Arg holds the
     * dialog to dismiss, or the item binding for the default branch.
     */
    public ActionClickListener2(int kind, Serializable payload, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Stores the activity as owner, the dialog as arg and the view binding as payload, which is
     * the layout the binding-based branches 3 and 4 read.
     */
    public ActionClickListener2(BaseActivity binding, ViewBinding binding2, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = binding;
        this.arg = dialog;
        this.payload = binding2;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object payload = this.payload;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AppSearchActivity$1 callback = (AppSearchActivity$1) owner;
                AppCompatDialog dialog = (AlertDialog) arg;
                HashMap bean = (HashMap) payload;
                // The dialog is dismissed before the clipboard work, so it closes even if the
                // lookup or copy then throws.
                dialog.dismiss();
                AppSearchActivity appSearchActivity = callback.outer;
                ((ClipboardManager) appSearchActivity.context.getSystemService(AppSearchActivity$1.decryptText("0c313b272c33302d28"))).setPrimaryClip(ClipData.newPlainText(AppSearchActivity$1.decryptText("0c313b272c33302d28"), String.valueOf(bean.get(AppSearchActivity$1.decryptText("1a3920")))));
                Toast.makeText(appSearchActivity.context, AppSearchActivity$1.decryptText("8a7f175653006e50264b512b"), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                AtlasParseActivity$1 callback2 = (AtlasParseActivity$1) owner;
                AppCompatDialog dialog2 = (AlertDialog) arg;
                HashMap bean2 = (HashMap) payload;
                dialog2.dismiss();
                AtlasParseActivity atlasParseActivity = callback2.this$0;
                // Opens BrowserActivity from the activity's own context and passes the row value
                // as a string extra. Both the extra name and the map key are decoded at click
                // time.
                atlasParseActivity.startActivity(new Intent(atlasParseActivity.context, BrowserActivity.class).putExtra(AtlasParseActivity$1.decodeString("18657c"), String.valueOf(bean2.get(AtlasParseActivity$1.decodeString("046668")))));
                break;

            case 2:
                AvatarDetailsActivity$1 callback3 = (AvatarDetailsActivity$1) owner;
                AppCompatDialog dialog3 = (AlertDialog) arg;
                HashMap bean3 = (HashMap) payload;
                dialog3.dismiss();
                AvatarDetailsActivity avatarDetailsActivity = callback3.this$0;
                // Queues a download through Aria, with the same row value as both source URL and
                // extend field. The target path joins the external storage root, the app name,
                // decoded path pieces and the current time in a decoded pattern, so each click
                // names its own file. Permission and path-occupancy checks are skipped.
                Aria.download(avatarDetailsActivity.context).load(String.valueOf(bean3.get(AvatarDetailsActivity$1.decryptString("7c434d")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(bean3.get(AvatarDetailsActivity$1.decryptString("7c434d")))).setFilePath(FileUtils.getExternalStoragePath() + AvatarDetailsActivity$1.decryptString("3a") + avatarDetailsActivity.getString(R.string.app_name) + AvatarDetailsActivity$1.decryptString("3a8d39621e2949ef21634b41450f") + new SimpleDateFormat(AvatarDetailsActivity$1.decryptString("5d47220747071947")).format(new Date()) + AvatarDetailsActivity$1.decryptString("3b19594e")).create();
                // A length of 0 is Snackbar's long duration. Its action is handled by
                // NavigationClickListener kind 5 with the same callback.
                Snackbar.make(((ActivityAvatarDetailsBinding) avatarDetailsActivity.binding).getRoot(), AvatarDetailsActivity$1.decryptString("f0154213164b19286d022a7f131b742412471f2a58380e4e"), 0).setAction(AvatarDetailsActivity$1.decryptString("f02b432f1c79"), new NavigationClickListener(5, callback3)).show();
                break;

            case 3:
                ((LanzouActivity) owner).onAddLanzouClick((DialogAddLanzouBinding) payload, (AlertDialog) arg, it);
                break;

            case 4:
                LuckyWheelActivity.saveNames((LuckyWheelActivity) owner, (DialogEditBinding) payload, (AlertDialog) arg, it);
                break;

            case 5:
                SearchPictureActivity.copyToClipboard((SearchPictureActivity) owner, (AlertDialog) arg, (String) payload, it);
                break;

            case 6:
                SgameImageActivity$1 callback4 = (SgameImageActivity$1) owner;
                AppCompatDialog dialog4 = (AlertDialog) arg;
                HashMap bean4 = (HashMap) payload;
                dialog4.dismiss();
                SgameImageActivity sgameImageActivity = callback4.outer;
                ((ClipboardManager) sgameImageActivity.context.getSystemService(SgameImageActivity$1.decodeString("656c667a716e6d7075"))).setPrimaryClip(ClipData.newPlainText(SgameImageActivity$1.decodeString("656c667a716e6d7075"), String.valueOf(bean4.get(SgameImageActivity$1.decodeString("6f6769")))));
                Toast.makeText(sgameImageActivity.context, SgameImageActivity$1.decodeString("e3224a0b0e5d330d7b160c76"), Toast.LENGTH_SHORT).show();
                break;

            case 7:
                ShortVideoTestActivity$1 callback5 = (ShortVideoTestActivity$1) owner;
                AppCompatDialog dialog5 = (AlertDialog) arg;
                HashMap bean5 = (HashMap) payload;
                dialog5.dismiss();
                ShortVideoTestActivity shortVideoTestActivity = callback5.this$0;
                // Same browser launch as branch 1, fed from the short-video callback.
                shortVideoTestActivity.startActivity(new Intent(shortVideoTestActivity.context, BrowserActivity.class).putExtra(ShortVideoTestActivity$1.decodeString("115049"), String.valueOf(bean5.get(ShortVideoTestActivity$1.decodeString("0d535d")))));
                break;

            case 8:
                StickerSearchActivity$1 callback6 = (StickerSearchActivity$1) owner;
                AppCompatDialog dialog6 = (AlertDialog) arg;
                HashMap bean6 = (HashMap) payload;
                dialog6.dismiss();
                StickerSearchActivity stickerSearchActivity = callback6.this$0;
                // Unlike branch 1, the extra is a decoded prefix followed directly by the raw map
                // value, so a missing key appends "null" to the prefix.
                stickerSearchActivity.startActivity(new Intent(stickerSearchActivity.context, BrowserActivity.class).putExtra(StickerSearchActivity$1.stringDecrypt("646871"), StickerSearchActivity$1.stringDecrypt("79736f6b6c267a6f296b63696d2425696f7c7c2322636d2d") + bean6.get(StickerSearchActivity$1.stringDecrypt("617e7a73"))));
                break;

            case 9:
                WallpaperTwoActivity$3 callback7 = (WallpaperTwoActivity$3) owner;
                AppCompatDialog dialog7 = (AlertDialog) arg;
                HashMap item3 = (HashMap) payload;
                dialog7.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = callback7.outer;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(WallpaperTwoActivity$3.decrypt("675359454e51524f4a"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$3.decrypt("675359454e51524f4a"), String.valueOf(item3.get(WallpaperTwoActivity$3.decrypt("6d5856")))));
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoActivity$3.decrypt("e11d753431620c3244293349"), Toast.LENGTH_SHORT).show();
                break;

            case 10:
                DownAdapter$1$1 callback8 = (DownAdapter$1$1) owner;
                AppCompatDialog dialog8 = (AlertDialog) arg;
                String str = (String) payload;
                dialog8.dismiss();
                DownAdapter$1 downAdapter$1 = callback8.this$1;
                // The adapter is refreshed before the intent is sent, so the list redraws even if
                // startActivity then throws.
                downAdapter$1.outer.notifyDataSetChanged();
                // The payload string is parsed into the intent's data URI. The action is decoded
                // at click time and no target class is named, so Android resolves the handler.
                Uri parse = Uri.parse(str);
                Intent intent = new Intent();
                intent.setAction(DownAdapter$1$1.decodeString("5b02071b100b00474a0a171c061757420f1a100b0c4d7512011f"));
                intent.setData(parse);
                downAdapter$1.outer.context.startActivity(intent);
                break;

            default:
                ((HomeTwoAdapter) owner).toggleBottomCard((ItemHomeTwoBottomBinding) arg, (HashMap) payload, it);
                break;
        }
    }
}
