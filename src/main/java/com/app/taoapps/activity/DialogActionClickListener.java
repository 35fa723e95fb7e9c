/*
 * Serves nine dialog actions from one click listener, chosen by type. Most branches first dismiss
 * the AlertDialog kept in holder and then act on the payload. Some open BrowserActivity with a
 * value from a HashMap. Others copy a map value or a plain string to the clipboard and show a
 * toast, queue an Aria download under a dated file name, or pass the parts to a screen's own
 * method. The four-argument constructor accepts any type; the three-argument one fixes type 8,
 * which falls into the default copy branch.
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
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoapps.BrowserActivity;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.databinding.ActivityWallpaperSearchBinding;
import com.app.taoapps.databinding.DialogLockBinding;
import com.app.taoapps.databinding.DialogSeekbarBinding;
import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionClickListener implements View.OnClickListener {
   public final int type;
   /**
    * Usually the dialog to dismiss; for type 7 it holds a DialogLockBinding instead, and the
    * BottomSheetDialog travels in payload.
    */
   public final Object holder;
   public final Object owner;
   public final Object payload;

   public DialogActionClickListener(Object owner, Object holder, Object payload, int type) {
      this.type = type;
      this.owner = owner;
      this.holder = holder;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      Object extra = this.payload;
      Object second = this.holder;
      Object first = this.owner;

      switch(this.type) {
      case 0: {
         AtlasParseActivity$4 callback = (AtlasParseActivity$4) first;
         AppCompatDialog dialog = (AlertDialog) second;
         HashMap map = (HashMap) extra;
         // The map entry goes through String.valueOf, so a missing key sends the text "null" as
         // the extra rather than failing.
         dialog.dismiss();
         AtlasParseActivity activity = callback.this$0;
         Context context = activity.context;
         activity.startActivity(new Intent(context, BrowserActivity.class)
               .putExtra(AtlasParseActivity$4.decryptString("360f16"),
               String.valueOf(map.get(AtlasParseActivity$4.decryptString("2a0c02")))));
         return;
      }
      case 1: {
         AtlasParseActivity$1 callback = (AtlasParseActivity$1) first;
         AppCompatDialog dialog = (AlertDialog) second;
         HashMap map = (HashMap) extra;
         dialog.dismiss();
         // The same encoded literal is decoded once as the system service name and again as the
         // clip label; a toast duration of 0 equals Toast.LENGTH_SHORT.
         AtlasParseActivity activity = callback.this$0;
         ((ClipboardManager) activity.context.getSystemService(AtlasParseActivity$1.decryptString("0e6d677b706f6c7174")))
               .setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$1.decryptString("0e6d677b706f6c7174"),
               String.valueOf(map.get(AtlasParseActivity$1.decryptString("046668")))));
         Toast.makeText(activity.context, AtlasParseActivity$1.decryptString("88234b0a0f5c320c7a170d77"), 0).show();
         return;
      }
      // Types 2, 3 and 7 dismiss nothing here; the dialog, data and view go straight to the
      // screen's method.
      case 2:
         ((DrawActivity) first).onSizeConfirmClick((AlertDialog) second, (DialogSeekbarBinding) extra, view);
         return;
      case 3:
         ((ShortVideoTestActivity) first).openInBrowser((AlertDialog) second, (HashMap) extra, view);
         return;
      case 4: {
         // Same steps as type 1, but using ShortVideoTestActivity's own decoder and encoded
         // strings.
         ShortVideoTestActivity$1 callback = (ShortVideoTestActivity$1) first;
         AppCompatDialog dialog = (AlertDialog) second;
         HashMap map = (HashMap) extra;
         dialog.dismiss();
         ShortVideoTestActivity activity = callback.this$0;
         ((ClipboardManager) activity.context.getSystemService(ShortVideoTestActivity$1.decryptString("0758524e455a594441")))
               .setPrimaryClip(ClipData.newPlainText(ShortVideoTestActivity$1.decryptString("0758524e455a594441"),
               String.valueOf(map.get(ShortVideoTestActivity$1.decryptString("0d535d")))));
         Toast.makeText(activity.context, ShortVideoTestActivity$1.decryptString("81167e3f3a6907394f223842"), 0).show();
         return;
      }
      case 5: {
         WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) first;
         AppCompatDialog dialog = (AlertDialog) second;
         HashMap map = (HashMap) extra;
         dialog.dismiss();
         WallpaperSearchActivity activity = callback.this$0;
         // The download takes one map value as the URL and stores another as its extend field; the
         // permission check and the file-path-occupied check are both skipped.
         HttpBuilderTarget target = Aria.download(activity.context)
               .load(String.valueOf(map.get(WallpaperSearchActivity$1.decryptString("2b00"))))
               .ignoreCheckPermissions().ignoreFilePathOccupy()
               .setExtendField(String.valueOf(map.get(WallpaperSearchActivity$1.decryptString("281b1a1f08"))));
         String basePath = FileUtils.getExternalStoragePath();
         String pathPart = WallpaperSearchActivity$1.decryptString("73");
         String label = activity.getString(R.string.app_name);
         String namePart = WallpaperSearchActivity$1.decryptString("73cd79225e6909af61230b01054f");
         String datePattern = WallpaperSearchActivity$1.decryptString("1407624707475907");
         // The file path joins the storage root, a decoded literal, the app name, a second
         // literal, the current time formatted with the decoded pattern (default locale), and a
         // suffix; create() runs only after the path is set.
         target.setFilePath(basePath + pathPart + label + namePart + new SimpleDateFormat(datePattern).format(new Date())
               + WallpaperSearchActivity$1.decryptString("7259190e")).create();
         // A Snackbar length of 0 is Snackbar.LENGTH_LONG; its action is a NavClickListener of
         // kind 25 that holds the same callback.
         Snackbar snackbar = Snackbar.make(((ActivityWallpaperSearchBinding) activity.binding).getRoot(),
               WallpaperSearchActivity$1.decryptString("b9550253560b59682d426a3f535b346452075f6a18784e0e"), 0);
         snackbar.setAction(WallpaperSearchActivity$1.decryptString("b96b036f5c39"), new NavClickListener(25, callback));
         snackbar.show();
         return;
      }
      case 6: {
         // Same as type 0, but the extra name and map key come from
         // WallpaperTwoActivity$5.decrypt.
         WallpaperTwoActivity$5 callback = (WallpaperTwoActivity$5) first;
         AppCompatDialog dialog = (AlertDialog) second;
         HashMap map = (HashMap) extra;
         dialog.dismiss();
         WallpaperTwoActivity activity = callback.this$0;
         Context context = activity.context;
         activity.startActivity(new Intent(context, BrowserActivity.class)
               .putExtra(WallpaperTwoActivity$5.decrypt("0e0d14"),
               String.valueOf(map.get(WallpaperTwoActivity$5.decrypt("0c0d")))));
         return;
      }
      case 7:
         FourFragment.onSavePasswordClick((FourFragment) first, (DialogLockBinding) second, (BottomSheetDialog) extra, view);
         return;
      // Reached for type 8 and any unlisted type: owner must be a Context and payload the String
      // to copy, matching the three-argument constructor.
      default: {
         AppCompatDialog dialog = (AlertDialog) second;
         Context context = (Context) first;
         String text = (String) extra;
         dialog.dismiss();
         ((ClipboardManager) context.getSystemService(Utils.decodeString("220b011d16090a1712")))
               .setPrimaryClip(ClipData.newPlainText(Utils.decodeString("220b011d16090a1712"), text));
         Toast.makeText(context, Utils.decodeString("a4452d6c693a546a1c716b11"), Toast.LENGTH_SHORT).show();
         return;
      }
      }
   }

   /**
    * Places the arguments so that the default branch's casts line up: context into owner, dialog
    * into holder, text into payload.
    */
   public DialogActionClickListener(AlertDialog dialog, Context context, String text) {
      this.type = 8;
      this.holder = dialog;
      this.owner = context;
      this.payload = text;
   }
}
