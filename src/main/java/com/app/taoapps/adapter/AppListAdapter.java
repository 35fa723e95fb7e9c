/*
 * Binds app rows held as string-keyed maps to ItemAppListBinding: name, size and content text, an
 * icon loaded by Glide with a 300 ms cross-fade, a button and a slanted corner label. Every map
 * key and every compared or inserted string comes from stringDecrypt with key 61. Binding runs in
 * two independent passes. The first chooses the icon source and the button's visibility. The
 * second chooses the label, and it may reload the icon and show the button again over what the
 * first pass set.
 */
package com.app.taoapps.adapter;

import com.app.taoapps.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemAppListBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AppListAdapter(ArrayList<HashMap<String, Object>> list) {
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
			// Key 61 gives mask 0x3d ^ 0x3b = 0x06, and the first raw byte is flipped with 0x3a
			// before the chain starts.
			byte mask = (byte) (key ^ 0x3b);
			byte current = (byte) (bytes[0] ^ 0x3a);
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
		return ItemAppListBinding.class;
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
		var binding = (ItemAppListBinding) viewBinding;
		// The name is the stored value with every occurrence of one decoded substring removed.
		binding.name.setText(String.valueOf(itemData.get(stringDecrypt("", 61))).replace(stringDecrypt("", 61), ""));
		// This is a cast, not a conversion: a value that is not a CharSequence throws
		// ClassCastException, and a missing value sets null text.
		binding.size.setText((CharSequence) itemData.get(stringDecrypt("", 61)));
		// In this branch the icon URL is a decoded prefix plus a map value, and content is not
		// written. A recycled row therefore keeps whatever content text it showed before.
		if (String.valueOf(itemData.get(stringDecrypt("", 61))).equals(stringDecrypt("", 61))) {
			Glide.with(context).load(stringDecrypt("", 61) + itemData.get(stringDecrypt("", 61))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.imageview1);
			binding.materialbutton1.setVisibility(View.VISIBLE);
		} else {
			binding.content.setText(String.valueOf(itemData.get(stringDecrypt("", 61))));
			// If the value contains the decoded marker, it is loaded as a complete URL and the
			// button is hidden. Otherwise a prefix is prepended and the button is shown.
			if (String.valueOf(itemData.get(stringDecrypt("", 61))).contains(stringDecrypt("", 61))) {
				androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true, Glide.with(context).load(String.valueOf(itemData.get(stringDecrypt("", 61)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.imageview1);
				binding.materialbutton1.setVisibility(View.GONE);
			} else {
				Glide.with(context).load(stringDecrypt("", 61) + itemData.get(stringDecrypt("", 61))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.imageview1);
				binding.materialbutton1.setVisibility(View.VISIBLE);
			}
		}
		// The label pass is checked separately from the icon pass above, so a row can match both.
		if (String.valueOf(itemData.get(stringDecrypt("", 61))).equals(stringDecrypt("", 61))
				&& !String.valueOf(itemData.get(stringDecrypt("", 61))).contains(stringDecrypt("", 61))) {
			androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true, Glide.with(context).load(String.valueOf(itemData.get(stringDecrypt("", 61)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.imageview1);
			binding.materialbutton1.setVisibility(View.VISIBLE);
			binding.st.setVisibility(View.VISIBLE);
			SlantedTextView st = binding.st;
			st.mText = stringDecrypt("", 61);
			st.postInvalidate();
			// Both the stored background colour and the paint colour are set directly on the
			// view's fields, followed by a posted redraw.
			int color = st.mSlantedBackgroundColor = ContextCompat.getColor(context, R.color.theme_red);
			st.mPaint.setColor(color);
			st.postInvalidate();
		} else {
			// This path changes only the text and visibility, never the colour. A reused label
			// therefore keeps the red set by an earlier bind.
			if (String.valueOf(itemData.get(stringDecrypt("", 61))).contains(stringDecrypt("", 61)) || String.valueOf(itemData.get(stringDecrypt("", 61))).contains(stringDecrypt("", 61))) {
				binding.st.setVisibility(View.VISIBLE);
				binding.st.mText = stringDecrypt("", 61);
				binding.st.postInvalidate();
			} else {
				binding.st.setVisibility(View.GONE);
			}
		}
	}
}
