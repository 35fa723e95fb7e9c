/*
 * Shows a pull-to-refresh list whose rows come from HTTP responses and are parsed with Gson.
 * onInitView wires the refresh and load-more listeners to loadRefresh and loadMore, and lazyLoad
 * starts the first refresh. loadRefresh sets offset back to 0 and puts a new adapter over a
 * freshly parsed listmap. loadMore advances offset by 20 and appends to that same listmap, so it
 * needs a refresh to have set the adapter first. In both paths the rows are read from the response
 * map under a key built by decodeKey.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.core.state.ItemAndLabelCallbacks;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.HlxSqAppAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

	/**
	 * Rows shown by the adapter: loadRefresh replaces this list, and loadMore appends to it and
	 * reports the inserted range to the adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Last page parsed by loadMore; its size sets the range reported as inserted.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	/**
	 * Paging offset: 0 after a refresh, then 20, 40 and so on, growing on each loadMore call
	 * whether or not the call succeeds.
	 */
	private int offset = 0;
	/**
	 * Query text from the constructor, appended to the end of every request body.
	 */
	private String string;
	private MediaPlayer mediaPlayer;
	private Slider seekBar;
	private boolean seekEnabled = true; // 用于控制是否允许更新 SeekBar 的标志
	/**
	 * Bound to the looper of the thread that creates the fragment; runnable reschedules itself
	 * here.
	 */
	private Handler handler = new Handler(Looper.myLooper());
	/**
	 * Once posted, this runs every 1000 ms and reposts itself even while playback is paused; it
	 * copies the position in ms to the slider only while the player is playing and seekEnabled is
	 * true.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (mediaPlayer.isPlaying()) {
				long currentPosition = mediaPlayer.getCurrentPosition();
				if (seekEnabled) {
					seekBar.setValue((int) currentPosition);
				}
			}
			handler.postDelayed(this, 1000);
		}
	};

	/**
	 * On success this builds a new HlxSqAppAdapter and finishes the refresh as successful. A JSON
	 * syntax error, a NullPointerException (for example from a null body, which Gson parses to
	 * null) or a network failure finishes it as failed.
	 */
	private void loadRefresh(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
		offset = 0;
		final HttpRequest httpRequest = new HttpRequest();
		httpRequest.body = stringDecrypt("", 21) + string;
		httpRequest.execute().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(Object o) {
				String body = (String) o;
				try {
					HashMap<String, Object> dataMap = new Gson().fromJson(body, new MapTypeToken().getType());
					// Serializes the value under the key back to JSON and parses it again, so Gson
					// rebuilds it as an ArrayList of HashMaps instead of the generic maps and
					// lists that the first parse produced.
					listmap = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeKey())), new ListTypeToken().getType());
					TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
					BaseAdapter listAdapter = new HlxSqAppAdapter(listmap);
					listAdapter.setOnItemClickListener(new ItemAndLabelCallbacks(2));
					binding.rv.setAdapter(listAdapter);
					binding.getRoot().finishRefresh(true);
				} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
					binding.getRoot().finishRefresh(false);
				}
			}

			// 解密响应中列表数据对应的键
			public static String decodeKey() {
				try {
					char[] src = "".toCharArray();
					byte[] buff = new byte[5];
					for (int i = 0; i < 5; i++) {
						// Each pair of characters becomes one byte: the first character's position
						// in the alphabet string gives the high four bits and the second's
						// position gives the low four, so positions 3 and 10 make 0x3A.
						buff[i] = (byte) (("".indexOf(src[i * 2])) << 4 | "".indexOf(src[i * 2 + 1]));
					}
					byte key0 = (byte) 8;
					buff[0] = (byte) (buff[0] ^ 0x2f);
					byte k = buff[0];
					for (int i = 1; i < 5; i++) {
						// Chained XOR: each byte is combined with the byte decoded just before it
						// and with key0. For example, with k = 0x41 and key0 = 8, an input of 0x4A
						// becomes 0x4A ^ 0x41 ^ 0x08 = 0x03.
						byte result = (byte) (buff[i] ^ k ^ key0);
						k = result;
						buff[i] = result;
					}
					return new String(buff, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public final void onFailure(Exception e) {
				binding.getRoot().finishRefresh(false);
			}

		});
	}


	public static void onRefreshAction(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
		fragment.loadRefresh(binding, refreshLayout);
	}

	public static void handleLoadMore(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
		fragment.loadMore(binding, refreshLayout);
	}

	private void loadMore(final FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
		// The offset moves before the request is sent, so the first load-more after a refresh asks
		// for offset 20.
		offset = offset + 20;
		final HttpRequest httpRequest = new HttpRequest();
		// Body is a prefix, the offset, the same prefix again, then the query text.
		httpRequest.body = stringDecrypt("", 21) + offset + stringDecrypt("", 21) + string;
		httpRequest.execute().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(Object o) {
				String body = (String) o;
				try {
					HashMap<String, Object> dataMap = new Gson().fromJson(body, new MoreMapTypeToken().getType());
					morelistmap = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeKey())), new MoreListTypeToken().getType());
					listmap.addAll(morelistmap);
					// The cache size follows the row count, so every loaded row view stays cached.
					binding.rv.setItemViewCacheSize(listmap.size());
					// The inserted range starts at the old size: 20 rows plus a 20-row page gives
					// 40, and rows 20 to 39 are reported. With no adapter yet, requireNonNull
					// throws, which the catch below handles.
					Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
					binding.getRoot().finishLoadMore(true);
				} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
					binding.getRoot().finishLoadMore(false);
				}
			}

			// 解密响应中列表数据对应的键
			public static String decodeKey() {
				try {
					char[] src = "".toCharArray();
					byte[] buff = new byte[5];
					for (int i = 0; i < 5; i++) {
						buff[i] = (byte) (("".indexOf(src[i * 2])) << 4 | "".indexOf(src[i * 2 + 1]));
					}
					// Same decoding as the refresh key but with key0 = 61 and first-byte mask
					// 0x29, so the same source gives a different key.
					byte key0 = (byte) 61;
					buff[0] = (byte) (buff[0] ^ 0x29);
					byte k = buff[0];
					for (int i = 1; i < 5; i++) {
						byte result = (byte) (buff[i] ^ k ^ key0);
						k = result;
						buff[i] = result;
					}
					return new String(buff, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public final void onFailure(Exception e) {
				binding.getRoot().finishLoadMore(false);
			}
		});
	}

	public HlxSqAppFragment() { // the system restores a shown fragment with this
		this("");
	}

	public HlxSqAppFragment(String string) {
		this.string = string;
	}

	/**
	 * Treats the count as milliseconds since the epoch; SimpleDateFormat uses the device's default
	 * time zone.
	 */
	private String formatTime(int milliseconds) {
		Date date = new Date(milliseconds);
		SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 21));
		return sdf.format(date);
	}

	@Override
	public void lazyLoad() {
		// Fires the refresh listener, which runs loadRefresh for the first page.
		binding.srl.autoRefresh();
	}

	@Override
	public void onInitView(Bundle savedInstanceState, final FragmentMusicTwoBinding binding, FragmentActivity activity) {
		binding.rv.setItemViewCacheSize(9999);
		mediaPlayer = new MediaPlayer();
		binding.srl.setOnRefreshListener(l -> loadRefresh(binding, l));
		binding.srl.setOnLoadMoreListener(l -> loadMore(binding, l));
	}

	// 将十六进制字符串还原为字节后做链式异或解密
	public static String stringDecrypt(String str, int randomKey) {
		try {
			// Two characters make one byte; an odd trailing character is ignored.
			byte[] buff = new byte[str.length() / 2];
			char[] src = str.toCharArray();
			for (int i = 0; i < buff.length; i++) {
				buff[i] = (byte) (("".indexOf(src[i * 2])) << 4 | "".indexOf(src[i * 2 + 1]));
			}
			// Every call in this class passes 21, so key0 is 21 ^ 1 = 20.
			byte key0 = (byte) (randomKey ^ 1);
			// Only the first byte is unmasked with the fixed 0x47; every later byte chains off the
			// one before it.
			buff[0] = (byte) (buff[0] ^ 0x47);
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
