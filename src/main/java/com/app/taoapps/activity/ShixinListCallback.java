/*
 * Parses the body as a JSON object, reads one value as an array of objects and shows it through
 * LiveTwoAdapter in a three-column grid. Row clicks go to LiveAndWallpaperItemListener with code
 * 8. openChannel starts PlayerActivity for a chosen item, passing two of its fields and a boolean
 * as extras. Unlike the sibling callbacks, this class extends BodyReader directly, with the
 * argument 2.
 */
package com.app.taoapps.activity;

import android.content.Intent;

import androidx.navigation.ui.LiveAndWallpaperItemListener;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.taoapps.adapter.LiveTwoAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShixinListCallback extends BodyReader {
	private final ShixinListActivity activity;
	public ShixinListCallback(ShixinListActivity activity) {
		super(2);
		// The activity is held privately; openChannel reads it through the callback passed in.
		this.activity = activity;
	}
	@Override public final void onSuccess(java.lang.Object result) {
		ShixinListActivity _this = activity;
		java.lang.String json = (java.lang.String)result;
		Utils.dialog.dismiss();
		try{
			HashMap<String,Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String,Object>>() {}.getType());
			// A missing key round-trips to a null list, which goes straight to the adapter.
			ArrayList<HashMap<String,Object>> list = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
			androidx.transition.TransitionManager.beginDelayedTransition(_this.binding.getRoot(), new androidx.transition.AutoTransition());
			BaseAdapter adapter = new LiveTwoAdapter(list);
			adapter.setOnItemClickListener(new LiveAndWallpaperItemListener(8, this));
			// The grid layout manager is set only after data arrives, on each success, with three
			// columns.
			_this.binding.rv.setLayoutManager(new GridLayoutManager(_this.context, 3));
			_this.binding.rv.setAdapter(adapter);
		}catch(JsonSyntaxException e){
			e.printStackTrace();
		}
	}
	/** Plays a live channel of the list (its address and name) in the player. */
	public static void openChannel(ShixinListCallback callback, HashMap item) {
		// Being a static member of this class lets the method read the private activity field from
		// any callback instance passed to it.
		ShixinListActivity activity = callback.activity;
		// String.valueOf turns missing item fields into the text null, and the third extra is the
		// literal true.
		activity.startActivity(new Intent(activity.context, PlayerActivity.class)
				.putExtra(decodeString(""), String.valueOf(item.get(decodeString(""))))
				.putExtra(decodeString(""), String.valueOf(item.get(decodeString(""))))
				.putExtra(decodeString(""), true));
	}

	@Override public final void onError(java.lang.Exception error) {
		Utils.dialog.dismiss();
	}

    // Decodes a hex-encoded, XOR-chained string
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(charArray[2 * i]) << 4) | "".indexOf(charArray[2 * i + 1]));
            }

            // This class has its own fixed chain key and first-byte mask, distinct from those in
            // ShixinCallback.
            byte xorKey = 0x15;
            byte result = (byte) (bytes[0] ^ 0x36);
            bytes[0] = result;

            for (int i = 1; i < len; i++) {
                // Every byte is XORed with the previous decoded byte and the key, so decoding must
                // run from left to right.
                result = (byte) (bytes[i] ^ result ^ xorKey);
                bytes[i] = result;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
