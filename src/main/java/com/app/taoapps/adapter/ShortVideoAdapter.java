/*
 * Binds short-video rows with a name, a formatted file size and a cover that is either a still
 * image or a video frame. A test on a map value picks the branch. One branch hides the play badge
 * and loads the URL with Glide. The other shows the badge, grabs a frame with Utils.getVideoFrame
 * on a worker thread, and posts the bitmap back through the Activity's UI thread. Map keys and
 * literals come from stringDecrypt with p = 57.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemShortVideoBinding;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>> {
	
	public ShortVideoAdapter(ArrayList<HashMap<String, Object>> _arr) {
		super(_arr);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemShortVideoBinding.class;
	}

	@SuppressLint("")
	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int itemType, ArrayList<HashMap<String, Object>> _list) {
		ItemShortVideoBinding holder = (ItemShortVideoBinding) viewBinding;
		holder.name.setText(String.valueOf(_data.get(stringDecrypt("", 57))));
		// The size value is cleaned with a replace, parsed as a double and rounded to a long for
		// Utils.formatFileSize. A value that is still not numeric, including a missing one that
		// becomes "null", throws NumberFormatException out of the bind.
		holder.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 57))).replace(stringDecrypt("", 57), stringDecrypt("", 57))))));
		// The two checks are separate ifs, not if/else. When both match, the second runs last, so
		// its content text and visible play badge win, while the Glide load from the first is
		// still issued.
		if (String.valueOf(_data.get(stringDecrypt("", 57))).contains(stringDecrypt("", 57))) {
			holder.content.setText(stringDecrypt("", 57));
			holder.playCard.setVisibility(View.INVISIBLE);
			FadeInLoads.withCrossFade(300, true, Glide.with(context)
					.load(String.valueOf(_data.get(stringDecrypt("", 57))))
					.centerCrop()
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.priority(Priority.IMMEDIATE))
					.into(holder.image);
		}
		if (String.valueOf(_data.get(stringDecrypt("", 57))).contains(stringDecrypt("", 57))) {
			holder.content.setText(stringDecrypt("", 57));
			holder.playCard.setVisibility(View.VISIBLE);
			// A new cached pool is created on each bind that takes this branch.
			ExecutorService execudeordeor = Executors.newCachedThreadPool();
			execudeordeor.execute(() -> {
				// The frame is read on the pool thread. context must be an Activity, or the cast
				// throws ClassCastException on that thread.
				final Bitmap bmp = Utils.getVideoFrame(String.valueOf(_data.get(stringDecrypt("", 57))));
				((Activity)context).runOnUiThread(() -> holder.image.setImageBitmap(bmp));
			});
		}
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return position;
	}
	/** Loads the video's cover off the main thread and shows it in the item. */
	public static void showOnlineCover(ShortVideoAdapter adapter, HashMap _data, ItemShortVideoBinding holder) {
		// Unlike the bind path, this method calls Utils.getVideoFrame on whichever thread invokes
		// it; only setImageBitmap is posted to the UI thread.
		final Bitmap bmp = Utils.getVideoFrame(String.valueOf(_data.get(stringDecrypt("", 57))));
		((Activity) adapter.context).runOnUiThread(() -> holder.image.setImageBitmap(bmp));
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
			// k = 61 ^ 57 = 4 (111101 ^ 111001 = 000100), so each later byte is XORed with its
			// decoded predecessor and 4.
			byte k = (byte) (61 ^ p);
			b[0] = (byte) (b[0] ^ 107);
			for (int j=1; j<l; j++)
				b[j] = (byte) (b[j] ^ b[j-1] ^ k);
			return new String(b, "");
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}
}
