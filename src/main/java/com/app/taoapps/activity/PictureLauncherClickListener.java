/*
 * Passes a click and its stored ActivityResultLauncher to PictureTextActivity.launchImagePicker
 * for type 0, or to SearchPictureActivity.launchImagePicker for any other type.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class PictureLauncherClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         PictureTextActivity.launchImagePicker(this.launcher, view);
         break;
      default:
         SearchPictureActivity.launchImagePicker(this.launcher, view);
      }

   }

   // selects which activity handles the click
   public final int type;
   /**
    * Only handed on to the picker method; this class never launches it itself.
    */
   public final ActivityResultLauncher launcher;

   public PictureLauncherClickListener(ActivityResultLauncher launcher, int type) {
      this.type = type;
      this.launcher = launcher;
   }
}
