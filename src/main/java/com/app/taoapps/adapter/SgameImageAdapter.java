/*
 * Shows each map as one image tile. Glide loads the URL held in a map entry, centre-cropped and at
 * immediate priority, and FadeInLoads.withCrossFade wraps the request with 300 and true before it
 * goes into the tile's ImageView. Every row reports the same view type, and the map key comes from
 * stringDecrypt at bind time.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemWallpaperThreeBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameImageAdapter extends BaseAdapter<HashMap<String, Object>> {
	
	public SgameImageAdapter(ArrayList<HashMap<String, Object>> _arr) {
		super(_arr);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemWallpaperThreeBinding.class;
	}

	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int itemType, ArrayList<HashMap<String, Object>> _list) {
		ItemWallpaperThreeBinding holder = (ItemWallpaperThreeBinding) viewBinding;
		// Glide.with uses the adapter's inherited context. Integer.MIN_VALUE is Glide's
		// Target.SIZE_ORIGINAL, so the image is decoded at its source size rather than the view's
		// size.
		FadeInLoads.withCrossFade(300, true, Glide.with(context)
				.load(String.valueOf(_data.get(stringDecrypt("", 87))))
				.centerCrop()
				.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
				.priority(Priority.IMMEDIATE))
				.into(holder.image);
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return 0;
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
			// k = 87 ^ p, and the bind call passes 87, so k = 0 and each byte is XORed only with
			// the decoded byte before it.
			byte k = (byte) (87 ^ p);
			// The first byte has no predecessor to chain from, so it is unmasked with the fixed
			// constant 96 alone.
			b[0] = (byte) (b[0] ^ 96);
			for (int j=1; j<l; j++)
				b[j] = (byte) (b[j] ^ b[j-1] ^ k);
			return new String(b, "");
		} catch (Exception ex) {
			// Errors are printed and the fallback literal is returned, so a bad encoded string
			// does not stop the bind.
			ex.printStackTrace();
			return "";
		}
	}
}
