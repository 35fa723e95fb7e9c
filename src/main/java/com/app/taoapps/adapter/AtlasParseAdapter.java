/*
 * Shows one image per map entry in ItemImageBinding rows. The URL sits under a key returned by
 * stringDecrypt with key 49. It is loaded by Glide centre-cropped at immediate priority and
 * wrapped by FadeInLoads.withCrossFade for a 300 ms cross-fade into binding.image. A single view
 * type 0 is used.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasParseAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AtlasParseAdapter(ArrayList<HashMap<String, Object>> list) {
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
			// Key 49 gives mask 0x31 ^ 0x42 = 0x73, and the first raw byte is flipped with 0x20.
			byte mask = (byte) (key ^ 0x42);
			byte current = (byte) (bytes[0] ^ 0x20);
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
		return ItemImageBinding.class;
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
		var binding = (ItemImageBinding) viewBinding;
		// Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image is decoded at its
		// original size before centre-cropping. A missing key passes the text "null" to Glide as
		// the source.
		FadeInLoads.withCrossFade(300, true, Glide.with(context).load(String.valueOf(itemData.get(stringDecrypt("", 49)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
	}
}
