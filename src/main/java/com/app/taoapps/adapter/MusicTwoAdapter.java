/*
 * Binds each HashMap row to an ItemMusicTwoBinding. One map value becomes the name, a list-valued
 * entry is shown as bracketed text, and another value is loaded into the image with Glide. Map
 * keys come from stringDecrypt. getItemViewType gives each position its own type, while
 * onCreateView always returns the same binding class.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String,Object>> {

	public MusicTwoAdapter(ArrayList<HashMap<String,Object>> data) {
		super(data);
	}

	@Override
	public void onBindView(ViewBinding viewBind, HashMap<String,Object> _data, int _position, int viewType, ArrayList<HashMap<String,Object>> data) {
		ItemMusicTwoBinding view = (ItemMusicTwoBinding) viewBind;
		view.name.setText(String.valueOf(_data.get(stringDecrypt("", 114))));
		TypeToken<ArrayList<String>> _type = new TypeToken<ArrayList<String>>(){};
		// Writing the value to JSON and parsing it back turns a list or array value into an
		// ArrayList<String>. A value that is not a JSON array makes Gson throw. A null value
		// parses to null, and the toArray call below then throws.
		ArrayList<String> _array = new Gson().fromJson(new Gson().toJson(_data.get(stringDecrypt("", 114))),_type.getType());
		// Arrays.toString gives text such as "[a, b]", or "[]" for an empty list.
		view.content.setText(Arrays.toString(_array.toArray(new String[0])));
        // Integer.MIN_VALUE on both sides is Glide's original-size marker, and IMMEDIATE is its
        // highest load priority; the request passes through FadeInLoads.withCrossFade with 300 and
        // true.
        FadeInLoads.withCrossFade(300, true, Glide.with(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 114))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(view.image);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicTwoBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String,Object> item) {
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
			// Example: k = 114 (0x72) gives key 0x72 ^ 0x71 = 0x03, while the first byte is XORed
			// with 0x46 alone.
			byte key = (byte) (k ^ 0x71);
			byte previous = (byte) (bytes[0] ^ 0x46);
			bytes[0] = previous;
			for (int j = 1; j < len; j++) {
				previous = (byte) (previous ^ bytes[j] ^ key);
				bytes[j] = previous;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
