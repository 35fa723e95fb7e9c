/*
 * Handles a click on a single-choice AlertDialog built for one result item. It reads the checked
 * row, and for row 0 or row 1 it shows the loading dialog and sends an HttpRequest. The request
 * URL joins an encoded base, a value from the item map and an encoded suffix. Row 0 enqueues a
 * QueryResponseCallback and row 1 a SgameQueryCallback, both given the outer query object.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.utils.Utils;

import java.util.HashMap;

import http.HttpRequest;

public final class SgameSaveChoiceListener implements DialogInterface.OnClickListener {
   public final SgameQueryActivity$1 outer;
   public final HashMap item;

   public SgameSaveChoiceListener(SgameQueryActivity$1 o, HashMap item) {
      this.outer = o;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SgameQueryActivity$1 query = this.outer;
      // -1 (ListView.INVALID_POSITION) means no row is checked, so nothing is sent; rows other
      // than 0 and 1 are also ignored.
      int choice = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
      if (choice != -1) {
         HashMap map = this.item;
         SgameQueryActivity activity = query.this$0;
         if (choice == 0) {
            Utils.showLoadingDialog(activity.context);
            HttpRequest request = new HttpRequest();
            // The map value is concatenated as is, so a missing key puts the text "null" into the
            // URL.
            request.url = SgameQueryActivity$1.decodeString("27372b2f28623e2b732b2b7276393a326c772c306a6c263c366b773d22222d3c71753333647c263c3679")
                  + map.get(SgameQueryActivity$1.decodeString("2c26242723"))
                  + SgameQueryActivity$1.decodeString("697926223e73672b");
            request.execute().enqueue(new QueryResponseCallback(query));
         }

         if (choice == 1) {
            Utils.showLoadingDialog(activity.context);
            HttpRequest request = new HttpRequest();
            // Same base and key as row 0; only the decoded suffix and the callback differ.
            request.url = SgameQueryActivity$1.decodeString("27372b2f28623e2b732b2b7276393a326c772c306a6c263c366b773d22222d3c71753333647c263c3679")
                  + map.get(SgameQueryActivity$1.decodeString("2c26242723"))
                  + SgameQueryActivity$1.decodeString("697926223e736124");
            request.execute().enqueue(new SgameQueryCallback(query));
         }
      }
   }
}
