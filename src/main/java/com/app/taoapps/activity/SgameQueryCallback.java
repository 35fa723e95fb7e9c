/*
 * Receives HTTP bodies in one of two roles, chosen by the constructor. Built with the activity, it
 * parses a JSON array of maps into SgameQueryAdapter rows. Built with an owner callback, it parses
 * a JSON object, pulls a nested object out of it and shows selected fields, joined with fixed
 * text, in Utils.showConfirmDialog. onSuccess picks the role by testing owner for null. Parse
 * failures from Gson and missing keys are printed and leave the screen unchanged.
 */
package com.app.taoapps.activity;

import androidx.activity.result.SharedCallback;

import com.app.taoapps.adapter.SgameQueryAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dismisses the shared loading dialog on both success and error. Made with the activity, it fills
 * the list; made with the list callback (owner), it shows chosen fields in a confirm dialog.
 */
public final class SgameQueryCallback extends SgameQueryActivity$1 {
	private final SgameQueryActivity activity;
    /**
     * This is non-null only in the detail role; onDetailSuccess also reads the dialog's context
     * from its this$0.
     */
    public final SgameQueryActivity$1 owner;

	public SgameQueryCallback(SgameQueryActivity activity) {
		super(activity);
		this.activity = activity;
		this.owner = null;
	}

    public SgameQueryCallback(final SgameQueryActivity$1 owner) {
        // Both constructors hand the superclass the same activity; here it is taken from the
        // owner's this$0.
        super(owner.this$0);
        this.activity = owner.this$0;
        this.owner = owner;
    }

	@Override public final void onSuccess(java.lang.Object result) {
		if (owner != null) {
			onDetailSuccess(result);
			return;
		}
		SgameQueryActivity _this = activity;
		java.lang.String json = (java.lang.String)result;
		// The dialog is dismissed before parsing, so it closes even when the JSON is rejected.
		Utils.dialog.dismiss();
		try{
			// The body must be a top-level JSON array of objects, and each element becomes one
			// map. Numeric values arrive as Gson's default number type for Object fields.
			ArrayList<HashMap<String,Object>> list = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
			// Starting the transition before setAdapter lets the list's first appearance animate.
			androidx.transition.TransitionManager.beginDelayedTransition(_this.binding.rv, new androidx.transition.AutoTransition());
			BaseAdapter adapter = new SgameQueryAdapter(list);
			// Row clicks go to SharedCallback with code 14 and this callback.
			adapter.setOnItemClickListener(new SharedCallback(14, this));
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

            // This decoder uses a fixed chain key and first-byte mask rather than a key passed in
            // by the caller, as SgameQueryActivity.stringDecrypt does.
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

    // Hex-decodes the input, then undoes the chained XOR
    public static String decodeXorHex(String hex) {
        try {
            // The byte count is half the text length, so each pair of lowercase hex characters
            // yields one byte.
            byte[] bytes = new byte[hex.length() / 2];
            char[] chars = hex.toCharArray();
            String hexChars = "0123456789abcdef";

            for (int i = 0; i < bytes.length; i++) {
                int high = hexChars.indexOf(chars[i * 2]) << 4;
                int low = hexChars.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) 85;

            // The running value is combined as prev ^ byte ^ key. Because XOR is commutative, this
            // is the same chaining as in the other decoders.
            byte prev = (byte) (bytes[0] ^ 0x45);
            bytes[0] = prev;
            for (int i = 1; i < bytes.length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }

            // The bytes are read as UTF-8 text.
            return new String(bytes, "UTF-8");
        }  catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onDetailSuccess(final Object o) {
        final String s = (String)o;
        Utils.dialog.dismiss();
        try {
            // The body must be a JSON object. One of its values is itself an object, which is
            // extracted on the next line.
            final HashMap hashMap = (HashMap) new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Round-tripping the nested value through toJson turns Gson's inner map into a typed
            // HashMap. A missing key serializes to null and parses back to null, so the get calls
            // below throw a NullPointerException, which is caught.
            final HashMap hashMap2 = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(decodeXorHex("21504040"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The dialog title is one field of the nested object. The message alternates fixed
            // decoded text with further fields, and string concatenation prints any absent field
            // as null.
            Utils.showConfirmDialog(this.owner.this$0.context, String.valueOf(hashMap2.get(decodeXorHex("2458505d47"))), decodeXorHex("a3287a0725730324740a2b760e0673") + hashMap2.get(decodeXorHex("3050415040444448515d")) + decodeXorHex("4f55ba3c630913723d0673") + hashMap2.get(decodeXorHex("24464251")) + decodeXorHex("655d") + hashMap2.get(decodeXorHex("24464251646a4d4742")) + decodeXorHex("6c7655ba086f3113723d0673") + hashMap2.get(decodeXorHex("265f4858")) + decodeXorHex("655d") + hashMap2.get(decodeXorHex("265f48587c6a4d4742")) + decodeXorHex("6c7655b82e483213723d0673") + hashMap2.get(decodeXorHex("3557484c4a525853")) + decodeXorHex("655d") + hashMap2.get(decodeXorHex("3557484c4a525853606a4d4742")) + decodeXorHex("6c"));
        }
        catch (JsonSyntaxException | NullPointerException ex2) {
            ex2.printStackTrace();
        }
    }
}
