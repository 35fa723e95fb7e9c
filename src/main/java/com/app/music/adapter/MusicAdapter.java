/*
 * Recycler adapter over a list of string-keyed maps, each drawn as an ItemMusicKwBinding row.
 * Binding a row sets the name and content text and loads the row image through Glide with a 300 ms
 * cross fade, picking the image source from which keys the map holds. It then applies theme
 * colours and attaches the more-button handler. The adapter also tracks one selected position and
 * refreshes both the old and the new row when it changes. Every map key is produced by
 * stringDecrypt with seed 71.
 */
package com.app.music.adapter;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicKwBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
	/**
	 * A value of -1 means no row is selected yet.
	 */
	private int selected = -1;

	/**
	 * Null until setOnMoreClickListener is called; onBindView attaches the more button only when
	 * this field is set.
	 */
	private OnMoreClickListener onMoreClickListener;

	public MusicAdapter(ArrayList<HashMap<String, Object>> list){
		super(list);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		// Every view type uses the same row binding class.
		return ItemMusicKwBinding.class;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int type, ArrayList<HashMap<String, Object>> list) {
		ItemMusicKwBinding binding = ((ItemMusicKwBinding)viewBinding);
		// Whether this key is present decides between loading straight from the map value and
		// building a URL in the else branch.
		boolean hasKey = data.containsKey(stringDecrypt("", 71));
		Priority priority = Priority.IMMEDIATE;
		RequestBuilder builder;
		DrawableCrossFadeFactory fadeFactory;
		if (hasKey) {
			binding.name.setText(String.valueOf(data.get(stringDecrypt("", 71))));
			binding.content.setText(String.valueOf(data.get(stringDecrypt("", 71))));
			androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
					(RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
					.load(String.valueOf(data.get(stringDecrypt("", 71)))).centerCrop())
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority))
					.into(binding.image);
			// A second Glide request into binding.image cancels the first one on that view, so
			// this later load is the one shown.
			if (!data.containsKey(stringDecrypt("", 71))) {
				binding.iconCard.setVisibility(View.GONE);
			} else {
				binding.iconCard.setVisibility(View.VISIBLE);
				builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
						.load(String.valueOf(data.get(stringDecrypt("", 71)))).centerCrop())
						.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority);
				// With cross-fade enabled, the old drawable of a recycled row fades out while the
				// new one fades in, over 300 ms.
				fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
				builder.transition(DrawableTransitionOptions.withCrossFade(fadeFactory))
						.into(binding.image);
			}
		} else {
			// Without the key, the image comes from one of three sources: the placeholder mipmap,
			// a prefix plus the value with a substring replaced, or a prefix plus the raw value.
			binding.name.setText(String.valueOf(data.get(stringDecrypt("", 71))));
			binding.content.setText(String.valueOf(data.get(stringDecrypt("", 71))));
			if (!data.containsKey(stringDecrypt("", 71))
					&& TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 71))))) {
				if (!data.containsKey(stringDecrypt("", 71))
						&& TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 71))))) {
					builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
							.load(R.mipmap.placeholder).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
							.priority(priority);
					fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
				} else if (String.valueOf(data.get(stringDecrypt("", 71)))
						.contains(stringDecrypt("", 71))) {
					builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
							.load(stringDecrypt("", 71) + String.valueOf(data.get(stringDecrypt("", 71)))
							.replace(stringDecrypt("", 71), stringDecrypt("", 71))).centerCrop())
							.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority);
					fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
				} else {
					builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
							.load(stringDecrypt("", 71) + data.get(stringDecrypt("", 71))).centerCrop())
							.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority);
					fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
				}
			} else if (String.valueOf(data.get(stringDecrypt("", 71)))
					.contains(stringDecrypt("", 71))) {
				builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
						.load(stringDecrypt("", 71) + String.valueOf(data.get(stringDecrypt("", 71)))
						.replace(stringDecrypt("", 71), stringDecrypt("", 71))).centerCrop())
						.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority);
				fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
			} else {
				builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
						.load(stringDecrypt("", 71) + data.get(stringDecrypt("", 71))).centerCrop())
						.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(priority);
				fadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
			}
			// All three paths share one cross-fade transition and the same target view.
			builder.transition(DrawableTransitionOptions.withCrossFade(fadeFactory))
					.into(binding.image);
		}
		// The colour is set on every bind so that a recycled row does not keep a colour from its
		// earlier item.
		binding.name.setTextColor(ThemeColors.resolveColor(context, 2130903349, R.color.item_text));
		binding.content.setTextColor(ThemeColors.resolveColor(context, 2130903349, R.color.item_text));
		// Rows bound before a listener is set get no more-button handler until they are bound
		// again.
		if (onMoreClickListener != null) {
			binding.more.setOnClickListener(v -> onMoreClickListener.onMoreClick(data));
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setSelection(int position) {
		// Selecting the current position again does nothing. Otherwise, moving from 2 to 5
		// notifies row 2 and then row 5, so both are bound again.
		if (this.selected != position) {
			notifyItemChanged(this.selected);
			this.selected = position;
			notifyItemChanged(this.selected);
		}
	}

	public int getSelection() {
		return this.selected;
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> data) {
		// Every row uses view type 0.
		return 0;
	}

	public void setOnMoreClickListener(OnMoreClickListener listener) {
		this.onMoreClickListener = listener;
	}

	/**
	 * The listener must already be set. The position and view arguments are not passed on.
	 */
	public static void dispatchMoreClick(MusicAdapter adapter, HashMap<String, Object> data, int position, View view) {
		adapter.onMoreClickListener.onMoreClick(data);
	}

	// Decodes an obfuscated string constant.
	public static String stringDecrypt(String input, int seed) {
		// Same scheme as decryptString, but the key comes from the seed and the first byte is
		// XORed with 0x74. With seed 71 the key is 0x47^0x2F = 0x68. Any exception is logged and
		// an empty string is returned.
		try {
			int length = input.length() / 2;
			char[] hexChars = input.toCharArray();
			byte[] decoded = new byte[length];
			for (int i = 0; i < length; i++) {
				int k = i * 2;
				int high = "".indexOf(hexChars[k]) << 4;
				decoded[i] = (byte) ("".indexOf(hexChars[k + 1]) | high);
			}
			byte key = (byte) (seed ^ 0x2f);
			byte previous = (byte) (decoded[0] ^ 0x74);
			decoded[0] = previous;
			for (int i = 1; i < length; i++) {
				previous = (byte) (previous ^ decoded[i] ^ key);
				decoded[i] = previous;
			}
			return new String(decoded, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Receives the whole data map of the row whose more button was tapped.
	 */
	public interface OnMoreClickListener {
		void onMoreClick(HashMap<String, Object> data);
	}
}
