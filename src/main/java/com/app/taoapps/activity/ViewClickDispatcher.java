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
      // 0 to 4 map to the five named targets; any other value takes the default branch. target
      // must be the class cast in its branch or a ClassCastException is thrown.
      switch(this.type) {
      case 0:
         WordBoardActivity.openPreview((WordBoardActivity)this.target, view);
         break;
      case 1:
         FourFragment.handleClick((FourFragment)this.target, view);
         break;
      case 2:
         TwoFragment.openDownloads((TwoFragment)this.target, view);
         break;
      case 3:
         WwsqActivity.dispatchClick3((WwsqActivity)this.target, view);
         break;
      case 4:
         XjOneFragment.onCategoryClick5((XjOneFragment)this.target, view);
         break;
      default:
         com.google.android.material.sidesheet.ufe99u644ufea9u62c_2.ﺯﺵتﻝ((com.google.android.material.sidesheet.ufe99u644ufea9u62c_2)this.target, view);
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
