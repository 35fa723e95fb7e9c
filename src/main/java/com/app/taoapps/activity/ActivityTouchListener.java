/*
 * Routes each touch on a view to a static seek-bar touch handler, casting the stored activity to
 * LengthActivity when type is 0 and to VolumeActivity for any other type.
 */
package com.app.taoapps.activity;

import android.view.MotionEvent;
import android.view.View;

import com.app.taoapps.base.BaseActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
   public final int type;
   public final BaseActivity activity;

   public ActivityTouchListener(BaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      BaseActivity owner = this.activity;
      // The return value is the handler's, so the handler decides whether the touch is consumed.
      switch(this.type) {
      case 0:
         return LengthActivity.onSeekBarTouch((LengthActivity) owner, view, event);
      default:
         return VolumeActivity.onSeekBarTouch((VolumeActivity) owner, view, event);
      }
   }
}
