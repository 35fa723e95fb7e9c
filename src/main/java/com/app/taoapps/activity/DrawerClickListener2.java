/*
 * Forwards a click to one of two drawer popups, together with five TextViews captured at
 * construction. Type 0 calls PlayerActivity.CustomDrawerPopupView1.onDefaultScaleClicked, and any
 * other type calls onSpeedNormal on VideoParseActivity.CustomDrawerPopupView. The popup is held as
 * a plain DrawerPopupView and cast at click time, so it must be the subclass matching the type.
 */
package com.app.taoapps.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         PlayerActivity.CustomDrawerPopupView1.onDefaultScaleClicked((PlayerActivity.CustomDrawerPopupView1)this.popup, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
         break;
      default:
         ((VideoParseActivity.CustomDrawerPopupView)this.popup).onSpeedNormal(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
      }

   }

   // selects which popup handles the click
   public final int type;
   public final TextView fifthText;
   public final TextView firstText;
   public final TextView fourthText;
   public final DrawerPopupView popup;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * The five TextViews reach the handler in the same order they are given here, followed by the
    * clicked view.
    */
   public DrawerClickListener2(DrawerPopupView popup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, int type) {
      this.type = type;
      this.popup = popup;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
   }
}
