/*
 * Hands a click and a stored ActivityResultLauncher to a static picker method:
 * ExtractAudioActivity for type 0, PictureUrlActivity for 1, and PictureWaterActivity for any
 * other value.
 */
package com.app.taoapps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ExtractAudioActivity.openPicker(this.launcher, view);
         break;
      case 1:
         PictureUrlActivity.launchImagePicker(this.launcher, view);
         break;
      default:
         PictureWaterActivity.launchImagePicker(this.launcher, view);
      }

   }

   // selects which activity handles the click
   public final int type;
   /**
    * The same launcher serves every branch; this class only passes it on.
    */
   public final ActivityResultLauncher launcher;

   public LauncherClickListener(ActivityResultLauncher launcher, int type) {
      this.type = type;
      this.launcher = launcher;
   }
}
