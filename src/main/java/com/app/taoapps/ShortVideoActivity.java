/*
 * Screen that loads short-video links for one entry of FirstActivity.shortvideo_api and shows them
 * in a RecyclerView. initActivity sets up the bars, cards and list, then calls initData. initData
 * reads the entry chosen by the intent's position extra, parses its parameter and header JSON with
 * Gson, and calls getVideoUrl with the search text from the intent. getVideoUrl sends a POST or a
 * GET depending on the entry's type field. On a matching response it reveals the list, splits a
 * cut-out section of the body into items and starts one background task per item. String constants
 * come from local routines that turn character pairs into bytes with a chained XOR.
 */
package com.app.taoapps;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.adapter.ShortVideoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityShortVideoBinding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import http.GetRequest;
import http.PostRequest;
import tasks.VideoTask;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

	/**
	 * Starts empty and is passed to ShortVideoAdapter when the screen is set up.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ShortVideoAdapter shortVideoAdapter;

	/**
	 * Arguments fill url, type, param, header and str in that order; the first four come from the
	 * same shortvideo_api entry and str is the intent's text extra.
	 */
	private void initData() {
		// A missing position extra falls back to 0, the first shortvideo_api entry; a position
		// past the list end throws from get().
		int position = getIntent().getIntExtra(stringDecrypt("", 17), (int) (0));
		// The TypeToken makes Gson build String values. Before the header JSON is parsed, one
		// fixed substring in it is replaced with the encoded intent text, so the search term can
		// appear inside a header value.
		getVideoUrl(
				String.valueOf(FirstActivity.shortvideo_api.get((int) position).get(stringDecrypt("", 17))),
				String.valueOf(FirstActivity.shortvideo_api.get((int) position).get(stringDecrypt("", 17))),
				(new Gson())
						.fromJson(
								String.valueOf(
										FirstActivity.shortvideo_api.get((int) position).get(stringDecrypt("", 17))),
								((Type) new TypeToken<HashMap<String, String>>() {}.getType())),
				(new Gson())
						.fromJson(
								(String.valueOf(
												FirstActivity.shortvideo_api
														.get((int) position)
														.get(stringDecrypt("", 17)))
										.replace(
												stringDecrypt("", 17),
												BindingInflater.encode(
														getIntent().getStringExtra(stringDecrypt("", 17))))),
								((Type) new TypeToken<HashMap<String, String>>() {}.getType())),
				getIntent().getStringExtra(stringDecrypt("", 17)));
	}

	/**
	 * type picks the request. The first branch POSTs to url with the encoded str appended; the
	 * second GETs url unchanged and does not use str. Both pass param and header in as the
	 * request's maps.
	 */
	private void getVideoUrl(
			String url, String type, HashMap<String, String> param, HashMap<String, String> header, String str) {
		if (type.equals(stringDecrypt("", 17))) {
			PostRequest req = new PostRequest();
			req.params = param;
			req.headers = header;
			// The encoded text is appended to url with no separator added, so url must already end
			// where the term belongs.
			req.url = android.support.v4.media.MathAndTextHelpers.builderOf(url).append(BindingInflater.encode(str)).toString();
			req.post()
					.enqueue(
							new ShortVideoActivity$4(ShortVideoActivity.this) {
								@Override
								public void onSuccess(Object result) {
									String content = (String) result;
									// The whole response body is shown in a confirm dialog before
									// any parsing.
									Utils.showConfirmDialog(
											context, (""), content);
									try {
										// Only bodies containing this marker are parsed; otherwise
										// the list stays as it was.
										if (content.contains(decryptString(""))) {
											binding.rv.setVisibility(View.VISIBLE);
											ArrayList<String> arrayList = new ArrayList<>();
											// The cut-out section is split with String.split,
											// which treats its argument as a regular expression
											// and drops trailing empty pieces.
											for (String str :
													(Utils.extractBetween(content, decryptString(""), (""))
															.split(decryptString(""))))
												arrayList.add(str);
											 for (int i = (int) 0;
													 i < arrayList.size();
													 i++) {
												// A new cached thread pool is created for each item,
												// so every VideoTask gets its own pool. this is the
												// callback object, not the activity, and 2 is passed
												// as the third argument.
												Executors
														.newCachedThreadPool()
														.execute(new VideoTask(this, arrayList.get((int) i), 2));
											 }
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								// Same pair-to-byte and chained XOR scheme as stringDecrypt, with
								// a fixed key byte 29 and first-byte mask 0x3f.
								public static String decryptString(String str) {
									try {
										int byteLength = str.length() / 2;
										char[] strChars = str.toCharArray();
										byte[] byteData = new byte[byteLength];

										for (int i = 0; i < byteLength; i++) {
											int firstChar = "".indexOf(strChars[i * 2]) << 4;
											int secondChar = "".indexOf(strChars[i * 2 + 1]);
											byteData[i] = (byte) (firstChar | secondChar);
										}

										byte keyByte = (byte) 29;

										byte firstByte = (byte) (byteData[0] ^ 0x3f);
										byteData[0] = firstByte;

										for (int i = 1; i < byteLength; i++) {
											firstByte = (byte) (firstByte ^ byteData[i] ^ keyByte);
											byteData[i] = firstByte;
										}

										return new String(byteData, "");
									} catch (Exception e) {
										e.printStackTrace();
										return "";
									}
								}

								@Override
								public void onError(Exception e) {
									// 错误时触发回调
								}
							});
		}
		// GET branch: url is used as is and str is not sent.
		if (type.equals(stringDecrypt("", 17))) {
			GetRequest req = new GetRequest();
			req.params = param;
			req.headers = header;
			req.url = url;
			req.get()
					.enqueue(
							new ShortVideoActivity$3(ShortVideoActivity.this) {
								@Override
								public void onSuccess(Object result) {
									String content = (String) result;
									try {
										if (content.contains(decryptString(""))) {
											binding.rv.setVisibility(View.VISIBLE);
											ArrayList<String> arrayList = new ArrayList<>();
											for (String str :
													(Utils.extractBetween(content, decryptString(""), (""))
															.split(decryptString(""))))
												arrayList.add(str);
											 for (int i = (int) 0;
													 i < arrayList.size();
													 i++) {
												 // Each item goes to a UiTaskRunner built with 0,
												 // this callback and the item, again on a newly
												 // created pool per item.
												 Executors
														.newCachedThreadPool()
														.execute(new UiTaskRunner(0, this, arrayList.get((int) i)));
											 }
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								// With key byte 0, the chain reduces to each output being the
								// previous output XOR the input, after the first byte is masked
								// with 0xd.
								public static String decryptString(String str) {
									try {
										int byteLength = str.length() / 2;
										char[] strChars = str.toCharArray();
										byte[] byteData = new byte[byteLength];

										for (int i = 0; i < byteLength; i++) {
											int firstChar = "".indexOf(strChars[i * 2]) << 4;
											int secondChar = "".indexOf(strChars[i * 2 + 1]);
											byteData[i] = (byte) (firstChar | secondChar);
										}

										byte keyByte = (byte) 0;

										byte firstByte = (byte) (byteData[0] ^ 0xd);
										byteData[0] = firstByte;

										for (int i = 1; i < byteLength; i++) {
											firstByte = (byte) (firstByte ^ byteData[i] ^ keyByte);
											byteData[i] = firstByte;
										}

										return new String(byteData, "");
									} catch (Exception e) {
										e.printStackTrace();
										return "";
									}
								}

								@Override
								public void onError(Exception e) {
									// 错误时触发回调
								}
							});
		}
	}

	private void handleBackClick(final View v) {
		onBackPressed();
	}

	public static void handleItemClick(final View v, final HashMap<String, Object> _data, final int _position) {}

	public static void onBackClick(ShortVideoActivity activity, View v) {
		activity.handleBackClick(v);
	}

	/**
	 * Static accessor so code holding an activity reference can reach the adapter created in
	 * initActivity.
	 */
	public static ShortVideoAdapter getShortVideoAdapter(ShortVideoActivity activity) {
		return activity.shortVideoAdapter;
	}

	@Override
	public void initActivity(final Bundle savedInstanceState) {
		Integer color = BaseActivity.getBarColor(context);
		binding.appBarLayout.setBackgroundColor(
				getResources().getColor(color, context.getTheme()));
		binding.drawer.setBackgroundColor(getResources().getColor(color, context.getTheme()));
		ImmersionBar bar =
				ImmersionBar.with(this);
		bar.fitsSystemWindows(true);
		bar.statusBarColor(color);
		bar.navigationBarColor(R.color.navigation_bar);
		bar.statusBarDarkFont(false);
		bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		bar.init();
		binding.back.setOnClickListener(v -> handleBackClick(v));
		Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
		Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
		// Up to 9999 off-screen item views are kept instead of going back to the recycled pool.
		binding.rv.setItemViewCacheSize(9999);
		shortVideoAdapter = new ShortVideoAdapter(listmap);
		// Each clicked item is cast to HashMap<String, Object>, matching the list's element type.
		shortVideoAdapter.setOnItemClickListener((v, pos, item) -> handleItemClick(v, (HashMap<String, Object>) item, pos));
		RecyclerView.ItemAnimator mRvItemAnimator = new SlideInUpAnimator();
		// Added items slide in from below over 200 ms.
		mRvItemAnimator.setAddDuration((long) 200);
		binding.rv.setItemAnimator(mRvItemAnimator);
		binding.rv.setAdapter(shortVideoAdapter);
		// Runs last, so the adapter and animator are attached before any request is sent.
		initData();
	}

	/**
	 * Same scheme as SearchAppActivity's routine, but key is folded with 0x6b and the first-byte
	 * mask is 0x5f; for example 17 gives 17 ^ 107 = 122.
	 */
	public static String stringDecrypt(String str, int key) {
		try {
			int byteLength = str.length() / 2;
			char[] strChars = str.toCharArray();
			byte[] byteData = new byte[byteLength];

			// Each pair gives one byte: the first character's position in the lookup string is the
			// high four bits, the second's the low four.
			for (int i = 0; i < byteLength; i++) {
				int firstChar = "".indexOf(strChars[i * 2]) << 4;
				int secondChar = "".indexOf(strChars[i * 2 + 1]);
				byteData[i] = (byte) (firstChar | secondChar);
			}

			byte keyByte = (byte) (key ^ 0x6b); // 控制解密的密钥

			// 第一步解密
			byte firstByte = (byte) (byteData[0] ^ 0x5f);
			byteData[0] = (byte) firstByte;

			// 后续解密
			for (int i = 1; i < byteLength; i++) {
				// Each output is the previous output XOR this input XOR the key byte, so bytes
				// must be processed in order from index 1 up.
				firstByte = (byte) (firstByte ^ byteData[i] ^ keyByte);
				byteData[i] = (byte) firstByte;
			}

			return new String(byteData, "")
					;
		} catch (Exception e) {
			// Any exception is printed and turned into an empty result instead of being thrown.
			e.printStackTrace();
			return "";
		}
	}
}
