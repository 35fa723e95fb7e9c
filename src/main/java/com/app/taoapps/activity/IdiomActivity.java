/*
 * Looks up the entered text on a remote service, cuts a JSON object out of the response and fills
 * seven text views from its fields. initActivity styles the system bars, attaches the toolbar and
 * fab listeners, and adds a watcher that clears any input error once editing starts. submitQuery
 * marks an empty field with an inline error and sends nothing when Utils.hasEmulatorInterface()
 * returns true. Otherwise it enqueues a request that carries the device's default user agent. On
 * success the response is sliced, extended with a decoded suffix and parsed by Gson into a HashMap
 * through ResultMapTypeToken.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityIdiomBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import http.HttpRequest;

public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {

	// Decodes a hex-encoded string with a chained XOR key.
	public static String stringDecrypt(String str, int key) {
		// Any decoding failure is printed and yields an empty string, so callers never see an
		// exception.
		try{
			int len = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[len];
			for(int i=0;i<len;i++){
				bytes[i] = (byte) (("".indexOf(chars[i*2]) << 4) | "".indexOf(chars[i*2 + 1]));
			}
			// Every call in this class passes 0x7d, so secret is 0x7d ^ 0x0c = 0x71; the first
			// byte is XORed with 0x6b alone.
			byte secret = (byte) (key ^ 0xc);
			bytes[0] = (byte) (0x6b ^ bytes[0]);
			byte last = bytes[0];
			for (int i = 1; i < bytes.length; i++){
				// Chained step: for example, previous decoded 0x61, encoded 0x11 and secret 0x71
				// give 0x01.
				last = (byte) (last ^ bytes[i] ^ secret);
				bytes[i] = last;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	@Override
	public void initActivity(Bundle savedInstanceState) {
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		boolean b = false;
		// Only a uiMode of exactly 33 gives light status-bar text, and any other value gives dark;
		// the next test sets the navigation-bar icons the same way.
		if (getResources().getConfiguration().uiMode == 33) {
			b = false;
		} else {
			b = true;
		}
		immersionBar.statusBarDarkFont(b);
		boolean c = false;
		if (getResources().getConfiguration().uiMode == 33) {
			c = false;
		} else {
			c = true;
		}
		immersionBar.navigationBarDarkIcon(c);
		// init must come after the setters so that all of them apply.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 0x7d));
		binding.ctl.setSubtitle(stringDecrypt("", 0x7d));
		binding.toolbar.setNavigationOnClickListener(new androidx.navigation.SharedClickListener(15, this));
		Utils.setClipRadius(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher(){
    		@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Turning the error off before the text changes hides an earlier empty-input error
				// as soon as the user starts typing.
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		binding.fab.setOnClickListener(new com.app.music.adapter.ClickRouter(11, this));
	}
	
	public static void handleBackClick(IdiomActivity _instance, View _v) {
		_instance.onBackPressed();
	}
	
	public static void submitQuery(IdiomActivity _instance, View _v) {
		if (TextUtils.isEmpty(_instance.binding.textInputEditText.getText())) {
			// setErrorEnabled(true) brings back the error display that the watcher turns off on
			// each edit.
			_instance.binding.textInputLayout.setError(stringDecrypt("", 0x7d));
			_instance.binding.textInputLayout.setErrorEnabled(true);
		} else {
			// When this check returns true, no request is built and no loading dialog is created.
			if (!Utils.hasEmulatorInterface()) {
				HttpRequest httpRequest = android.support.v4.media.RequestFactory.withLoadingDialog(_instance.context);
				httpRequest.url = stringDecrypt("", 0x7d) + _instance.binding.textInputEditText.getText();
				// Adds one header whose value is WebSettings.getDefaultUserAgent, the user-agent
				// string of this device's WebView.
				httpRequest.addHeader(stringDecrypt("", 0x7d), WebSettings.getDefaultUserAgent(_instance.context));
				httpRequest.build().enqueue( new BodyReader(2) {

						@Override
						public void onError(Exception e) {
							// On failure the dialog only closes, and the result layout and text
							// views keep their previous state.
							Utils.dialog.dismiss();
						}

						@Override
						public void onSuccess(Object body) {
							String responseBody = (String) body;
							Utils.dialog.dismiss();
							try {
								// The transition starts and the layout becomes visible before
								// parsing, so after a JsonSyntaxException the layout stays shown
								// with the text views' earlier contents.
								TransitionManager.beginDelayedTransition(_instance.binding.getRoot(), new AutoTransition());
								_instance.binding.layout.setVisibility(View.VISIBLE);
								Gson gson = new Gson();
								Context context = _instance.context;
								// extractBetween takes the part of the body between two decoded
								// markers, and a decoded suffix is appended before Gson parses the
								// result as HashMap<String, Object>.
								HashMap<String, Object> resultMap = gson.fromJson(
									Utils.extractBetween(responseBody, decryptData(""), decryptData(""))
										.concat(decryptData("")), 
										new ResultMapTypeToken().getType());
								// String.valueOf turns a missing key into the text "null", and
								// trim removes surrounding whitespace from each value.
								_instance.binding.textview1.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview2.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview3.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview4.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview5.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview6.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
								_instance.binding.textview7.setText(String.valueOf(resultMap.get(decryptData(""))).trim());
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
						}
						// Decodes a hex-encoded string with a fixed chained XOR key.
						public static String decryptData(String str) {
							// Uses the same chained decoding as stringDecrypt but with fixed
							// constants: the first byte is XORed with 0x28, and secret is 0x4c for
							// every later byte.
							try{
								int len = str.length() / 2;
								char[] chars = str.toCharArray();
								byte[] bytes = new byte[len];
								for(int i=0;i<len;i++){
									bytes[i] = (byte) (("".indexOf(chars[i*2]) << 4) | "".indexOf(chars[i*2 + 1]));
								}
								byte secret = (byte) (0x4c);
								bytes[0] = (byte) (0x28 ^ bytes[0]);
								byte last = bytes[0];
								for (int i = 1; i < bytes.length; i++){
									// For example, previous decoded 0x30, encoded 0x4d and secret
									// 0x4c give 0x31.
									last = (byte) (last ^ bytes[i] ^ secret);
									bytes[i] = last;
								}
								return new String(bytes, "");
							} catch (Exception e) {
								e.printStackTrace();
								return "";
							}
						}
					}
					
				);
			}
		}
		
	}
	
}
