/*
 * Sets up a home screen. Header texts come from FirstActivity.config, and the app bar and drawer
 * use the bar color from BaseActivity. A RecyclerView shows two fixed entries through
 * HomeOne1Adapter, and its bottom padding follows the system insets. Tapping the icon card opens a
 * chooser for an intent carrying a config value, with the action, extra key, type and title all
 * taken from stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.adapter.HomeOne1Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentHomeOne1Binding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.internal.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeOne1Fragment extends BaseFragment<FragmentHomeOne1Binding> {

	/**
	 * Rows for HomeOne1Adapter; onInitView adds two maps to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	public static void handleCardClick(View view, HashMap hashMap, int i) {

	}

	/**
	 * The extra is the config entry run through String.valueOf, so a missing entry is sent as the
	 * text "null".
	 */
	private void shareConfig(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(stringDecrypt("", 26));
		sendIntent.putExtra(stringDecrypt("", 26), String.valueOf(FirstActivity.config.get(stringDecrypt("", 26))));
		sendIntent.setType(stringDecrypt("", 26));
		startActivity(Intent.createChooser(sendIntent, stringDecrypt("", 26)));
	}

	/**
	 * Left, top and right padding are set to 0. The bottom is the system bottom inset plus 88 dp,
	 * so a 48 px inset on a 3x screen gives 48 + 264 = 312 px.
	 */
	private WindowInsetsCompat applyInsetsToView(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
		int leftPadding = (int) ViewUtils.dpToPx(this.context, 0);
		int topPadding = (int) ViewUtils.dpToPx(this.context, 0);
		int rightPadding = (int) ViewUtils.dpToPx(this.context, 0);
		int bottomPadding = windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(this.context, 88);
		view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
		return windowInsets;
	}

	@Override
	public void lazyLoad() {
	}

	@SuppressLint({"RestrictedApi", "UnsafeOptInUsageError", "ResourceAsColor"})
	@Override
	public void onInitView(Bundle savedInstanceState, final FragmentHomeOne1Binding binding, FragmentActivity activity) {
		binding.recyclerView.setItemViewCacheSize(9999);
		// String.valueOf turns a missing config entry into the text "null" instead of throwing.
		binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 26))));
		binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 26))));
		// cardOne gets 12 for the first two radii and 0 for the last two; cardTwo gets 24 for all
		// four.
		Utils.setCardCorners(this.context, binding.cardOne, 12, 12, 0, 0);
		Utils.setCardCorners(this.context, binding.cardTwo, 24, 24, 24, 24);
		// The result is a color resource id, resolved below against the fragment context's theme.
		Integer barColor = BaseActivity.getBarColor(this.context);
		binding.appBarLayout.setBackgroundColor(binding.getRoot().getResources().getColor(barColor, this.context.getTheme()));
		binding.drawer.setBackgroundColor(binding.getRoot().getResources().getColor(barColor, this.context.getTheme()));
		// Reapplies the bottom padding each time insets are dispatched to the list.
		ViewUtils.doOnApplyWindowInsets(binding.recyclerView, (view, insets, padding) -> applyInsetsToView(view, insets, padding));
		// Two entries, each holding one key/value pair from stringDecrypt, are the list's only
		// rows.
		HashMap<String, Object> stringObjectHashMap0 = new HashMap<>();
		stringObjectHashMap0.put(stringDecrypt("", 26), stringDecrypt("", 26));
		listmap.add(stringObjectHashMap0);
		HashMap<String, Object> stringObjectHashMap1 = new HashMap<>();
		stringObjectHashMap1.put(stringDecrypt("", 26), stringDecrypt("", 26));
		listmap.add(stringObjectHashMap1);
		binding.iconCard.setOnClickListener(v -> shareConfig(v));
		BaseAdapter homelistAdapter = new HomeOne1Adapter(listmap);
		// The adapter passes position before the map, and the lambda swaps them into the order
		// handleCardClick expects.
		homelistAdapter.setOnItemClickListener((view, position, map) -> handleCardClick(view, (HashMap) map, position));
		// Replaces the 9999 set at the start of this method; this value is the one in force when
		// the adapter is attached.
		binding.recyclerView.setItemViewCacheSize(999);
		binding.recyclerView.setAdapter(homelistAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 将十六进制字符串还原为字节后做链式异或解密
	public static String stringDecrypt(String str, int randomKey) {
		try {
			byte[] buff = new byte[str.length() / 2];
			char[] src = str.toCharArray();
			for (int i = 0; i < buff.length; i++) {
				buff[i] = (byte) (("".indexOf(src[i * 2])) << 4 | "".indexOf(src[i * 2 + 1]));
			}
			// Same decoding as HlxSqAppFragment.stringDecrypt but with its own keys; with the 26
			// used here, key0 is 26 ^ 28 = 6, and the first byte is unmasked with 0x7e.
			byte key0 = (byte) (randomKey ^ 0x1c);
			buff[0] = (byte) (buff[0] ^ 0x7e);
			byte k = buff[0];
			for (int i = 1; i < buff.length; i++) {
				byte result = (byte) (buff[i] ^ k ^ key0);
				k = result;
				buff[i] = result;
			}
			return new String(buff, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
