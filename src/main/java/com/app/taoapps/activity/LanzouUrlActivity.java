/*
 * Resolves a link typed into the text field to a download URL and shows that URL for copying. On
 * the IME search action it GETs the edited link with the device's default WebView user agent, cuts
 * two substrings from the response body and loads their concatenation in the WebView. The WebView
 * follows every navigation itself until a download starts, and its DownloadListener passes the URL
 * to showResult, which dismisses Utils.dialog and puts the URL in textview. The copy button copies
 * that text to the clipboard.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLanzouUrlBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

public class LanzouUrlActivity extends BaseActivity<ActivityLanzouUrlBinding> {
	
	

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 96));
		binding.ctl.setSubtitle(stringDecrypt("", 96));
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
		Utils.setClipRadius(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Clears the error set for an empty submit as soon as the user edits the
					// field.
					binding.textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void afterTextChanged(Editable s) {
					
				}
			});
		binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
				boolean _ret = false;
				// Only the search action is handled, and it returns true even when nothing is sent
				// because the field is empty or the device is an emulator; other actions return
				// false.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
						if (!Utils.hasEmulatorInterface()) {
							HttpRequest httpRequest = android.support.v4.media.RequestFactory.withLoadingDialog(context);
							String string = String.valueOf(binding.textInputEditText.getText());
							// String.replace swaps every occurrence of the first substring, not
							// just the first one.
							httpRequest.url = string.replace(stringDecrypt("", 96), stringDecrypt("", 96));
							// Sends the WebView's default user agent so the request presents the
							// same client the WebView later uses to load the result.
							httpRequest.addHeader(stringDecrypt("", 96), WebSettings.getDefaultUserAgent(context));
							httpRequest.get().enqueue(new BodyReader(2) {
									@Override
									@SuppressLint("")
									public void onSuccess(Object obj) {
										String Parsedata = (String) obj;
										try {
											// The loading dialog is not dismissed here but later
											// in showResult once a download starts; an exception
											// while cutting or loading is only printed.
											binding.webview.loadUrl(Utils.extractBetween(Parsedata, decryptString(""), decryptString("")) + Utils.extractBetween(Parsedata, decryptString(""), decryptString("")));
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

									// Same decoding as stringDecrypt, with a fixed key.
									public static String decryptString(String strings) {
										try {
											byte[] bytes = new byte[strings.length() / 2];
											char[] items = strings.toCharArray();
											for (int i = 0; i < bytes.length; i++) {
												bytes[i] = (byte) (("".indexOf(items[i * 2]) << 4) | "".indexOf(items[i * 2 + 1]));
											}
											// Unlike the outer stringDecrypt, the chaining key is
											// fixed at 121 and the first byte is XORed with 48, so
											// the two methods decode differently.
											byte keya = (byte) 121;
											bytes[0] = (byte) (bytes[0] ^ 48);
											for (int i = 1; i < bytes.length; i++) {
												bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keya);
											}
											return new String(bytes, "");
										}
										catch (Exception e) {
											e.printStackTrace();
											return "";
										}
									}

									@Override
									public void onFailure(Exception e) {
										// A failed request only closes the dialog, and no message
										// is shown.
										Utils.dialog.dismiss();
									}
								});
						}
					}
					else {
						binding.textInputLayout.setErrorEnabled(true);
						binding.textInputLayout.setError(stringDecrypt("", 96));
					}
					_ret = true;
				}
				return _ret;
			});
		binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> showResult(url, userAgent, contentDisposition, mimetype, contentLength));
		binding.webview.setWebViewClient(new WebViewClient(){
				@Override
				public boolean shouldOverrideUrlLoading(WebView webview, String url) {
					webview.loadUrl(url);
					return true;
				}
			});
		binding.copy.setOnClickListener(v -> onCopyClick(v));
	}
	
	
	private void onBackClick(View v) {
		onBackPressed();
	}
	
	
	private void onCopyClick(View v) {
		// The cast assumes the decoded service name selects the clipboard service; the copied text
		// is whatever showResult last placed in textview.
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(stringDecrypt("", 96));
		cmb.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 96), String.valueOf(binding.textview.getText())));
		Toast.makeText(context, stringDecrypt("", 96), 0).show();
	}
	
	
	// Decodes a hex-encoded string whose bytes are XOR-chained with a key.
	public static String stringDecrypt(String strings, int keys) {
		try {
			byte[] bytes = new byte[strings.length() / 2];
			char[] items = strings.toCharArray();
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) (("".indexOf(items[i * 2]) << 4) | "".indexOf(items[i * 2 + 1]));
			}
			// With keys 96, keya = 96 ^ 29 = 125, and the first byte is XORed with 64; the
			// in-place chaining is the same as in LanzouAppActivity.
			byte keya = (byte) (keys ^ 29);
			bytes[0] = (byte) (bytes[0] ^ 64);
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keya);
			}
			return new String(bytes, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
	/**
	 * Static forwarders let code outside the class call the private onBackClick and showResult on
	 * a given activity.
	 */
	public static void onBackClick(LanzouUrlActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void handleDownload(LanzouUrlActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		activity.showResult(url, userAgent, contentDisposition, mimeType, contentLength);
	}

	/**
	 * The first parameter receives the download URL despite its name, and the other four values
	 * are ignored. The dismiss is wrapped so that a failure there, such as a null dialog, still
	 * lets the URL be shown.
	 */
	private void showResult(final String data, final String cookies, final String url, final String user, final long datelong) {
		try {
			Utils.dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
		binding.textview.setText(data);
	}
}
