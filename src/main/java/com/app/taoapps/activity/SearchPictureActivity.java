/*
 * Screen that hosts an AgentWeb browser for searching by picture: the floating button opens the
 * system content picker, the chosen file is uploaded as a multipart request, and the returned text
 * is appended to a decoded prefix and loaded into the web view. Long-pressing an image in the page
 * opens a dialog to download it with Aria or copy its address. Page downloads open a dialog whose
 * only working button copies the link. The toolbar follows the current page title and URL, and its
 * texts come from stringDecrypt.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySearchPictureBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.yalantis.ucrop.R;

import http.GetRequest;
import theme.ThemeColors;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

@SuppressLint("ResourceAsColor")
public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {

	/**
	 * Built once in initActivity; the long-click, title, upload and back callbacks all read it, so
	 * they depend on initActivity having run first.
	 */
	private AgentWeb mAgentWeb;

	@SuppressLint("RestrictedApi")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The toolbar is padded under a transparent status bar; dark status and navigation icons
		// are used whenever uiMode is anything other than exactly 33.
		ImmersionBar.with(this)
				.transparentStatusBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
				.init();
		binding.toolbar.setTitle(stringDecrypt("",110));
		binding.toolbar.setSubtitle(stringDecrypt("",110));
		setSupportActionBar(binding.toolbar);
		// setSupportActionBar must run first, or getSupportActionBar would be null and
		// requireNonNull would throw.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> finish());
		Utils.setClipRadius(binding.linear, 0);
		// Margins are recomputed each time insets change so the button stays clear of the system
		// bars.
		ViewUtils.doOnApplyWindowInsets(binding.fab, this::onApplyWindowInsets);
		// go(null) loads no page, so the web view stays blank until an upload result arrives; the
		// client fields are already initialised here because field initialisers run before this
		// method.
		mAgentWeb = AgentWeb.with(this)
				.setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
				.useDefaultIndicator(ThemeColors.resolveColor(context, R.attr.colorPrimary, 2131035428))
				.setWebChromeClient(mWebChromeClient)
				.setWebViewClient(mWebViewClient)
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
				.interceptUnkownUrl()
				.createAgentWeb()
				.ready()
				.go(null);
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The method reference fits DownloadListener's five arguments: url, user agent, content
		// disposition, MIME type and length.
		mAgentWeb.getWebCreator().getWebView().setDownloadListener(this::showDownloadDialog);
		mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {
			WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
			// Only image hits open the dialog and return true to consume the long press; any other
			// target returns false so the default handling still runs.
			if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

				String url = result.getExtra();
				// The buttons get null listeners only so that they exist. Real handlers are
				// attached once the dialog shows, since getButton has nothing earlier, and a
				// listener set on the button itself replaces the default dismiss, so each handler
				// dismisses the dialog.
				AlertDialog dialog = new MaterialAlertDialogBuilder(context)
						.setNegativeButton(SearchPictureActivity.stringDecrypt("",110), null)
						.setPositiveButton(SearchPictureActivity.stringDecrypt("",110), null)
						.create();
				dialog.setTitle(SearchPictureActivity.stringDecrypt("",110));
				dialog.setMessage(url);
				dialog.setOnShowListener(dialogInterface -> {
					View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
					View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
					dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
					positiveButton.setOnClickListener(view -> downloadImage(dialog, url));
					negativeButton.setOnClickListener(view -> copyImageLink(dialog, url));
				});
				dialog.show();
				return true;
			}
			return false;
		});
		// Registered during initialisation because a launcher must be registered before the
		// activity is started; the picker result is passed to onImagePicked.
		final ActivityResultLauncher<String> pickImage =
				registerForActivityResult(new ActivityResultContracts.GetContent(),
						this::onImagePicked);

		binding.fab.setOnClickListener(v -> launchImagePicker(pickImage, v));
	}

	public void onImagePicked(Uri uri) {
		// GetContent delivers null when the user leaves the picker without choosing, so nothing is
		// uploaded.
		if (uri == null) {
			return;
		}

		Utils.showLoadingDialog(context);
		GetRequest getRequest = new GetRequest();
		getRequest.url = stringDecrypt("",110);
		// The picked Uri is resolved to a file path; the file's own name is sent as the part's
		// file name.
		getRequest.fileList.add(new GetRequest.FilePart(stringDecrypt("",110), new File(FileUtils.getPathFromUri(context, uri)).getName(), new File(FileUtils.getPathFromUri(context, uri))));
		getRequest
				.build()
				.enqueue(new BodyReader(2) {
					@Override
					public void onSuccess(Object response) {
						String result = (String) response;
						// Utils.dialog is the loading dialog opened by showLoadingDialog above;
						// both outcomes close it.
						Utils.dialog.dismiss();
						WebView webView = mAgentWeb.getWebCreator().getWebView();
						// Decodes the prefix that is placed before the upload result.
						String prefix;
						try {
							// Each pair of characters becomes one byte: the first character's
							// index in the lookup string gives the high four bits, the second the
							// low four, so 156 characters yield 78 bytes.
							char[] chars = "".toCharArray();
							byte[] bytes = new byte[78];
							for (int k = 0; k < 78; k++) {
								int k2 = k * 2;
								bytes[k] = (byte) (("".indexOf(chars[k2]) << 4) | "".indexOf(chars[k2 + 1]));
							}
							byte key = (byte) 124;
							// The first byte is XORed with 0x6a; every later byte with 124 and the
							// byte decoded just before it, so one bad byte changes all bytes after
							// it.
							byte b = (byte) (bytes[0] ^ 0x6a);
							bytes[0] = b;
							for (int k = 1; k < 78; k++) {
								b = (byte) (b ^ bytes[k] ^ key);
								bytes[k] = b;
							}
							prefix = new String(bytes, "");
						} catch (Exception e) {
							e.printStackTrace();
							// If decoding throws, the result is loaded without a prefix.
							prefix = "";
						}
						webView.loadUrl(prefix + result);
					}

					@Override
					public void onFailure(Exception e) {
						// A failed upload only closes the loading dialog; the web view is left as
						// it was.
						Utils.dialog.dismiss();
					}
				});
	}

	/**
	 * Static forwarders take the activity as their first argument and call its instance methods.
	 */
	public static void startDownloadActivity(SearchPictureActivity activity, View view) {
		activity.startActivity(new Intent(activity.context, DownloadActivity.class));
	}

	public static void handleDownload(SearchPictureActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		activity.showDownloadDialog(url, userAgent, contentDisposition, mimeType, contentLength);
	}

	/**
	 * Opened by the web view's download listener instead of starting a download; only the negative
	 * button copies the URL.
	 */
	private void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setPositiveButton(stringDecrypt("",110), null)
				.setNegativeButton(stringDecrypt("",110), null)
				.create();
		dialog.setTitle(stringDecrypt("",110));
		dialog.setMessage(url);
		dialog.setOnShowListener(dialogInterface -> {
			// ignoreClick replaces the default handling, so this button neither acts nor closes
			// the dialog.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(SearchPictureActivity::ignoreClick);
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> copyDownloadLink(dialog, url));
		});
		dialog.show();
	}

	void copyDownloadLink(AlertDialog dialog, String url) {
		dialog.dismiss();
		((ClipboardManager) getSystemService(stringDecrypt("",110)))
				.setPrimaryClip(ClipData.newPlainText(stringDecrypt("",110), url));
		Toast.makeText(context, stringDecrypt("",110), Toast.LENGTH_SHORT).show();
	}

	void downloadImage(AlertDialog dialog, String url) {
		dialog.dismiss();
		// Aria stores the URL as the task's extra field and writes to external storage, under a
		// path built from decoded parts, an app string resource and the current time formatted by
		// SimpleDateFormat.
		Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
				.setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("",110) + getString(2131820599)
						+ stringDecrypt("",110)
						+ new SimpleDateFormat(stringDecrypt("",110)).format(new Date())
						+ stringDecrypt("",110)).create();
		Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("",110), Snackbar.LENGTH_LONG);
		// Anchoring keeps the snackbar above the floating button; its action opens
		// DownloadActivity.
		snackbar.setAnchorView(binding.fab);
		snackbar.setAction(stringDecrypt("",110), view -> startActivity(new Intent(context, DownloadActivity.class)));
		snackbar.show();
	}

	void copyImageLink(AlertDialog dialog, String url) {
		dialog.dismiss();
		((ClipboardManager) context.getSystemService(stringDecrypt("",110)))
				.setPrimaryClip(ClipData.newPlainText(stringDecrypt("",110), url));
		Toast.makeText(context, stringDecrypt("",110), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each received title goes to the toolbar, with the web view's current URL as subtitle.
	 */
	private final WebChromeClient mWebChromeClient = new WebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			binding.toolbar.setTitle(title);
			binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
		}
	};

	private final WebViewClient mWebViewClient = new WebViewClient() {
		// Both hooks are overridden with empty bodies, so the base class's versions are not
		// called.
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onLoadResource(WebView view, String url) {
		}
	};

	@Override
	public void onBackPressed() {
		// back() returns false when AgentWeb has no earlier page, and only then does the activity
		// close.
		if (!mAgentWeb.back()) {
			supportFinishAfterTransition();
		}
	}

	// Replaces the default button handling with no action.
	public static void ignoreClick(View view) {
	}

	public static void copyToClipboard(SearchPictureActivity activity, AlertDialog dialog, String url, View view) {
		activity.copyImageLink(dialog, url);
	}

	public static void copyTextAndDismiss(SearchPictureActivity activity, AlertDialog dialog, String url, View view) {
		activity.copyDownloadLink(dialog, url);
	}

	public static void startDownload(SearchPictureActivity activity, AlertDialog dialog, String url, View view) {
		activity.downloadImage(dialog, url);
	}

	/** Buttons of the picture dialog: download and copy the link. */
	public static void onDialogShownSetup(SearchPictureActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SearchPictureClickListener(activity, dialog, url, 1));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener2(5, url, activity, dialog));
	}

	/** Buttons of the download dialog: nothing, and copy the link. */
	public static void setupDialogButtons(SearchPictureActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(SearchPictureActivity::ignoreClick);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SearchPictureClickListener(activity, dialog, url, 0));
	}

	public static WindowInsetsCompat onApplyWindowInsets(SearchPictureActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
		return activity.onApplyWindowInsets(view, insets, padding);
	}

	public static void finishActivity(SearchPictureActivity activity, View view) {
		activity.finish();
	}

	/**
	 * Turns pairs of characters into bytes as in onImagePicked, XORs the first byte with 59, then
	 * each later byte with i ^ 7 and the previous decoded byte. For i = 110 the key is 110 ^ 7 =
	 * 105. Any exception is printed and an empty string is returned.
	 */
	public static String stringDecrypt(String message, int i) {
		try {
			int length = message.length() / 2;
			char[] chars = message.toCharArray();
			byte[] bytes = new byte[length];
			for (int k = 0; k < length; k++) {
				int k2 = k * 2;
				bytes[k] = (byte) (("".indexOf(chars[k2]) << 4) | "".indexOf(chars[k2 + 1]));
			}
			int decodeRotate = i ^ 7;
			byte b = (byte) (bytes[0] ^ 59);
			bytes[0] = b;
			for (int k = 1; k < length; k++) {
				b = (byte) (bytes[k] ^ decodeRotate ^ b);
				bytes[k] = b;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initailPadding) {
		// The fab is assumed to sit in a CoordinatorLayout. With 20 dp equal to 40 px at density 2
		// and a 48 px bottom inset, the margins are 40, 40, 40 and 88 px.
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
		params.setMargins(
				(int) ViewUtils.dpToPx(context, 20),
				(int) ViewUtils.dpToPx(context, 20),
				(int) ViewUtils.dpToPx(context, 20),
				windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)
		);
		return windowInsets;
	}

	/**
	 * GetContent takes a MIME type string as input, which filters the files the picker offers.
	 */
	public static void launchImagePicker(ActivityResultLauncher launcher,View view){
		launcher.launch(stringDecrypt("",110));
	}
}
