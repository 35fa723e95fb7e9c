/*
 * Parses the HTTP body as a JSON object, reads one of its values as an array of objects and shows
 * that array through LiveOneAdapter. Row clicks are routed to ItemActionListener together with the
 * parsed list. The loading dialog is dismissed on both success and error.
 */
package com.app.taoapps.activity;

import com.app.taoapps.adapter.LiveOneAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShixinCallback extends ShixinActivity$1 {
	private final ShixinActivity activity;
	public ShixinCallback(ShixinActivity activity) {
		super(activity);
		// The activity is kept here as well as in the superclass, because onSuccess reads its
		// binding.
		this.activity = activity;
	}
	@Override public final void onSuccess(java.lang.Object result) {
		ShixinActivity _this = activity;
		java.lang.String json = (java.lang.String)result;
		Utils.dialog.dismiss();
		try{
			HashMap<String,Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String,Object>>() {}.getType());
			// The inner value is serialized and parsed again to get a typed list. A missing key
			// round-trips to a null list, which is handed to the adapter.
			ArrayList<HashMap<String,Object>> list = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
			// Here the transition covers the whole root view, not only the list as in
			// SgameQueryCallback.
			androidx.transition.TransitionManager.beginDelayedTransition(_this.binding.getRoot(), new androidx.transition.AutoTransition());
			BaseAdapter adapter = new LiveOneAdapter(list);
			// The listener gets action code 1, this callback and the same list instance that the
			// adapter shows.
			adapter.setOnItemClickListener(new ItemActionListener(1, this, list));
			_this.binding.rv.setAdapter(adapter);
		}catch(JsonSyntaxException e){
			e.printStackTrace();
		}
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

            // This class uses its own fixed chain key and first-byte mask, so strings must be
            // decoded with this method and not a sibling's.
            byte xorKey = 0x22;
            byte result = (byte) (bytes[0] ^ 0x0D);
            bytes[0] = result;

            for (int i = 1; i < len; i++) {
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
