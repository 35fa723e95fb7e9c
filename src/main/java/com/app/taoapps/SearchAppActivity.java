/*
 * Screen that takes a search term, lets the user pick one source from FirstActivity.lanzou, and
 * runs a two-step request against it. Pressing the keyboard search action with non-empty text
 * hides the keyboard and opens a single-choice dialog listing one field of each lanzou entry.
 * Confirming stores the chosen entry's address in url and POSTs to it. From the response a section
 * is cut out, and a GET is built from pieces of url, that section and the current search text,
 * then handed to SearchAppCallback. String constants come from two local routines that turn
 * character pairs into bytes with a chained XOR.
 */
package com.app.taoapps;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySearchAppBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.GetRequest;
import http.HttpRequest;

public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {

	/**
	 * getMap hands out this live reference and setMap replaces it wholesale, so callers share
	 * whatever map is current.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private String url;
	/**
	 * Like map, reached through getListmap and setListmap; setListmap swaps the reference, so a
	 * holder of the old list keeps the old contents.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void initData() {
		// Reacts only to the IME search action (id 3); every other action returns false, so the
		// text field keeps its default handling.
		binding.searchText.setOnEditorActionListener(
				(v, actionId, event) -> {
					if (actionId == 3) {
						// Blank input stops here but still returns true, so the search key is
						// consumed without opening the dialog.
						if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
							// The keyboard is only hidden when the input method manager reports
							// itself active; the token comes from the edited view's window.
							if (((InputMethodManager)
											v.getContext()
													.getSystemService(stringDecrypt("", 65)))
									.isActive()) {
								((InputMethodManager)
												v.getContext()
														.getSystemService(stringDecrypt("", 65)))
										.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
							}
							// One label per lanzou entry in list order, so a dialog position maps
							// straight back to the same index in FirstActivity.lanzou on confirm.
							String[] itemNames = new String[FirstActivity.lanzou.size()];
							for (int index = 0; index < (int) (FirstActivity.lanzou.size());
									index++) {
								itemNames[(int) (index)] =
										String.valueOf(
												FirstActivity.lanzou.get((int) index).get(stringDecrypt("", 65)));
							}
							// Item 0 starts checked and the item listener is null, so tapping only
							// moves the check. The work happens when the positive button calls
							// handleItemChosen, and the negative button just dismisses.
							final AlertDialog dialog =
									new MaterialAlertDialogBuilder(context)
											.setPositiveButton(
													stringDecrypt("", 65), SearchAppActivity.this::handleItemChosen)
											.setNegativeButton(stringDecrypt("", 65), null)
											.setSingleChoiceItems(itemNames, 0, null)
											.create();
							dialog.setTitle(stringDecrypt("", 65));
							dialog.show();
							// Width is set after show(), when the window exists. Integer division
							// drops the remainder first: 1080 px gives 1080/10*9 = 972, and 1085
							// px also gives 972.
							WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
							dialogParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels / 10 * 9);
							dialog.getWindow().setAttributes(dialogParams);
							dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
						}
						return true;
					}
					return false;
				});
	}

	private void handleBackClick(final View v) {
		onBackPressed();
	}

	/**
	 * Reads the checked row from the dialog's ListView rather than using which, since for a button
	 * click which holds the button id.
	 */
	private void handleItemChosen(final DialogInterface dialog, final int which) {
		AlertDialog alert = (AlertDialog) dialog;
		ListView lw = alert.getListView();
		int checkedPos = lw.getCheckedItemPosition();
		// INVALID_POSITION means no row is checked; then nothing is sent.
		if (checkedPos != AbsListView.INVALID_POSITION) {
			// Stored in the field, not a local, because onSuccess reads url again when the
			// response arrives; a second pick before then changes what that later step sees.
			url = String.valueOf(FirstActivity.lanzou.get((int) checkedPos).get(stringDecrypt("", 65)));
			HttpRequest req =
					android.support.v4.media.RequestFactory.withLoadingDialog(
							context);
			req.url = url;
			// The header value is the WebView default user agent for this context.
			req.addHeader(stringDecrypt("", 65), WebSettings.getDefaultUserAgent(context));
			// The callback subclass gets the activity and the checked position; onError does
			// nothing, so a failed POST ends the flow with no further step.
			req.post()
					.enqueue(
							new SearchAppActivity$1(this, checkedPos) {

								@Override
								public void onSuccess(Object result) {
									String content = (String) result;
									try {
										// The section between two markers of the POST response
										// supplies one GET parameter below; if any step throws,
										// the catch prints it and no GET is sent.
										String section =
												Utils.extractBetween(
														content,
														decryptString(""),
														decryptString(""));
										GetRequest getReq = new GetRequest();
										// The GET address joins a prefix, the part of url between
										// two markers, and a suffix, in that order.
										getReq.url =
												(decryptString("") + Utils.extractBetween(url, decryptString(""), decryptString(""))) + decryptString("");
										getReq.addParam(
												decryptString(""), Utils.extractBetween(section, decryptString(""), decryptString("")));
										// The search text is read at response time, so edits made
										// while the POST was pending are what gets sent.
										getReq.addParam(
												decryptString(""),
												String.valueOf((binding.searchText.getText())));
										getReq.addHeader(
												decryptString(""),
												WebSettings.getDefaultUserAgent(context));
										// Here this is the anonymous callback, not the activity,
										// so SearchAppCallback receives that object.
										getReq.get().enqueue(new SearchAppCallback(this));
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								// Same pair-to-byte and chained XOR scheme as stringDecrypt, but
								// with a fixed key byte 101 and first-byte mask 6 instead of a key
								// argument.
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

										byte keyByte = (byte) 101;

										byte firstByte = (byte) (byteData[0] ^ 6);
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

	@Override
	public void initActivity(final Bundle savedInstanceState) {
		// The bar color id is resolved against the current theme for the app bar and drawer, and
		// the same id is given to ImmersionBar for the status bar.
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
		// uiMode is compared exactly with 33; any other value gets dark navigation icons.
		bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		bar.init();
		binding.back.setOnClickListener(v -> handleBackClick(v));
		// Card one gets radius 18 on two of its corners and 0 on the others; card two gets 24 on
		// all four.
		Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
		Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
		// Runs last and only wires the search listener; no request starts until the user searches.
		initData();
	}

	/**
	 * Static forwarders let code holding an activity reference reach its private handlers and
	 * fields.
	 */
	public static void onBackClick(SearchAppActivity activity, View view) {
		activity.handleBackClick(view);
	}

	public static void onDialogClick(SearchAppActivity activity, DialogInterface dialog, int which) {
		activity.handleItemChosen(dialog, which);
	}

	public static String getUrl(SearchAppActivity activity) {
		return activity.url;
	}

	public static HashMap<String, Object> getMap(SearchAppActivity activity) {
		return activity.map;
	}

	public static void setMap(SearchAppActivity activity, HashMap<String, Object> map) {
		activity.map = map;
	}

	public static ArrayList<HashMap<String, Object>> getListmap(SearchAppActivity activity) {
		return activity.listmap;
	}

	public static void setListmap(SearchAppActivity activity, ArrayList<HashMap<String, Object>> listmap) {
		activity.listmap = listmap;
	}

	/**
	 * Turns a string of character pairs into bytes, then undoes a chained XOR. key is folded with
	 * 0x23 to form the key byte; for example 65 gives 65 ^ 35 = 98.
	 */
	public static String stringDecrypt(String str, int key) {
		try {
			int byteLength = str.length() / 2;
			char[] strChars = str.toCharArray();
			byte[] byteData = new byte[byteLength];

			// Each pair gives one byte: the first character's position in the lookup string is the
			// high four bits, the second's the low four. An odd trailing character is dropped by
			// the length / 2 above.
			for (int i = 0; i < byteLength; i++) {
				int firstChar = "".indexOf(strChars[i * 2]) << 4;
				int secondChar = "".indexOf(strChars[i * 2 + 1]);
				byteData[i] = (byte) (firstChar | secondChar);
			}

			byte keyByte = (byte) (key ^ 0x23); // 控制解密的密钥

			// 第一步解密
			byte firstByte = (byte) (byteData[0] ^ 0x1e);
			// Only the first byte is masked on its own with 0x1e; every later byte also depends on
			// the output before it.
			byteData[0] = (byte) firstByte;

			// 后续解密
			for (int i = 1; i < byteLength; i++) {
				// Each output is the previous output XOR this input XOR the key byte, so one
				// changed input byte alters every byte after it.
				firstByte = (byte) (firstByte ^ byteData[i] ^ keyByte);
				byteData[i] = (byte) firstByte;
			}

			return new String(byteData, "");
		} catch (Exception e) {
			// Any exception is printed and turned into an empty result, so callers never see a
			// throw but cannot tell failure from an empty value.
			e.printStackTrace();
			return "";
		}
	}
}
