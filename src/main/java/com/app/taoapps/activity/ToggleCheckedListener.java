/*
 * Forwards checked-state changes of a MaterialButtonToggleGroup, casting the stored activity to
 * match the type. Type 0 goes to BeautyVideoActivity's static handler and any other type to
 * FontSizeActivity's handler.
 */
package com.app.taoapps.activity;

import com.app.taoapps.base.BaseActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
   public final int type;
   public final BaseActivity activity;

   public ToggleCheckedListener(BaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
      BaseActivity owner = this.activity;

      // The listener fires on both checking and unchecking, so isChecked is passed through for the
      // handler to tell them apart.
      switch(this.type) {
      case 0:
         BeautyVideoActivity.onToggleChanged((BeautyVideoActivity) owner, group, checkedId, isChecked);
         return;
      default:
         ((FontSizeActivity) owner).onFontScaleChecked(group, checkedId, isChecked);
         return;
      }
   }
}
