/*
 * Handles the response to the request sent by ShortVideoTestActivity.handleAtlasParse. It closes
 * the shared loading dialog and unpacks the JSON body in stages. It then appends one row map per
 * listed entry to the activity's listmap and swaps the RecyclerView to a two-column staggered grid
 * backed by a new AtlasParseAdapter. Every key and text used here comes from stringDecrypt. Any
 * exception during parsing ends in a short toast, and onFailure only closes the dialog.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.adapter.AtlasParseAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class AtlasParseCallback extends BodyReader {

     /**
      * The activity whose binding, context and listmap this callback reads and fills; it is fixed
      * in the constructor.
      */
     private final ShortVideoTestActivity owner;

     @SuppressLint("SimpleDateFormat")
    @Override
    public  void onSuccess(Object data) {
        String json= (String) data;
         ShortVideoTestActivity activity= owner;
        Utils.dialog.dismiss();
		try {
			// The body is parsed in three stages: the top-level object, then a nested object taken
			// from one of its keys, then string lists from that nested object. Each nested value
			// is round-tripped through toJson so Gson can give it the wanted type.
			HashMap responses = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
			}.getType());
			HashMap responsess = new Gson().fromJson(new Gson().toJson(responses.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
			}.getType());
			// Only the first element of this list is used, as a prefix for every row; an empty
			// list makes get(0) throw on the first loop pass, and the catch turns that into the
			// toast.
			ArrayList<String> pageSize = new Gson().fromJson(new Gson().toJson(responsess.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>() {
			}.getType());
			for (String source : (ArrayList<String>) new Gson().fromJson(new Gson().toJson(responsess.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>() {
			}.getType())) {
				HashMap<String, Object> params = new HashMap<>();

				// Each row map holds a single entry whose value joins a fixed prefix,
				// pageSize.get(0) and the current item, in that order.
				params.put(stringDecrypt(""), stringDecrypt("")+ pageSize.get(0) + source);
				// Rows are appended, not replaced; onChoiceSelected clears the list adapter before
				// a new request starts.
				activity.listmap.add(params);
			}
			// Animates the swap to the new layout and adapter set just below.
			TransitionManager.beginDelayedTransition(activity.binding.rv,new AutoTransition());
			BaseAdapter adapter= new AtlasParseAdapter(activity.listmap);
			adapter.setOnItemClickListener(new SwitchingListener(10, new ShortVideoTestActivity$1(owner)));
			// A cache as large as the row count keeps every item view built instead of recycling
			// it.
			activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
			StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
				StaggeredGridLayoutManager.VERTICAL);
			staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
			activity.binding.rv.setLayoutManager(staggeredGridLayoutManager);
			activity.binding.rv.setItemAnimator(new DefaultItemAnimator());
			activity.binding.rv.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
		}

    }

    /**
     * Keeps the activity so onSuccess can reach its views; the value 2 is passed to BodyReader
     * unchanged.
     */
    public AtlasParseCallback(ShortVideoTestActivity owner) {
         super(2);
         this.owner = owner;
    }

	// Decodes a hex string, then undoes a chained XOR over its bytes
	public static String stringDecrypt(String encodestring) {
String decodestring = "";
try {
String a = encodestring;
// Two hex characters make one byte, so an odd trailing character is dropped; each nibble is the
// character's position in the lookup string.
byte[] r = new byte[a.length() / 2];
char[] c = a.toCharArray();
for (int i = 0; i < r.length; i++) {
r[i] = (byte) (("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1]));
}
byte key = (byte) 87;
// The first byte is XORed with a fixed constant. Each later byte is XORed with the previous
// decoded byte and with key, so decoding must run left to right.
byte last = (byte) (r[0] ^ 0x64);
r[0] = last;
for (int i = 1; i < r.length; i++){
last = (byte) (last ^ r[i] ^ key);
r[i] = last;
}
decodestring = new String(r, "");
} catch (Exception e) {
e.printStackTrace();
}
return decodestring;
}

     @Override
    public  void onFailure(Exception e) {
        // Only closes the dialog: no message is shown and the list stays as it was.
        Utils.dialog.dismiss();
    }
}
