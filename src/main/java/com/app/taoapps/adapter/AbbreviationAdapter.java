/*
 * Shows each map in the list as one button-styled row. The base adapter is always handed
 * ItemButtonBinding and a single view type 0. onBindView then writes one map value, looked up
 * under a key returned by stringDecrypt, as the row's text.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AbbreviationAdapter(ArrayList<HashMap<String, Object>> list) {
		super(list);
	}

	// Decodes pairs of characters into bytes, then reverses a chained XOR.
	public static String stringDecrypt(String encoded, int key) {
		try {
			int length = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			// Each decoded byte after the first is the previous decoded byte XOR the raw byte XOR
			// this mask, so decoding must run strictly left to right. For example, key 42 gives
			// mask 0x2a ^ 0x5e = 0x74.
			byte mask = (byte) (key ^ 0x5e);
			byte current = (byte) (bytes[0] ^ 0x70);
			bytes[0] = current;
			for (int i = 1; i < length; i++) {
				current = (byte) (current ^ bytes[i] ^ mask);
				bytes[i] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemButtonBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> itemData) {
		return 0;
	}

	@Override
	public void onBindView(
		final ViewBinding viewBinding,
		final HashMap<String, Object> itemData,
		final int position,
		final int viewType,
		final ArrayList<HashMap<String, Object>> list) {
		var binding = (ItemButtonBinding) viewBinding;

		// String.valueOf turns a missing key into the text "null" rather than throwing.
		binding.text.setText(String.valueOf(itemData.get(stringDecrypt("", 42))));
	}
}
