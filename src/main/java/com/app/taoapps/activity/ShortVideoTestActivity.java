/*
 * Screen where the user enters a link, chooses video or atlas parsing, and then acts on the
 * results. onDownloadClicked offers the choice in a single-choice dialog. onChoiceSelected shows
 * the loading dialog, clears the list adapter and starts a background task. The static entry
 * points let helper listener and task classes reach the private submit and parse methods.
 * handleVideoParse and handleAtlasParse send HTTP requests whose replies go to VideoParseCallback
 * or AtlasParseCallback, which fill listmap. showResultDialog offers browser, download and copy
 * actions for one result row.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.MessageOrParseRunnable;
import androidx.core.view.WindowInsetsCompat;

import com.app.movie.activity.MovieClickListener;
import com.app.music.adapter.ClickRouter;
import com.app.taoapps.BrowserActivity;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.NavClickListener;
import com.app.taoapps.adapter.ParseAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityShortVideoTestBinding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;
import network.ApiUrlFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {

	/**
	 * Linear-list adapter over listmap, created in initActivity; VideoParseCallback reattaches it
	 * and getAdapter exposes it to helper classes.
	 */
	ParseAdapter adapter;
	/**
	 * Row data shared by ParseAdapter and AtlasParseAdapter; both callbacks append to it.
	 */
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	/**
	 * requestData gets four string entries, one of them the raw url. The JSON body holds a piece
	 * cut from url by Utils.extractBetween plus a false flag.
	 */
	private void handleVideoParse(String url) {
		HashMap<String, String> requestData = new HashMap<>();
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		requestData.put(stringDecrypt("", 31), url);
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		HashMap<String, Object> params = new HashMap<>();
		params.put(stringDecrypt("", 31), Utils.extractBetween(url, stringDecrypt("", 31), stringDecrypt("", 31)));
		params.put(stringDecrypt("", 31), false);
		// Exceptions while building or sending are only printed; in that case no callback is
		// enqueued.
		try {
			HttpRequest apiRequest = new HttpRequest();
			apiRequest.params = requestData;
			apiRequest.json = new Gson().toJson(params);
			apiRequest.path = stringDecrypt("", 31);
			apiRequest.url = ApiUrlFactory.create(stringDecrypt("", 31));
			apiRequest.send().enqueue(new VideoParseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same request shape as handleVideoParse, but the reply goes to AtlasParseCallback.
	 */
	private void handleAtlasParse(String url) {
		HashMap<String, String> requestData = new HashMap<>();
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		requestData.put(stringDecrypt("", 31), url);
		requestData.put(stringDecrypt("", 31), stringDecrypt("", 31));
		HashMap<String, Object> params = new HashMap<>();
		params.put(stringDecrypt("", 31), Utils.extractBetween(url, stringDecrypt("", 31), stringDecrypt("", 31)));
		params.put(stringDecrypt("", 31), false);
		try {
			HttpRequest apiRequest = new HttpRequest();
			apiRequest.params = requestData;
			apiRequest.json = new Gson().toJson(params);
			apiRequest.path = stringDecrypt("", 31);
			apiRequest.url = ApiUrlFactory.create(stringDecrypt("", 31));
			apiRequest.send().enqueue(new AtlasParseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onNavigateUp(ShortVideoTestActivity activity, View view) {
		activity.onNavigateUp(view);
	}

	private void onNavigateUp(View view) {
		onBackPressed();
	}

	/**
	 * Keeps the fab 20 dp from the left, top and right, and lifts its bottom margin by the system
	 * bottom inset plus 20 dp. For example, a 48 px inset at density 2 gives 48 + 40 = 88 px.
	 */
	private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat inset, RelativePadding padding) {
		((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(
				(int) ViewUtils.dpToPx(context, 20),
				(int) ViewUtils.dpToPx(context, 20),
				(int) ViewUtils.dpToPx(context, 20),
				inset.getSystemWindowInsetBottom()
				+ (int) ViewUtils.dpToPx(context, 20));
		// The insets are returned unconsumed, so other views still receive them.
		return inset;
	}


	private void submitInputText() {
		// The raw field text is passed through BindingInflater.cleanInput, and the cleaned link is
		// handed to a runnable posted to the UI thread.
		String videoUrl = BindingInflater.cleanInput(String.valueOf(binding.textInputEditText.getText()));
		runOnUiThread(new MessageOrParseRunnable(5, this, videoUrl));
	}

	private void submitInputTextSecondary() {
		String atlasUrl = BindingInflater.cleanInput(String.valueOf(binding.textInputEditText.getText()));
		runOnUiThread(new androidx.constraintlayout.motion.widget.LinkRequestRunnable(4, this, atlasUrl));
	}

	// Entry points used by the generated listener and task classes.
	public static void onPasteClick(ShortVideoTestActivity activity, View view) {
		activity.pasteFromClipboard(view);
	}

	public static void onDownloadClick(ShortVideoTestActivity activity, View view) {
		activity.onDownloadClicked(view);
	}

	public static void openDownloads(ShortVideoTestActivity activity, View view) {
		activity.openDownloads(view);
	}

	public static void submitVideo(ShortVideoTestActivity activity) {
		activity.submitInputText();
	}

	public static void submitAtlas(ShortVideoTestActivity activity) {
		activity.submitInputTextSecondary();
	}

	public static void parseVideo(ShortVideoTestActivity activity, String url) {
		activity.handleVideoParse(url);
	}

	public static void parseAtlas(ShortVideoTestActivity activity, String url) {
		activity.handleAtlasParse(url);
	}

	public static WindowInsetsCompat applyFabInsets(ShortVideoTestActivity activity, View view, WindowInsetsCompat insets, RelativePadding padding) {
		return activity.onApplyWindowInsets(view, insets, padding);
	}

	public static ParseAdapter getAdapter(ShortVideoTestActivity activity) {
		return activity.adapter;
	}

	public static void onChoiceSelected(ShortVideoTestActivity activity, DialogInterface dialog, int which) {
		activity.onChoiceSelected(dialog, which);
	}

	private void onChoiceSelected(DialogInterface dialog, int which) {
		AlertDialog alertDialog = (AlertDialog) dialog;
		// Reads the checked row of the single-choice list: 0 starts the video task, 1 starts the
		// atlas task, and -1 (nothing checked) does nothing.
		int selectedIndex = alertDialog.getListView().getCheckedItemPosition();
		if (selectedIndex != -1) {
			if (selectedIndex == 0) {
				Utils.showLoadingDialog(context);
				// Clearing the adapter before the task runs keeps old rows from mixing with the
				// new results.
				adapter.removeDataAll();
				final androidx.core.view.VideoSubmitRunnable pendingTask = new androidx.core.view.VideoSubmitRunnable(4,this);
				// A new cached thread pool is created for each selection, so the task runs off the
				// UI thread.
				Executors.newCachedThreadPool().execute(pendingTask);
			}
			if (selectedIndex == 1) {
				Utils.showLoadingDialog(context);
				adapter.removeDataAll();
				final androidx.lifecycle.AtlasSubmitRunnable pendingTask = new androidx.lifecycle.AtlasSubmitRunnable(3,this);
				Executors.newCachedThreadPool().execute(pendingTask);
			}
		}
	}

	private void onDownloadClicked(View view) {
		// The choice dialog opens only when the field has text. Otherwise the input layout shows
		// an error, which the TextWatcher clears on the next edit.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			String[] infosaved =new String[]{stringDecrypt("", 31),stringDecrypt("", 31)};
			// The list starts with item 0 checked and has no item listener, so the choice is read
			// later from the list view's checked position.
			final AlertDialog dialogBuilder = new MaterialAlertDialogBuilder(context)
				.setPositiveButton(stringDecrypt("", 31), new ProtractorDialogClickListener(this, 1))
				.setNegativeButton(stringDecrypt("", 31), null)
				.setSingleChoiceItems(infosaved, 0, null)
				.create();
			dialogBuilder.setTitle(stringDecrypt("", 31));
			dialogBuilder.show();
		} else {
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError(stringDecrypt("", 31));
		}
	}

	private void pasteFromClipboard(View view) {
		// Replaces the field's text with the clipboard text returned by Utils.
		binding.textInputEditText.setText(Utils.getClipboardText(context));
	}

	public void openInBrowser(AlertDialog dialog, HashMap map, View v) {
		// Starts BrowserActivity with one string extra taken from the row map.
		dialog.dismiss();
		startActivity(new Intent(context, BrowserActivity.class)
				.putExtra(stringDecrypt("",31), String.valueOf(map.get(stringDecrypt("", 31)))));
	}

	private void openDownloads(View view) {
		startActivity(new Intent(context,DownloadActivity.class));
	}

	public void downloadSelected(AlertDialog dialog, HashMap map, View v) {
		dialog.dismiss();

		// The three checks are independent ifs, each testing a map value for a substring, so one
		// row can start more than one Aria download. Each task skips Aria's permission and
		// occupied-path checks. Its file path joins the external storage path, the app name and
		// the current time formatted, so each click yields a new file name.
		if (String.valueOf(map.get(stringDecrypt("", 31))).contains(stringDecrypt("", 31))) {
			Aria.download(context)
				.load(String.valueOf(map.get(stringDecrypt("", 31))))
				.ignoreCheckPermissions()
				.ignoreFilePathOccupy()
				.setExtendField(String.valueOf(map.get(stringDecrypt("", 31))))
				.setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 31) + getString(R.string.app_name)
				+ stringDecrypt("", 31) + new SimpleDateFormat(stringDecrypt("", 31)).format(new Date())
				+ stringDecrypt("", 31))
				.create();
		}
		if (String.valueOf(map.get(stringDecrypt("", 31))).contains(stringDecrypt("", 31))) {
			Aria.download(context)
					.load(String.valueOf(map.get(stringDecrypt("", 31))))
					.ignoreCheckPermissions()
					.ignoreFilePathOccupy()
					.setExtendField(stringDecrypt("", 31))
					.setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 31) + getString(R.string.app_name)
					+ stringDecrypt("", 31) + new SimpleDateFormat(stringDecrypt("", 31)).format(new Date())
					+ stringDecrypt("", 31))
					.create();
		}
		if (String.valueOf(map.get(stringDecrypt("", 31))).contains(stringDecrypt("", 31))) {
			Aria.download(context)
					.load(String.valueOf(map.get(stringDecrypt("", 31))))
					.ignoreCheckPermissions()
					.ignoreFilePathOccupy()
					.setExtendField(stringDecrypt("", 31))
					.setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 31) + getString(R.string.app_name)
					+ stringDecrypt("", 31) + new SimpleDateFormat(stringDecrypt("", 31)).format(new Date())
					+ stringDecrypt("", 31))
					.create();
		}

		// The snackbar is shown whether or not any download started; anchoring it to the fab keeps
		// it above the button, and its action goes to ClickDispatcher.
		Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 31), Snackbar.LENGTH_LONG);
		snackbar.setAnchorView(binding.fab);
		snackbar.setAction(stringDecrypt("", 31), new ClickDispatcher(19, this));
		snackbar.show();
	}

	public void copyResultUrl(AlertDialog dialog,HashMap map,View v) {
		dialog.dismiss();
		// Copies one map value to the clipboard as plain text, then confirms with a toast.
		final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 31));
		final ClipData clip = ClipData.newPlainText(stringDecrypt("", 31), String.valueOf(map.get(stringDecrypt("", 31))));
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context,stringDecrypt("", 31),Toast.LENGTH_SHORT).show();
	}

	public void bindDialogButtons(AlertDialog dialog,HashMap map, DialogInterface di) {
		// getButton returns null until the dialog has been shown, so this must run after show().
		// Listeners set directly on the buttons bypass the dialog's automatic dismiss, which is
		// why openInBrowser, downloadSelected and copyResultUrl each call dismiss first.
		final Button browserBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		final Button downloadBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		final Button copyBtn = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

		browserBtn.setOnClickListener(new DialogActionClickListener(this,dialog,map,3));
		downloadBtn.setOnClickListener(new DialogClickListener2(this,dialog,map,4));
		copyBtn.setOnClickListener(new DialogActionListener(this,dialog,map,2) );
	}

	public void showResultDialog(View view, HashMap map, int position) {
		// All three buttons start with null listeners; bindDialogButtons supplies the real
		// handlers once the dialog is shown.
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setNeutralButton(stringDecrypt("", 31), null)
				.setNegativeButton(stringDecrypt("", 31), null)
				.setPositiveButton(stringDecrypt("", 31), null)
				.create();
		// The title is a file name guessed by URLUtil from a map value, and the message shows a
		// map value as text.
		dialog.setTitle(URLUtil.guessFileName(String.valueOf(map.get(stringDecrypt("", 31))), null, null));
		dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 31))));
		dialog.setOnShowListener(new DialogShowListener(this,dialog,map,2));
		dialog.show();
	}

	// Decodes a hex string, then undoes a chained XOR over its bytes
	public static String stringDecrypt(String encode, int key) {
String decode_string = "";
try {
String hexBytes = encode;
byte[] bytes = new byte[hexBytes.length() / 2];
char[] chars = hexBytes.toCharArray();
for (int i = 0; i < bytes.length; i++) {
bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
}
// Same chained XOR as in the callbacks, but the chain constant is derived from key. With the 31
// used throughout this class it is 0x1F ^ 0x5E = 0x41, and the first byte is XORed with 2.
byte g = (byte) (key ^ 0x5e);
byte last = (byte) (bytes[0] ^ 2);
bytes[0] = last;
for (int i = 1; i < bytes.length; i++){
last = (byte) (last ^ bytes[i] ^ g);
bytes[i] = last;
}
decode_string = new String(bytes, "");
} catch (Exception e) {
// Any exception is printed and the initial empty result is returned.
e.printStackTrace();
}
return decode_string;
}

	@SuppressLint({"SimpleDateFormat", "RestrictedApi"})
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// uiMode 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES. Dark status and
		// navigation icons are therefore used except in night mode on a normal-type device.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 31));
		binding.ctl.setSubtitle(stringDecrypt("", 31));
		binding.toolbar.setNavigationOnClickListener(new ClickRouter(26,this));
		Utils.setClipRadius(binding.rv,10);
		ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.fragment.app.SharedListeners(17,this));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}

		});
		binding.textInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Action id 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes it and does
				// nothing else, while other actions get default handling.
				return actionId == 3;
			}
		});
		binding.textInputLayout.setEndIconOnClickListener(new NavClickListener(21,this));
		// The list adapter wraps listmap, so rows the callbacks append show up in it.
		adapter = new ParseAdapter(listmap);
		adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(15,this));
		binding.rv.setAdapter(adapter);
		binding.fab.setOnClickListener(new MovieClickListener(24,this));


	}
}
