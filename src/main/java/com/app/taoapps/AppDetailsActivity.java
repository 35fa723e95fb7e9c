/*
 * Shows the details of one app entry whose fields arrive as launching-Intent extras, and offers
 * favoriting, related entries and a download flow. initActivity first reads the favorite state
 * from SQLite through DatabaseHelper. It then calls initData, which fills name, description, size
 * and icon from extras and fetches the entry's web page to extract description HTML, a screenshot
 * and the button label. Up to five entries drawn from a JSON list extra fill the related
 * RecyclerView, and tapping one opens a new instance of this screen with the same list. The
 * download button leads either to TaskActivity or to a dialog whose accept path loads a resolved
 * link into the WebView, whose download listener hands the file to Aria through startDownload.
 */
package com.app.taoapps;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.app.taoapps.adapter.AppListAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAppDetailsBinding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import db.DatabaseHelper;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import http.HttpRequest;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * All per-entry data comes from Intent extras and the static FirstActivity.lanzou and
 * FirstActivity.config maps; savedInstanceState is not read.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
	/**
	 * Full related-entry pool parsed from the JSON extra; openRelatedApp serializes it again so
	 * the next screen draws from the same pool.
	 */
	private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
	/**
	 * Entries picked for the adapter, in adapter order; openRelatedApp indexes it with the clicked
	 * position, so it must stay aligned with the adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	/**
	 * Records the URL most recently passed to startDownload.
	 */
	private String url;

	/**
	 * Order matters here: the WebView listeners are installed before the download button's
	 * listener can trigger parseDownloadLink, which loads pages into that WebView.
	 */
	@Override
	@SuppressLint("")
	public void initActivity(Bundle savedInstanceState) {
		// One resolved bar color is applied to the app bar, the drawer and the status bar so they
		// match.
		Integer barColor = getBarColor(context);
		binding.appBarLayout.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));
		binding.drawer.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarColor(barColor);
		immersionBar.navigationBarColor(R.color.navigation_bar);
		immersionBar.statusBarDarkFont(false);
		// Navigation bar icons are dark for every uiMode value other than 33.
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		binding.back.setOnClickListener(v -> goBack(v));
		// cardOne and bottom get their last two radii set to zero, while cardTwo gets 24 on all
		// four.
		Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
		Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
		Utils.setCardCorners(context, binding.bottom, 24, 24, 0, 0);
		AppCompatImageView myCollection = binding.myCollection;
		// The same helper instance is captured by the favorite click listener, so toggles use this
		// database connection source.
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		String packageName = getIntent().getStringExtra(stringDecrypt("", 77));
		HashMap<String, Object> hash = new HashMap<>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Rows are matched against the package-name extra through the clause built by
		// TableHelpers.whereColumn.
		String whereClause = androidx.exifinterface.media.TableHelpers.whereColumn(2).concat("");
		String[] whereArgs = {packageName};
		Cursor cursor = db.query(dbHelper.tableName, null, whereClause, whereArgs, null, null, null);
		// When several rows match, each pass overwrites the same keys, so hash ends up holding the
		// last row's values.
		if (cursor.moveToFirst()) {
			do {
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("URL", cursor.getString(cursor.getColumnIndex("URL")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
				hash.put("", cursor.getString(cursor.getColumnIndex("")));
			} while (cursor.moveToNext());
		}
		// Favorite exactly when the query returned at least one row. It is an AtomicBoolean
		// because the lambda below must flip a captured value that Java requires to be effectively
		// final.
		AtomicBoolean isCollect = new AtomicBoolean(!hash.isEmpty());
		if (isCollect.get()) {
			myCollection.setColorFilter(ContextCompat.getColor(this, R.color.favorite_tint), PorterDuff.Mode.SRC_IN);
		}
		// The listener captures hash as loaded here, so a later delete uses the key read at
		// startup.
		myCollection.setOnClickListener(v -> toggleFavorite(isCollect, dbHelper, hash, myCollection, v));
		initData();
		binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> startDownload(url, userAgent, contentDisposition, mimetype, contentLength));
		// Returning true after loading the URL itself keeps every navigation inside this WebView,
		// so download responses reach the download listener.
		binding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public final boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		binding.download.setOnClickListener(v -> onMainButtonClick(v));
		// Gson returns null for a missing extra; list.size() then throws the NullPointerException
		// caught below, which hides the related section.
		list = new Gson().fromJson(getIntent().getStringExtra(stringDecrypt("", 77)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		try {
			// With fewer than five entries, one index is drawn per entry; otherwise five indices
			// are drawn from the whole list.
			if (list.size() < 5) {
				int[] randomInts = new int[list.size()];
				randomInts[0] = 0;
				for (int i = 0; i < list.size(); i++) {
					int random = (int) (Math.random() * list.size());
					// The inner loop writes the draw into slot i while the earlier slots it scans
					// differ from the draw. If the draw equals slot 0, slot i keeps its default 0.
					// For size 3 with slot 0 = 2 and a draw of 0 at i = 1, j = 0 writes 0 into
					// slot 1, then j = 1 sees a match and stops.
					for (int j = 0; j <= i && randomInts[j] != random; j++) {
						randomInts[i] = random;
					}
				}
				for (int i = 0; i < list.size(); i++) {
					HashMap<String, Object> entity = new HashMap<>();
					// Each related entity copies five fields from the chosen entry, so the adapter
					// and openRelatedApp see only these keys.
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					listmap.add(entity);
				}
			}else {
				int[] randomInts = new int[5];
				randomInts[0] = 0;
				for (int i = 0; i < 5; i++) {
					// The draw spans the whole list, though only five slots are filled.
					int random = (int) (Math.random() * list.size());
					for (int j = 0; j <= i && randomInts[j] != random; j++) {
						randomInts[i] = random;
					}
				}
				for (int i = 0; i < 5; i++) {
					HashMap<String, Object> entity = new HashMap<>();
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					entity.put(stringDecrypt("", 77), list.get(randomInts[i]).get(stringDecrypt("", 77)));
					listmap.add(entity);
				}
			}
		}catch (NullPointerException e) {
			e.printStackTrace();
			// Entities added before the exception remain in listmap, but the section is hidden
			// anyway.
			binding.hot.setVisibility(View.GONE);
		}
		BaseAdapter appListAdapter = new AppListAdapter(listmap);
		// The cast is needed because the adapter's listener passes the map as a general type.
		appListAdapter.setOnItemClickListener((view, position, map) -> openRelatedApp(view, (HashMap<String, Object>) map, position));
		binding.rv.setAdapter(appListAdapter);
	}

	/**
	 * Fills the static fields synchronously, then starts an asynchronous page fetch whose callback
	 * refines the description, screenshot and button text.
	 */
	private void initData() {
		binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 77)));
		binding.content.setText(getIntent().getStringExtra(stringDecrypt("", 77)));
		binding.size.setText(getIntent().getStringExtra(stringDecrypt("", 77)));
		// Integer.MIN_VALUE is Glide's SIZE_ORIGINAL marker, so the icon is requested at its
		// source size before center-cropping.
		androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
				Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 77))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
				.into(binding.image);
		HttpRequest request = new HttpRequest();
		request.url = getIntent().getStringExtra(stringDecrypt("", 77));
		// The WebView's default user agent is sent, so the server sees the same client as later
		// WebView loads.
		request.addHeader(stringDecrypt("", 77), WebSettings.getDefaultUserAgent(context));
		request.build().enqueue(new BodyReader(2) {
			@Override
			@SuppressLint("")
			public final void onSuccess(Object data) {
				String res = (String) data;
				androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
				try {
					// Start and end markers come from config, with decoded defaults used when a
					// key is absent.
					String replaceOne = getConfigValue(decodeString(""), decodeString(""));
					String replaceTwo = getConfigValue(decodeString(""), decodeString(""));
					String replaceThree = getConfigValue(decodeString(""), decodeString(""));
					String replaceFour = getConfigValue(decodeString(""), decodeString(""));
					String infoValue = getLanZouValue(decodeString(""));
					// lastIndexOf returns -1 when the marker is absent and 0 when it starts the
					// body, and both keep the fallback value from the lanzou map.
					if (res.lastIndexOf(replaceOne) > 0) {
						infoValue = Utils.extractBetween(res, replaceOne, replaceTwo);
					}
					String infoImage = getLanZouValue(decodeString(""));
					if (res.lastIndexOf(replaceThree) > 0) {
						infoImage = Utils.extractBetween(res, replaceThree, replaceFour);
					}
					// No presence check is made here; a failed extraction throws into the catch
					// below, leaving the fields set so far unchanged.
					String download = Utils.extractBetween(res, decodeString(""), decodeString(""));
					binding.download.setText(download);
					// The image URL found in the description HTML is removed before rendering, so
					// the screenshot is not repeated as text. If nothing is left, the lanzou
					// fallback text is shown.
					CharSequence formatInfo = HtmlCompat.fromHtml(infoValue.replace(BindingInflater.extractImageUrl(infoValue), "").trim(), HtmlCompat.FROM_HTML_MODE_COMPACT);
					binding.info.setText(formatInfo.toString().isEmpty() ? getLanZouValue(decodeString("")) : formatInfo);
					// Passing the URL through fromHtml turns HTML entities into plain characters,
					// for example &amp; into &, before Glide loads it.
					Spanned formatInfoImage = HtmlCompat.fromHtml(BindingInflater.extractImageUrl(infoImage), HtmlCompat.FROM_HTML_MODE_COMPACT);
					Glide.with(AppDetailsActivity.this).load(formatInfoImage.toString()).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.infoImage);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}

			// On network failure the screen keeps the values filled from extras.
			@Override
			public final void onError(Exception error) {
			}

			// Reads the input as character pairs, each mapped through the lookup string into a
			// high and a low nibble; an odd trailing character is ignored. The first byte is XORed
			// with a fixed constant, and each later byte with the already-decoded previous byte
			// and 79. Raw 0x20 after decoded 0x10 gives 0x20 ^ 0x10 ^ 0x4F = 0x7F. Input shorter
			// than two characters makes reading bytes[0] throw, and an empty string is returned.
			public static String decodeString(String data) {
				try {
					int len = data.length() / 2;
					char[] chars = data.toCharArray();
					byte[] bytes = new byte[len];
					for (int i = 0; i < len; i++) {
						bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
					}
					byte key = (byte) 79;
					byte previous = bytes[0];
					bytes[0] = (byte) (previous ^ 0x74);
					for (int i = 1; i < len; i++) {
						previous = bytes[i];
						bytes[i] = (byte) (previous ^ bytes[i - 1] ^ key);
					}
					return new String(bytes, "");
				}catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}
		});
	}

	/**
	 * Static forwarder to the private goBack.
	 */
	public static void goBack(AppDetailsActivity activity, View anchorView) {
		activity.goBack(anchorView);
	}

	/**
	 * The view argument is ignored; this behaves like the system back action.
	 */
	private void goBack(View anchorView) {
		onBackPressed();
	}

	/**
	 * Dismisses the choice dialog and shows a loading dialog. It then fetches a page derived from
	 * an extra and loads the extracted host plus path into the WebView. That load is expected to
	 * reach the download listener, where startDownload dismisses the loading dialog.
	 */
	private void parseDownloadLink(AlertDialog dialog, View anchorView) {
		dialog.dismiss();
		Utils.showLoadingDialog(this);
		HttpRequest request = new HttpRequest();
		request.url = getIntent().getStringExtra(stringDecrypt("", 77)).replace(stringDecrypt("", 77), stringDecrypt("", 77));
		request.addHeader(stringDecrypt("", 77), WebSettings.getDefaultUserAgent(this));
		request.build().enqueue(new BodyReader(2) {
			@Override
			@SuppressLint("")
			public final void onSuccess(Object data) {
				String res = (String) data;
				try {
					WebView webview = binding.webview;
					String host = Utils.extractBetween(res, decodeString(""), decodeString(""));
					// Host and path come from two separate extractions of the same response and
					// are joined without a separator.
					webview.loadUrl(host + Utils.extractBetween(res, decodeString(""), decodeString("")));
				}catch (Exception e) {
					e.printStackTrace();
					// Fall back to opening the page outside the app
					Uri uri = Uri.parse(String.valueOf(getIntent().getStringExtra(decodeString(""))));
					Intent intent = new Intent();
					intent.setAction(decodeString(""));
					intent.setData(uri);
					startActivity(intent);
				}
			}

			@Override
			public final void onError(Exception error) {
				// Only the loading dialog is dismissed; no message is shown.
				Utils.dialog.dismiss();
			}

			// Same scheme as the decoder in initData, but with key 10 and a different first-byte
			// constant, so strings encoded for one cannot be read by the other.
			public static String decodeString(String data) {
				try {
					int len = data.length() / 2;
					char[] chars = data.toCharArray();
					byte[] bytes = new byte[len];
					for (int i = 0; i < len; i++) {
						bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
					}
					byte key = (byte) 10;
					byte previous = bytes[0];
					bytes[0] = (byte) (previous ^ 0x76);
					for (int i = 1; i < len; i++) {
						previous = bytes[i];
						bytes[i] = (byte) (previous ^ bytes[i - 1] ^ key);
					}
					return new String(bytes, "");
				}catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}
		});
	}

	/**
	 * Dismisses the dialog and starts an Intent whose action and data URI both come from decoded
	 * strings and an extra.
	 */
	private void openInBrowser(AlertDialog dialog, View anchorView) {
		dialog.dismiss();
		Uri uri = Uri.parse(getIntent().getStringExtra(stringDecrypt("", 77)));
		Intent intent = new Intent();
		intent.setAction(stringDecrypt("", 77));
		intent.setData(uri);
		startActivity(intent);

	}

	/**
	 * Puts an extra's value on the clipboard as plain text and confirms with a toast.
	 */
	private void copyLink(AlertDialog dialog, View anchorView) {
		dialog.dismiss();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 77));
		ClipData clip = ClipData.newPlainText(stringDecrypt("", 77), getIntent().getStringExtra(stringDecrypt("", 77)));
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds the extras for the next detail screen from the tapped map. One extra combines a
	 * fragment extracted from this screen's extra with a value from listmap at the same position,
	 * so hmap and listmap.get(i) must be the same entry.
	 */
	public void openRelatedApp(View anchorView, HashMap<String, Object> hmap, int i) {
		Intent intent = new Intent(context, AppDetailsActivity.class);
		intent.putExtra(stringDecrypt("", 77), String.valueOf(hmap.get(stringDecrypt("", 77))).replace(stringDecrypt("", 77), ""));
		intent.putExtra(stringDecrypt("", 77), String.valueOf(hmap.get(stringDecrypt("", 77))));
		intent.putExtra(stringDecrypt("", 77), String.valueOf(hmap.get(stringDecrypt("", 77))));
		intent.putExtra(stringDecrypt("", 77), stringDecrypt("", 77) + hmap.get(stringDecrypt("", 77)));
		intent.putExtra(stringDecrypt("", 77), stringDecrypt("", 77) + Utils.extractBetween(getIntent().getStringExtra(stringDecrypt("", 77)), stringDecrypt("", 77), stringDecrypt("", 77)) + stringDecrypt("", 77) + listmap.get(i).get(stringDecrypt("", 77)));
		// Passing the whole pool lets the next screen pick its own related entries.
		intent.putExtra(stringDecrypt("", 77), new Gson().toJson(list));
		startActivity(intent);
	}

	/**
	 * The static methods below only forward to the private instance methods.
	 */
	public static void handleItemClick(AppDetailsActivity activity, View view, HashMap<String, Object> map, int position) {
		activity.openRelatedApp(view, map, position);
	}

	public static void toggleFavorite(AppDetailsActivity activity, AtomicBoolean isFavorite, DatabaseHelper dbHelper, Map<String, Object> map, AppCompatImageView icon, View anchorView) {
		activity.toggleFavorite(isFavorite, dbHelper, map, icon, anchorView);
	}

	public static void onMainButtonClick(AppDetailsActivity activity, View view) {
		activity.onMainButtonClick(view);
	}

	public static void handleDialogClick(AppDetailsActivity activity, AlertDialog dialog, View view) {
		activity.openInBrowser(dialog, view);
	}

	public static void handleDownload(AppDetailsActivity activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startDownload(url, userAgent, contentDisposition, mimetype, contentLength);
	}

	/**
	 * Stores the URL, closes any loading dialog, queues the file with Aria and opens DownActivity
	 * to show progress.
	 */
	private void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		this.url = url;
		try {
			// Utils.dialog may not have been shown when a download starts without
			// parseDownloadLink, so any failure to dismiss it is only logged.
			Utils.dialog.dismiss();
		}catch (Exception e) {
			e.printStackTrace();
		}
		HashMap<String, Object> hMap = new HashMap<>();
		hMap.put(stringDecrypt("", 77), getIntent().getStringExtra(stringDecrypt("", 77)));
		hMap.put(stringDecrypt("", 77), getIntent().getStringExtra(stringDecrypt("", 77)));
		hMap.put(stringDecrypt("", 77), stringDecrypt("", 77));
		hMap.put(stringDecrypt("", 77), "");
		new Gson().toJson(hMap);
		// The target path is built from external storage, the app name and the displayed entry
		// name. Permission checks and file-path occupation checks are skipped, and an extra is
		// kept as the task's extend field.
		Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(getIntent().getStringExtra(stringDecrypt("", 77))).setFilePath(com.app.taoapps.utils.FileUtils.getExternalStoragePath() + stringDecrypt("", 77) + getString(R.string.app_name) + stringDecrypt("", 77) + binding.name.getText() + stringDecrypt("", 77)).create();
		startActivity(new Intent(context, DownActivity.class));
	}

	/**
	 * Flips the favorite state, keeps the icon tint in step with it, and writes to or deletes from
	 * the database accordingly.
	 */
	private void toggleFavorite(AtomicBoolean isFavorite, DatabaseHelper dbHelper, Map<String, Object> map, AppCompatImageView icon, View anchorView) {
		if (isFavorite.get()) {
			// Deletes using the value held in the map loaded at startup.
			dbHelper.delete((String) map.get(""));
			isFavorite.set(false);
			icon.setColorFilter(null);
		}else {
			HashMap<String, Object> data = new HashMap<>();
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("URL", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			data.put("", getIntent().getStringExtra(stringDecrypt("", 77)));
			isFavorite.set(true);
			icon.setColorFilter(ContextCompat.getColor(this, R.color.favorite_tint), PorterDuff.Mode.SRC_IN);
			if (!data.isEmpty()) {
				// Only keys that match a known table column are stored
				int[] columns = androidx.exifinterface.media.TableHelpers._values();
				ContentValues values = new ContentValues();
				for (String key : data.keySet()) {
					for (int column : columns) {
						if (androidx.exifinterface.media.TableHelpers.columnName(column).equals(key)) {
							values.put(key, (String) data.get(key));
						}
					}
				}
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				db.insert(dbHelper.tableName, null, values);
				// The writable handle is closed right after the insert.
				db.close();
			}
		}
		Snackbar snackbar;
		if (isFavorite.get()) {
			// The message reflects the state after the toggle, and the snackbar is anchored to the
			// bottom bar so it appears above it.
			snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 77), Snackbar.LENGTH_LONG);
		}else {
			snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 77), Snackbar.LENGTH_LONG);
		}
		snackbar.setAnchorView(binding.bottom);
		snackbar.show();
	}

	/**
	 * Opens TaskActivity when the current lanzou entry's flag equals a decoded value and the
	 * config-named file in the app's files directory is not a regular file. Otherwise it shows the
	 * three-button download dialog.
	 */
	private void onMainButtonClick(View v) {
		if (stringDecrypt("", 77).equals(FirstActivity.lanzou.get(getIntent().getIntExtra(stringDecrypt("", 77), 0)).get(stringDecrypt("", 77))) && !com.app.taoapps.utils.FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("", 77) + FirstActivity.config.get(stringDecrypt("", 77)))) {
			startActivity(new Intent(context, TaskActivity.class));
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			AlertDialog alertDialog = builder.create();
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_download, null);
			alertDialog.setView(view);
			((TextView) view.findViewById(com.yalantis.ucrop.R.id.alertTitle)).setText(stringDecrypt("", 77));
			((TextView) view.findViewById(R.id.dialog_message)).setText(stringDecrypt("", 77));
			Button mAccept = (Button) view.findViewById(R.id.dialog_accept);
			Button mClose = (Button) view.findViewById(R.id.dialog_close);
			Button mCopy = (Button) view.findViewById(R.id.dialog_copy);
			mAccept.setOnClickListener(clicked -> parseDownloadLink(alertDialog, clicked));
			// The close button opens the link outside the app rather than only dismissing the
			// dialog.
			mClose.setOnClickListener(clicked -> openInBrowser(alertDialog, clicked));
			mCopy.setOnClickListener(clicked -> copyLink(alertDialog, clicked));
			alertDialog.show();
			// getCurrentWindowMetrics exists only from API 30, so older versions keep the default
			// dialog width. A 1080 px window gives 1080 * 8 / 10 = 864 px.
			if (Build.VERSION.SDK_INT >= 30) {
				alertDialog.getWindow().setLayout(getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT);
			}
			Window window = alertDialog.getWindow();
			if (window != null) {
				// The background is set after show(), once the dialog's window exists.
				window.setBackgroundDrawableResource(R.drawable.dialog_background);
			}
		}
	}

	/**
	 * Same pair-to-byte and chained-XOR scheme as the callback decoders, but the key is derived
	 * from the argument: every call here passes 77, giving 77 ^ 0x42 = 15.
	 */
	public static String stringDecrypt(String data, int xorKey) {
		try {
			int len = data.length() / 2;
			char[] chars = data.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; i++) {
				bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
			}
			byte key = (byte) (xorKey ^ 0x42);
			byte previous = bytes[0];
			bytes[0] = (byte) (previous ^ 0x67);
			for (int i = 1; i < len; i++) {
				previous = bytes[i];
				bytes[i] = (byte) (previous ^ bytes[i - 1] ^ key);
			}
			return new String(bytes, "");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Uses the position extra, defaulting to 0, and returns an empty string when the map or the
	 * value is null.
	 */
	private String getLanZouValue(String key) {
		int position = getIntent().getIntExtra(stringDecrypt("", 77), 0);
		HashMap<String, Object> map = FirstActivity.lanzou.get(position);
		return map != null && map.get(key) != null ? String.valueOf(map.get(key)) : "";
	}
	public String getConfigValue(String key) {
		return getConfigValue(key, "");
	}

	/**
	 * Returns defaultValue only when the key is absent or maps to null; any other value is
	 * converted with toString.
	 */
	public String getConfigValue(String key, String defaultValue) {
		Object value = FirstActivity.config.get(key);
		return value != null ? value.toString() : defaultValue;
	}

}
