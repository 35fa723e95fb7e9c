/*
 * Lists sniffed audio entries held as string-keyed maps. The row name is a file name guessed from
 * a URL value, and the content is a human-readable size parsed from another value. getItemViewType
 * returns the position, so no two rows share a view type.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemAudioSniffBinding;
import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AudioSniffAdapter(ArrayList<HashMap<String, Object>> list) {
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
			// Key 20 gives mask 0x14 ^ 0x30 = 0x24, and the first raw byte is flipped with 0x2a.
			byte mask = (byte) (key ^ 0x30);
			byte current = (byte) (bytes[0] ^ 0x2a);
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
		return ItemAudioSniffBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> itemData) {
		return position;
	}

	@Override
	public void onBindView(
		final ViewBinding viewBinding,
		final HashMap<String, Object> itemData,
		final int position,
		final int viewType,
		final ArrayList<HashMap<String, Object>> list) {
		var binding = (ItemAudioSniffBinding) viewBinding;

		// Passing null for both content disposition and MIME type makes guessFileName derive the
		// name from the URL alone.
		binding.name.setText((URLUtil.guessFileName(String.valueOf(itemData.get(stringDecrypt("", 20))), null, null)));
		// After one decoded substring is replaced by another, the text must parse as a double.
		// Otherwise NumberFormatException escapes the bind, and a missing key gives "null", which
		// also fails to parse. Math.round yields a long, so "1536.4" becomes 1536 before
		// formatting.
		binding.content.setText((Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(itemData.get(stringDecrypt("", 20))).replace(stringDecrypt("", 20), stringDecrypt("", 20)))))));
	}
}
