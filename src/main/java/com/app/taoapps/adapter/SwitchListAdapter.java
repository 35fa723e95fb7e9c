/*
 * Binds each map to a themed card with a name and a content line. The card and both texts are
 * recoloured on every bind by passing ThemeColors.resolveColor a numeric id and a color resource.
 * setSelection records an index and forces a full rebind, and each position reports its own view
 * type.
 */
package com.app.taoapps.adapter;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {
	
	/**
	 * Selected index; it starts at 0 and changes only through setSelection.
	 */
	private int selected = 0;
	
	public SwitchListAdapter(ArrayList<HashMap<String, Object>> _arr) {
		super(_arr);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemSwitchListBinding.class;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int itemType, ArrayList<HashMap<String, Object>> _list) {
		ItemSwitchListBinding holder = (ItemSwitchListBinding) viewBinding;
		holder.name.setText(String.valueOf(_data.get(stringDecrypt("", 6))));
		holder.content.setText(String.valueOf(_data.get(stringDecrypt("", 6))));
		// Colours are applied on each bind, so any rebind, such as the one setSelection triggers,
		// picks up whatever ThemeColors resolves at that moment.
		holder.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, 2130903380, R.color.card_background));
		holder.name.setTextColor(ThemeColors.resolveColor(context, 2130903349, R.color.list_text));
		holder.content.setTextColor(ThemeColors.resolveColor(context, 2130903349, R.color.list_text));
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setSelection(int index) {
		this.selected = index;
		// notifyDataSetChanged rebinds every row, which is why the full-refresh lint check is
		// suppressed above.
		notifyDataSetChanged();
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
			// k = 116 ^ p, and p = 6 gives 114 (1110100 ^ 0000110 = 1110010).
			byte k = (byte) (116 ^ p);
			b[0] = (byte) (b[0] ^ 53);
			for (int j=1; j<l; j++)
				b[j] = (byte) (b[j] ^ b[j-1] ^ k);
			return new String(b, "");
		} catch (Exception ex) {
			// Decoding errors are printed and the fallback literal is returned in place of a
			// thrown exception.
			ex.printStackTrace();
			return "";
		}
	}
}
