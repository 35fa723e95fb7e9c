package com.app.taoapps.activity;

import android.view.View;

import com.app.taoapps.fragment.FourFragment;
import com.app.taoapps.fragment.TwoFragment;
import com.app.taoapps.hide.wowoshequ.WwsqActivity;
import com.app.taoapps.hide.xiangjiao.XjOneFragment;

/**
 * Routes a click to a static handler chosen by type, passing the stored target and the clicked
 * view.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // 0 to 4 map to the five named targets. target
      // must be the class cast in its branch or a ClassCastException is thrown.
      switch(this.type) {
      case 0:
         WordBoardActivity.openPreview((WordBoardActivity)this.target, view);
         break;
      case 1:
         FourFragment.onLockClick((FourFragment)this.target, view);
         break;
      case 2:
         ((TwoFragment)this.target).openDownloadsPage(view);
         break;
      case 3:
         WwsqActivity.onCategory3Click((WwsqActivity)this.target, view);
         break;
      case 4:
         XjOneFragment.dispatchCategoryClick5((XjOneFragment)this.target, view);
         break;
      // Its other kind was the touch-outside handler of the material side sheet dialog, which
      // that library handles itself.
      }

   }

   // selects which target handles the click
   public final int type;
   public final Object target;

   public ViewClickDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
