/*
 * Attaches click listeners to an AlertDialog's buttons once the dialog is shown, when getButton
 * can return them. Types 0 and 1 attach positive, negative and neutral handlers for an item map
 * owned by SgameImageActivity$1 or WallpaperTwoActivity$3. Any other type attaches a positive
 * handler that reads an edit binding, plus a negative handler that only dismisses.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.fragment.DismissOnClickListener;
import com.app.taoapps.utils.BodyReader;

import java.util.HashMap;


public final class DialogButtonsShowListener implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      switch(this.type) {
      case 0:
         SgameImageActivity$1 sgameCallback = (SgameImageActivity$1)this.target;
         HashMap sgameItem = (HashMap)this.data;
         AlertDialog sgameDialog = this.dialog;
         // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids. The
         // trailing ints pick each listener's own branch and differ between the two callers: 2/2/6
         // here and 3/4/9 for the wallpaper case.
         sgameDialog.getButton(-1).setOnClickListener(new DialogButtonClickListener(sgameCallback, sgameDialog, sgameItem, 2));
         sgameDialog.getButton(-2).setOnClickListener(new DialogActionListener2(sgameCallback, sgameDialog, sgameItem, 2));
         sgameDialog.getButton(-3).setOnClickListener(new ActionClickListener2(6, sgameItem, sgameCallback, sgameDialog));
         break;
      case 1:
         WallpaperTwoActivity$3 wallpaperCallback = (WallpaperTwoActivity$3)this.target;
         HashMap wallpaperItem = (HashMap)this.data;
         AlertDialog wallpaperDialog = this.dialog;
         wallpaperDialog.getButton(-1).setOnClickListener(new DialogButtonClickListener(wallpaperCallback, wallpaperDialog, wallpaperItem, 3));
         wallpaperDialog.getButton(-2).setOnClickListener(new DialogActionListener2(wallpaperCallback, wallpaperDialog, wallpaperItem, 4));
         wallpaperDialog.getButton(-3).setOnClickListener(new ActionClickListener2(9, wallpaperItem, wallpaperCallback, wallpaperDialog));
         break;
      default:
         DialogEditBinding binding = (DialogEditBinding)this.target;
         Context context = (Context)this.data;
         AlertDialog editDialog = this.dialog;
         // Type 8 falls to the default branch of DialogClickListener3, which checks the input and
         // dismisses the dialog only when the field is non-empty.
         editDialog.getButton(-1).setOnClickListener(new DialogClickListener3(binding, editDialog, context, 8));
         editDialog.getButton(-2).setOnClickListener(new DismissOnClickListener(editDialog, 1));
      }

   }

   // selects which caller's buttons are wired up in onShow
   public final int type;
   public final AlertDialog dialog;
   public final Object target;

   /**
    * Fixes type to 2 so onShow takes the default branch, with the binding as target and the
    * context as data.
    */
   public DialogButtonsShowListener(AlertDialog dialog, DialogEditBinding binding, Context context) {
      this.type = 2;
      this.dialog = dialog;
      this.target = binding;
      this.data = context;
   }

   /**
    * The reader is stored as target and later cast to SgameImageActivity$1 or
    * WallpaperTwoActivity$3, so for type 0 or 1 it must be the matching one.
    */
   public DialogButtonsShowListener(BodyReader reader, AlertDialog dialog, HashMap item, int type) {
      this.type = type;
      this.target = reader;
      this.dialog = dialog;
      this.data = item;
   }

   public final Object data;
}
