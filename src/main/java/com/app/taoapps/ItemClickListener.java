/*
 * Turns a tap on a search result row, given as a HashMap, into an Intent. If one field's text
 * contains a marker, the row opens LanzouFolderActivity; otherwise it opens AppDetailsActivity
 * with several fields copied over. Both branches build the same kind of link extra from a piece
 * cut out of the search screen's current URL plus the row's id value. They also add the position
 * given at construction and start the screen from the SearchAppActivity reached through owner.
 */
package com.app.taoapps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

import java.util.HashMap;

public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
   public final SearchAppCallback owner;
   /**
    * Fixed at construction and sent as an extra, independent of the index passed with each click.
    */
   public final int position;

   @Override
   public final void onItemClick(View view, int index, Object item) {
      HashMap map = (HashMap)item;
      SearchAppCallback callback = this.owner;
      // String.valueOf turns a missing value into the text null, which lacks the marker, so rows
      // without that field go to the details branch.
      boolean isFolder = String.valueOf(map.get(SearchAppCallback.decodeString("55352c20"))).contains(SearchAppCallback.decodeString("c758394b77257b6935"));
      int position = this.position;
      SearchAppActivity$1 reader = callback.owner;
      Intent intent;
      if(isFolder) {
         intent = new Intent(reader.outer.context, LanzouFolderActivity.class);
         String key = SearchAppCallback.decodeString("542f36");
         String prefix = SearchAppCallback.decodeString("4934282c");
         SearchAppActivity activity = reader.outer;
         Context context = activity.context;
         // The link is the prefix, then the part of the current URL between the prefix and a
         // second marker, then that marker again, then this row's value.
         intent.putExtra(key, prefix + Utils.extractBetween(SearchAppActivity.getUrl(activity), SearchAppCallback.decodeString("4934282c"), SearchAppCallback.decodeString("0f65242a6a")) + SearchAppCallback.decodeString("0f65242a6a") + map.get(SearchAppCallback.decodeString("4825")));
         intent.putExtra(SearchAppCallback.decodeString("5137343235352e29"), position);
         activity.startActivity(intent);
      } else {
         intent = new Intent(reader.outer.context, AppDetailsActivity.class);
         // This field has one substring stripped out, and the fields after it pass through
         // String.valueOf, so absent ones arrive as the text null.
         intent.putExtra(SearchAppCallback.decodeString("5535353021"), String.valueOf(map.get(SearchAppCallback.decodeString("4f27242012162528"))).replace(SearchAppCallback.decodeString("0f673933"), ""));
         intent.putExtra(SearchAppCallback.decodeString("52323b37"), String.valueOf(map.get(SearchAppCallback.decodeString("52323b37"))));
         intent.putExtra(SearchAppCallback.decodeString("55352c20"), String.valueOf(map.get(SearchAppCallback.decodeString("55352c20"))));
         intent.putExtra(SearchAppCallback.decodeString("482c242e2a"), SearchAppCallback.decodeString("4934282c2b613d286e2c242e2a637130283d3d28286965242a6a6e2c242e2a626e222468") + map.get(SearchAppCallback.decodeString("482224")));
         String key = SearchAppCallback.decodeString("542f36");
         String prefix = SearchAppCallback.decodeString("4934282c");
         SearchAppActivity activity = reader.outer;
         Context context = activity.context;
         // Here the id value is read from the activity's list at the adapter index rather than
         // from the clicked item, so the list and the adapter must stay in the same order.
         intent.putExtra(key, prefix + Utils.extractBetween(SearchAppActivity.getUrl(activity), SearchAppCallback.decodeString("4934282c"), SearchAppCallback.decodeString("0f65242a6a")) + SearchAppCallback.decodeString("0f65242a6a") + ((HashMap)SearchAppActivity.getListmap(activity).get(index)).get(SearchAppCallback.decodeString("4825")));
         intent.putExtra(SearchAppCallback.decodeString("5137343235352e29"), position);
         activity.startActivity(intent);
      }
   }

   public ItemClickListener(SearchAppCallback owner, int position) {
      this.owner = owner;
      this.position = position;
   }
}
