/*
 * Starts an image picker through a stored ActivityResultLauncher on click: type 0 goes to
 * PictureGreyActivity, 1 goes to PictureHideActivity, and any other value goes to
 * PictureSketchActivity, each receiving the launcher and the view.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener2 implements View.OnClickListener {
   public final int type;
   /**
    * Raw type, so the launcher's input type is not checked here.
    */
   public final ActivityResultLauncher launcher;

   @Override
   public final void onClick(View view) {
      ActivityResultLauncher target = this.launcher;

      switch(this.type) {
      case 0:
         PictureGreyActivity.onPickImageClick(target, view);
         return;
      case 1:
         PictureHideActivity.launchImagePicker(target, view);
         return;
      default:
         PictureSketchActivity.launchImagePicker(target, view);
         return;
      }
   }

   public LauncherClickListener2(ActivityResultLauncher launcher, int type) {
      this.type = type;
      this.launcher = launcher;
   }
}
