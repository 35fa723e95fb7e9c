/*
 * Shows a list of media entries, each a HashMap, as image, video or audio rows. getItemViewType
 * tests one map value for three substrings in turn and returns 0, 1 or 2. onCreateView maps that
 * type to a binding class, and onBindView fills the matching binding. Video rows tag their image
 * view with the row's map and start a TaskRunnable on a background pool, and bindSniffVideo shows
 * a frame only while that tag still matches. Every row shows a size parsed from a map value and
 * formatted by Utils.formatFileSize.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemSniffAudioBinding;
import com.app.taoapps.databinding.ItemSniffImageBinding;
import com.app.taoapps.TaskRunnable;
import com.app.taoapps.databinding.ItemSniffVideoBinding;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String,Object>> {

	public ParseAdapter(ArrayList<HashMap<String,Object>> data) {
		super(data);
	}

	@Override
	@SuppressLint("CheckResult")
	public void onBindView(ViewBinding viewBind, HashMap<String,Object> _data, int _position, int viewType, ArrayList<HashMap<String,Object>> data) {
		// The casts below hold only because onCreateView returned the binding class for the same
		// viewType.
		if (viewType == 0) {
			ItemSniffImageBinding view = (ItemSniffImageBinding) viewBind;
            FadeInLoads.withCrossFade(300, true, Glide.with(context)
                    .asDrawable()
                    .load(String.valueOf(_data.get(stringDecrypt("", 104))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE))
                    .into(view.image);
			view.content.setText(stringDecrypt("", 104));
			view.name.setText(String.valueOf(_data.get(stringDecrypt("", 104))));
			// The value is turned into a string, changed by replace, parsed as a double and
			// rounded to a long; if it is not numeric after the replace, NumberFormatException
			// escapes the bind.
			view.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 104))).replace(stringDecrypt("", 104),stringDecrypt("", 104))))));
		}
		if (viewType == 1) {
			ItemSniffVideoBinding view = (ItemSniffVideoBinding) viewBind;
			// Builds the thumbnail off the main thread and shows it on the UI thread, if the row still shows this item.
			view.image.setTag(_data);
			// The item, the adapter and the binding all go to TaskRunnable, so the background work
			// can reach this row later.
			Executors.newCachedThreadPool().execute(new TaskRunnable(3, _data, this, view));
			view.content.setText(stringDecrypt("", 104));
			view.name.setText(String.valueOf(_data.get(stringDecrypt("", 104))));
			view.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 104))).replace(stringDecrypt("", 104),stringDecrypt("", 104))))));
		}
		if (viewType == 2) {
			ItemSniffAudioBinding view = (ItemSniffAudioBinding) viewBind;
			view.name.setText(String.valueOf(_data.get(stringDecrypt("", 104))));
			view.content.setText(stringDecrypt("", 104));
			view.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 104))).replace(stringDecrypt("", 104),stringDecrypt("", 104))))));
		}
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			return ItemSniffImageBinding.class;
		}
		if (viewType == 1) {
			return ItemSniffVideoBinding.class;
		}
		if (viewType == 2) {
			return ItemSniffAudioBinding.class;
		}
		// Any unknown type falls back to the image layout, the same default that getItemViewType
		// returns.
		return ItemSniffImageBinding.class;
	}

	@Override
	public int getItemViewType(int position, HashMap<String,Object> item) {
		// The checks run in order and the first match wins, so a value containing several of the
		// substrings gets the lowest type; a missing key becomes the text "null".
		if (String.valueOf(item.get(stringDecrypt("", 104))).contains(stringDecrypt("", 104))) {
			return 0;
		}
		if (String.valueOf(item.get(stringDecrypt("", 104))).contains(stringDecrypt("", 104))) {
			return 1;
		}
		if (String.valueOf(item.get(stringDecrypt("", 104))).contains(stringDecrypt("", 104))) {
			return 2;
		}
		return 0;
	}

	// Turns each pair of characters into a byte, then undoes the chained XOR keyed by k.
	public static void bindSniffVideo(ParseAdapter adapter, HashMap<String, Object> data, ItemSniffVideoBinding view) {
		// The frame is read on the calling thread and only the view update is posted;
		// adapter.context must be an Activity, or the cast throws ClassCastException.
		Bitmap bitmap = Utils.getVideoFrame(String.valueOf(data.get(stringDecrypt("", 104))));
		((Activity) adapter.context).runOnUiThread(() -> {
			// The identity check drops the frame if the row was rebound to another map while
			// loading, so a reused row never shows another item's thumbnail.
			if (view.image.getTag() == data) view.image.setImageBitmap(bitmap);
		});
	}

	public static String stringDecrypt(String s, int k) {
		try {
			int len = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; i++) {
				int offset = i * 2;
				bytes[i] = (byte) (("".indexOf(chars[offset]) << 4) | "".indexOf(chars[offset + 1]));
			}
			// Example: k = 104 (0x68) gives key 0x68 ^ 0x05 = 0x6d, while the first byte is XORed
			// with 0x45 alone.
			byte key = (byte) (k ^ 0x05);
			byte previous = (byte) (bytes[0] ^ 0x45);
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
