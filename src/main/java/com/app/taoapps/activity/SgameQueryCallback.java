package com.app.taoapps.activity;

import androidx.activity.result.ufeddu628u640u642_2;

import com.app.taoapps.adapter.SgameQueryAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class SgameQueryCallback extends BodyReader {
	private final SgameQueryActivity activity;
	public SgameQueryCallback(SgameQueryActivity activity) {
		super(2);
		this.activity = activity;
	}
	@Override public final void onSuccess(java.lang.Object result) {
		SgameQueryActivity _this = activity;
		java.lang.String json = (java.lang.String)result;
		Utils.dialog.dismiss();
		try{
			ArrayList<HashMap<String,Object>> list = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
			androidx.transition.TransitionManager.beginDelayedTransition(_this.binding.rv, new androidx.transition.AutoTransition());
			BaseAdapter adapter = new SgameQueryAdapter(list);
			adapter.setOnItemClickListener(new ufeddu628u640u642_2(14, this));
			_this.binding.rv.setAdapter(adapter);
		}catch(JsonSyntaxException | NullPointerException e){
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

            byte xorKey = 0x2B;
            byte result = (byte) (bytes[0] ^ 0x4F);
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
