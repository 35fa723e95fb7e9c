/*
 * Routes a dialog's show event to one of two activity handlers, chosen by an int fixed at
 * construction. The stored activity and dialog are passed along with the DialogInterface that
 * fired.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.base.BaseActivity;

public final class ActivityShowListener implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      switch(this.type) {
      case 0:
         ((AppDetailsActivity)this.activity).onDialogShow(this.dialog, dialogInterface);
         break;
      // Any type other than 0 lands here, so the activity must then be a DecibelActivity or the
      // cast fails.
      default:
         DecibelActivity.onDialogShow((DecibelActivity)this.activity, this.dialog, dialogInterface);
      }

   }

   // selects which activity handles the dialog
   public final int type;
   public final BaseActivity activity;
   public final AlertDialog dialog;

   public ActivityShowListener(BaseActivity activity, AlertDialog dialog, int type) {
      this.type = type;
      this.activity = activity;
      this.dialog = dialog;
   }
}
