/*
 * Lists each map as a two-line row, with a name and a content line both read from map entries
 * keyed by decoded strings. Each position reports its own view type.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ShixinVideoAdapter extends BaseAdapter<HashMap<String, Object>> {
	
	public ShixinVideoAdapter(ArrayList<HashMap<String, Object>> _arr) {
		super(_arr);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicThreeBinding.class;
	}

	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int itemType, ArrayList<HashMap<String, Object>> _list) {
		ItemMusicThreeBinding holder = (ItemMusicThreeBinding) viewBinding;
		holder.name.setText(String.valueOf(_data.get(stringDecrypt("", 27))));
		// As with the name, a missing entry shows as "null" rather than failing the bind.
		holder.content.setText(String.valueOf(_data.get(stringDecrypt("", 27))));
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		// Returning the position gives every row a distinct view type, unlike the adapters here
		// that return 0.
		return position;
	}
	// Decodes a hex string whose bytes are XOR-chained with a key derived from p.
	public static String stringDecrypt(String s, int p) {
		try {
			int l = s.length() / 2;
			byte[] b = new byte[l];
			char[] C = s.toCharArray();
			for (int i = 0; i < l; i++) {
				int R = "".indexOf(C[2 * i]) << 4;
				b[i] = (byte) (R | "".indexOf(C[2 * i + 1]));
			}
			// k = 118 ^ p, and p = 27 gives 109 (1110110 ^ 0011011 = 1101101).
			byte k = (byte) (118 ^ p);
			// Only the first byte uses the fixed mask 14; every later byte chains off its decoded
			// predecessor.
			b[0] = (byte) (b[0] ^ 14);
			for (int j=1; j<l; j++)
				b[j] = (byte) (b[j] ^ b[j-1] ^ k);
			return new String(b, "");
		} catch (Exception ex) {
			// Decoding failures are printed and turned into the fallback literal.
			ex.printStackTrace();
			return "";
		}
	}
}
