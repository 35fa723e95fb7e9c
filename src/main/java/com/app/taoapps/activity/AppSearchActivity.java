/*
 * Searches a remote service for apps by keyword and shows the results in a paged list. A search
 * click reads the query, resets the offset and replaces the list with a fresh adapter. Pulling up
 * to load more adds 20 to the offset, appends the next page to the same list and notifies the
 * adapter of the inserted range. The query, the offset and the list are shared fields, so load
 * more only works after a successful search has set the adapter. String constants come from the
 * local XOR-based decoders at the end.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.HlxAppAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAppSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppSearchActivity extends BaseActivity<ActivityAppSearchBinding> {

	/**
	 * Current result rows backing the adapter; replaced by each search and grown in place by each
	 * load more.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Rows of the last loaded page only, used to compute the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	/**
	 * Last submitted query, reused by every later load-more request.
	 */
	private String string;

	/**
	 * Item offset of the last requested page: 0, 20, 40 and so on.
	 */
	private int pageOffset = 0;

	@SuppressLint("RestrictedApi")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status bar text and navigation icons are dark unless uiMode is exactly 33.
		ImmersionBar.with(this)
			.transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 76));
		binding.ctl.setSubtitle(stringDecrypt("", 76));
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick());
		Utils.setClipRadius(binding.rv, 10);
		// Keeps a 20dp margin on every side and adds the bottom system inset, so with a 48px
		// bottom bar the bottom margin is 20dp plus 48px.
		ViewUtils.doOnApplyWindowInsets(binding.fab, (v, windowInsets, relativePadding) -> {
			CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
			fabLayoutParams.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
			return windowInsets;
		});
		binding.rv.setItemViewCacheSize(9999);
		// Any edit clears the error set by an empty search.
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		binding.srl.setOnLoadMoreListener(this::onLoadMore);
		binding.fab.setOnClickListener(this::onSearchClick);
	}

	// The dialog of one search result, opened by the list's item click.
	public static void showAppDialog(AppSearchActivity$1 callback, HashMap<?, ?> map) {
		HashMap<String, Object> appMap = new Gson().fromJson(new Gson().toJson(map.get(AppSearchActivity$1.decryptText(""))), new TypeToken<HashMap<String, Object>>() {
		}.getType());
		final AlertDialog dialog = new MaterialAlertDialogBuilder(callback.outer.context).setNeutralButton(AppSearchActivity$1.decryptText(""), null)
			.setPositiveButton(AppSearchActivity$1.decryptText(""), null).create();
		dialog.setTitle(String.valueOf(map.get(AppSearchActivity$1.decryptText(""))));
		dialog.setMessage(AppSearchActivity$1.decryptText("") + String.valueOf(appMap.get(AppSearchActivity$1.decryptText(""))) + AppSearchActivity$1.decryptText("") + HtmlCompat.fromHtml(String.valueOf(map.get(AppSearchActivity$1.decryptText(""))), HtmlCompat.FROM_HTML_MODE_COMPACT));
		dialog.setOnShowListener(new SearchDialogShowListener(callback, dialog, (HashMap) map, appMap));
		dialog.show();
	}

	/**
	 * Static bridge that lets other classes trigger the private search handler.
	 */
	public static void dispatchSearchClick(AppSearchActivity activity, View view) {
		activity.onSearchClick(view);
	}

	private void onBackClick() {
		onBackPressed();
	}

	/**
	 * With a blank field the error is shown and no request is sent; the request is also skipped
	 * when Utils.hasEmulatorInterface() returns true.
	 */
	private void onSearchClick(View v) {
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			string = String.valueOf(binding.textInputEditText.getText());
			if (!Utils.hasEmulatorInterface()) {
				// A new query restarts paging, so the next load more asks for offset 20.
				pageOffset = 0;

				HttpRequest searchApi = android.support.v4.media.RequestFactory.withLoadingDialog(context);
				searchApi.url = stringDecrypt("", 76) + string;
				searchApi.execute().setCallback(new AppSearchActivity$1(this) {
					@Override
					public void onSuccess(Object o) {
						String response = (String) o;
						// The loading dialog is dismissed on success and on failure before any
						// parsing.
						Utils.dialog.dismiss();
						try {
							HashMap<String, Object> responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
							}.getType());
							// Round-tripping through Gson turns the untyped nested value into a
							// typed list of row maps.
							listmap = new Gson().fromJson(new Gson().toJson(responseMap.get(decryptText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
							}.getType());
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							// A new adapter replaces any earlier one, so rows from the previous
							// query are discarded.
							BaseAdapter adapter = new HlxAppAdapter(listmap);
							adapter.setOnItemClickListener(new com.app.movie.activity.MovieDispatchListener(5, this));
							binding.rv.setAdapter(adapter);
						} catch (JsonSyntaxException | NullPointerException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Exception e) {
						Utils.dialog.dismiss();
					}
				});
			}
		} else {
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError(stringDecrypt("", 76));
		}
	}

	public void onLoadMore(RefreshLayout refreshLayout) {
		// The offset moves forward before the request; a failed request moves it back.
		pageOffset = pageOffset + 20;

		HttpRequest searchMoreApi = new HttpRequest();
		searchMoreApi.url = stringDecrypt("", 76) + pageOffset + stringDecrypt("", 76) + string;
		searchMoreApi.execute().setCallback(new BodyReader(2) {
			@Override
			public void onSuccess(Object o) {
				String response = (String) o;
				try {
					HashMap<String, Object> responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
					}.getType());
					// The new page is appended to the existing list rather than replacing it.
					morelistmap = new Gson().fromJson(new Gson().toJson(responseMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
					}.getType());

					((ArrayList<HashMap<String, Object>>) listmap).addAll(morelistmap);
					// Cache size tracks the row count so no row view is recycled.
					binding.rv.setItemViewCacheSize(listmap.size());
					// For 20 existing rows and 20 new ones the list holds 40, so the insert starts
					// at 20 with a count of 20. With no adapter yet, requireNonNull throws and the
					// catch ends loading as failed.
					Objects.requireNonNull(binding.rv.getAdapter())
						.notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
					binding.srl.finishLoadMore(true);
				} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
					binding.srl.finishLoadMore(false);
				}
			}

			@Override
			public void onFailure(Exception e) {
				binding.srl.finishLoadMore(false);
				// Undoes the earlier increment so a retry asks for the same page.
				pageOffset = pageOffset - 20;
			}
		});
	}

	/**
	 * Each pair of characters is mapped through index lookups into a high and a low nibble, giving
	 * one byte; a trailing odd character is ignored.
	 */
	public static String stringDecrypt(String Data, int Key) {
		try {
			int i;
			int len = Data.length();
			byte[] dataBytes = new byte[len / 2];
			char[] hexChars = Data.toCharArray();
			for (i = 0; i < len / 2; i++) {
				int d = "".indexOf(hexChars[i * 2]) << 4;
				d |= "".indexOf(hexChars[i * 2 + 1]);
				dataBytes[i] = (byte) d;
			}
			// With Key 76 this gives 76 XOR 0x44 = 8.
			byte k = (byte) (Key ^ 0x44);
			dataBytes[0] = (byte) (dataBytes[0] ^ 0x55);
			// Each later byte is XORed with k and then with the previous already-decoded byte, so
			// decoding must run left to right.
			for (i = 1; i < dataBytes.length; i++) {
				dataBytes[i] = (byte) (dataBytes[i] ^ k);
				dataBytes[i] = (byte) (dataBytes[i] ^ dataBytes[i - 1]);
			}
			return new String(dataBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// Decodes the fixed 8-byte key of the paged search result list.
	private static String decryptKey() {
		try {
			int i;
			byte[] dataBytes = new byte[8];
			char[] hexChars = "".toCharArray();
			for (i = 0; i < 8; i++) {
				int d = "".indexOf(hexChars[i * 2]) << 4;
				d |= "".indexOf(hexChars[i * 2 + 1]);
				dataBytes[i] = (byte) d;
			}
			// Same chain as stringDecrypt, but with a fixed k of 80, a first-byte mask of 0x4d and
			// exactly 16 input characters.
			byte k = (byte) 80;
			dataBytes[0] = (byte) (dataBytes[0] ^ 0x4d);
			for (i = 1; i < 8; i++) {
				dataBytes[i] = (byte) (dataBytes[i] ^ k);
				dataBytes[i] = (byte) (dataBytes[i] ^ dataBytes[i - 1]);
			}
			return new String(dataBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static String decryptText(String Data) {
		try {
			int i;
			int len = Data.length();
			byte[] dataBytes = new byte[len / 2];
			char[] hexChars = Data.toCharArray();
			for (i = 0; i < len / 2; i++) {
				// The nibble is held in a byte, and the shift and OR are cast back to byte at each
				// step.
				byte d = (byte) "".indexOf(hexChars[i * 2]);
				d = (byte) (d << 4);
				d = (byte) (d | ((byte) "".indexOf(hexChars[i * 2 + 1])));
				dataBytes[i] = d;
			}
			byte k = (byte) 62;
			dataBytes[0] = (byte) (dataBytes[0] ^ ((byte) 111));
			for (i = 1; i < dataBytes.length; i++) {
				// Unlike stringDecrypt, the previous byte is applied before k; XOR order does not
				// change the result.
				dataBytes[i] = (byte) (dataBytes[i] ^ dataBytes[i - 1]);
				dataBytes[i] = (byte) (dataBytes[i] ^ k);
			}
			return new String(dataBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
