/*
 * Holds up to six arguments captured at construction and, on click, forwards them with the clicked
 * view to one of three handlers picked by type. Type 0 goes to AvatarMakeActivity's save-confirm
 * handler. Type 1 goes to a speed handler on PlayerActivity's drawer popup. Any other value goes
 * to the fastest-speed handler on VideoParseActivity's drawer popup. All fields are final, so one
 * instance always forwards the same arguments.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.databinding.DialogSaveFileBinding;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object owner;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   /**
    * Declared as KeyEvent.Callback so that both an AlertDialog (type 0) and a TextView (other
    * types) fit this slot; each branch casts it back.
    */
   public final KeyEvent.Callback keyCallback;
   public final Object lastArg;

   public ClickDispatcher(Object owner, Object firstArg, Object secondArg, Object thirdArg, KeyEvent.Callback keyCallback, Object lastArg, int type) {
      this.type = type;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.keyCallback = keyCallback;
      this.lastArg = lastArg;
   }

   @Override
   public final void onClick(View view) {
      Object last = this.lastArg;
      KeyEvent.Callback callback = this.keyCallback;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object target = this.owner;

      // The type picks which screen's handler receives the stored arguments.
      switch(this.type) {
      case 0:
         // The casts assume the constructor received matching kinds in this order; a mismatch only
         // throws ClassCastException when the click happens, not at construction.
         AvatarMakeActivity.onSaveConfirmClick((AvatarMakeActivity) target, (DialogSaveFileBinding) first, (String) second,
               (String) third, (AlertDialog) callback, (Context) last, view);
         return;
      case 1:
         PlayerActivity.CustomDrawerPopupView.onSpeed2Clicked((PlayerActivity.CustomDrawerPopupView) target,
               (TextView) first, (TextView) second, (TextView) third, (TextView) callback, (TextView) last, view);
         return;
      default:
         ((VideoParseActivity.CustomDrawerPopupView) target).onSpeedFastest(
               (TextView) first, (TextView) second, (TextView) third, (TextView) callback, (TextView) last, view);
         return;
      }
   }
}
