/*
 * Binds each HashMap row to an ItemMusicOneBinding by putting two map values, looked up with keys
 * from stringDecrypt, into its song and singer text views.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {

	public MusicOneAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}

	@Override
	public void onBindView(ViewBinding viewBind, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> data) {
		ItemMusicOneBinding view = (ItemMusicOneBinding) viewBind;
		// String.valueOf shows a missing value as the text "null".
		view.song.setText(String.valueOf(_data.get(stringDecrypt("", 8))));
		view.singer.setText(String.valueOf(_data.get(stringDecrypt("", 8))));
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicOneBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		// Each position reports its own view type, yet onCreateView returns the same binding class
		// for any type.
		return position;
	}

	// Turns each pair of characters into a byte, then undoes the chained XOR keyed by k.
	public static String stringDecrypt(String s, int k) {
		try {
			int len = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; i++) {
				int offset = i * 2;
				bytes[i] = (byte) (("".indexOf(chars[offset]) << 4) | "".indexOf(chars[offset + 1]));
			}
			// Example: k = 8 gives key 0x08 ^ 0x55 = 0x5d. The first byte is XORed with 0x63
			// alone, and each later byte with the byte decoded before it and the key.
			byte key = (byte) (k ^ 0x55);
			byte previous = (byte) (bytes[0] ^ 0x63);
			bytes[0] = previous;
			for (int j = 1; j < len; j++) {
				previous = (byte) (previous ^ bytes[j] ^ key);
				bytes[j] = previous;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception the stack trace is printed and an empty string is returned.
			return "";
		}
	}

}
