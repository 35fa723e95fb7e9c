/*
 * Hosts an AgentWeb browser that loads the address from the launching intent and lets the user
 * send the current page URL to a parsing API chosen from movies_api. initActivity sets up the bars
 * and the browser, and the chrome client copies each page title and URL into the toolbar. The
 * options menu either reloads the page or opens a single-choice list. Confirming a choice calls
 * getVideoUrl, which configures the shared VideoProxy with a callback, a parser and a request,
 * then starts it. Results appear in a dialog.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityVideoParseBrowserBinding;
import com.app.taoapps.utils.ParseLoadingHelper;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import parser.ShareTextProvider;
import parser.VideoProxy;

public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

	/**
	 * Built in initActivity; back handling, the menu, the title callback and getVideoUrl all read
	 * its WebView, so they rely on initActivity having run first.
	 */
	private AgentWeb mAgentWeb;
	/**
	 * Read from FirstActivity when this object is constructed; each entry supplies both a label
	 * for the choice dialog and an API value for getVideoUrl, matched by list index.
	 */
	private ArrayList<HashMap<String, Object>> movies_api = FirstActivity.movies_api1;

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark icons are chosen unless uiMode equals exactly night-yes plus normal type, so night
		// mode with any other UI type or extra flag counts as light.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
		immersionBar.init();
		binding.toolbar.setTitle(R.string.theme_standing_online_video);
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
		Utils.setClipRadius(binding.web, 0);
		// go() starts loading the intent extra at once, so the page begins loading during
		// initActivity; other-page opening is set to DISALLOW and unknown URL schemes are
		// intercepted.
		mAgentWeb = AgentWeb.with(this)
				.setAgentWebParent(binding.web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
				.useDefaultIndicator(ContextCompat.getColor(context, R.color.colorPrimary))
				.setWebView(new AgentWebView(context))
				.setWebChromeClient(mWebChromeClient)
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
				.interceptUnkownUrl()
				.createAgentWeb()
				.ready().go(getIntent().getStringExtra(stringDecrypt("", 91)));
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
		binding.tipHide.setOnClickListener(v -> onTipHideClicked(v));
	}

	@SuppressLint("MissingSuperCall")
	@Override
	public void onBackPressed() {
		// back() steps back through page history and reports whether it could; the activity
		// finishes with its exit transition only when no history is left.
		if (!mAgentWeb.back())
			supportFinishAfterTransition();
	}
	/**
	 * Leaves URL handling to the base client and does nothing when a page starts.
	 */
	private final WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}

		@Override
		public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
		}
	};
	private final WebChromeClient mWebChromeClient = new WebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			binding.toolbar.setTitle(title);
			// The subtitle shows the current URL, which is the address getVideoUrl later sends
			// with the chosen API.
			binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 and 1 are the values onOptionsItemSelected branches on.
		menu.add(0, 0, 0, stringDecrypt("", 91))
				.setIcon(R.drawable.icon_reload)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, stringDecrypt("", 91))
				.setIcon(R.drawable.icon_call_split)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == 0)
			mAgentWeb.getWebCreator().getWebView().reload();
		else if (id == 1) {
			String[] movies_name = new String[movies_api.size()];
			// Labels are built in list order, so dialog position i maps back to movies_api index i
			// in onMovieSelected.
			for (int i = 0; i < movies_api.size(); i++) movies_name[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 91)));
			// Index 0 starts checked and list taps have no listener, so the choice is read only
			// when the positive button is pressed.
			MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
					.setPositiveButton(stringDecrypt("", 91), (dialogInterface, which) -> onMovieSelected(dialogInterface, which))
					.setNegativeButton(stringDecrypt("", 91), null)
					.setSingleChoiceItems(movies_name, 0, null);
			AlertDialog dialog = builder.create();
			dialog.setTitle(stringDecrypt("", 91));
			dialog.show();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reuses or lazily creates the static VideoProxy.instance and overwrites its timeouts, shared
	 * user agent, callback, parser and request on every call before start(), so the latest call's
	 * settings replace earlier ones.
	 */
	private void getVideoUrl(String api) {
		Utils.showLoadingDialog(context);
		Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
		// The cast requires context to be an Activity.
		Activity activity = (Activity) context;
		if (VideoProxy.instance == null) {
			VideoProxy.instance = new VideoProxy(activity);
		}
		VideoProxy moviesParsing = VideoProxy.instance;
		moviesParsing.connectTimeout = 50000L;
		moviesParsing.readTimeout = 15000L;
		VideoProxy.userAgent = WebSettings.getDefaultUserAgent(context);
		moviesParsing.callback = new VideoParseBrowserActivity$1(VideoParseBrowserActivity.this) {

			@Override
			public void onError() {
				// Both callback branches first dismiss Utils.dialog, the loading dialog opened at
				// the top of getVideoUrl.
				Utils.dialog.dismiss();
				Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ShareTextProvider result) {
				Utils.dialog.dismiss();
				MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
						.setNeutralButton(decryptString(""), null)
						.setNegativeButton(decryptString(""), null)
						.setPositiveButton(decryptString(""), null);
				AlertDialog dialog = builder.create();
				dialog.setTitle(decryptString(""));
				dialog.setMessage(result.getText());
				// All three buttons were given null listeners, so any action beyond closing comes
				// from DialogShowHandler, which gets the dialog, the result and the argument 2.
				dialog.setOnShowListener(new DialogShowHandler(this, dialog, result, 2));
				dialog.show();
			}
			// Decodes a hex string whose bytes are chained with XOR
			public static String decryptString(String src) {
				try {
					// Each pair of characters becomes one byte, high nibble then low; an odd
					// trailing character is ignored.
					int srcBytesNum = src.length() / 2;
					char[] chars = src.toCharArray();
					byte[] respBytes = new byte[srcBytesNum];
					for (int i = 0, k = 0; i < srcBytesNum; i++) {
						int index = "".indexOf(chars[k++]);
						respBytes[i] = (byte) ((index << 4) | "".indexOf(chars[k++]));
					}
					byte b = 106;
					respBytes[0] ^= (byte) 0x2C;
					byte temp = respBytes[0];
					for (int i = 1; i < srcBytesNum; i++) {
						// temp holds the previous decoded byte, so each byte is XORed with that
						// byte and 106; if the previous byte decoded to 0x10, the mask is 0x10 ^
						// 0x6A = 0x7A.
						respBytes[i] ^= temp ^ b;
						temp = respBytes[i];
					}
					return new String(respBytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
		};
		moviesParsing.parser = new ParseLoadingHelper();
		moviesParsing.request = android.support.v4.media.RequestFactory.parseServiceRequest(api, mAgentWeb.getWebCreator().getWebView().getUrl());
		moviesParsing.start();
	}

	private void onTipHideClicked(View view) {
		androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
		// GONE frees the tip's space for the browser.
		binding.tipLayout.setVisibility(View.GONE);
	}

	private void onBackClicked(View view) {
		// Finishes immediately, skipping page history, unlike onBackPressed.
		finish();
	}

	// Entry point used by the click listener classes.
	public static void onButtonClick(VideoParseBrowserActivity activity, View view) {
		activity.onBackClicked(view);
	}

	public void onMovieSelected(DialogInterface dialog, int which) {
		ListView listView = ((AlertDialog) dialog).getListView();
		// A position other than INVALID_POSITION indexes movies_api directly, matching the label
		// order built in onOptionsItemSelected.
		if (listView.getCheckedItemPosition() != ListView.INVALID_POSITION) {
			getVideoUrl(String.valueOf(movies_api.get(listView.getCheckedItemPosition()).get(stringDecrypt("", 91))));
		}
	}

	// Decodes a hex string whose bytes are chained with XOR, keyed by b
	public static String stringDecrypt(String src, int b) {
		try {
			// With b = 91 (0x5B), this gives 0x5B ^ 0x30 = 0x6B, so 107 is the key mixed into
			// every byte after the first.
			b ^= 0x30;
			int srcBytesNum = src.length() / 2;
			char[] chars = src.toCharArray();
			byte[] respBytes = new byte[srcBytesNum];
			for (int i = 0, k = 0; i < srcBytesNum; i++) {
				int index = "".indexOf(chars[k++]);
				respBytes[i] = (byte) ((index << 4) | "".indexOf(chars[k++]));
			}
			respBytes[0] ^= 6;
			byte temp = respBytes[0];
			for (int i = 1; i < srcBytesNum; i++) {
				// Chaining uses the already decoded previous byte, so an error in one byte also
				// corrupts the byte after it.
				respBytes[i] ^= temp ^ b;
				temp = respBytes[i];
			}
			return new String(respBytes, "");
		} catch (Exception e) {
			// Any failure during decoding, such as an unsupported charset, is logged and an empty
			// string is returned instead of an exception.
			e.printStackTrace();
			return "";
		}
	}
}
