/*
 * Sends the entered text to a remote address and shows the raw response text, with buttons to
 * clear the fields, submit a query and copy the result. initActivity styles the system bars, sets
 * the titles and attaches listeners to the toolbar and the three buttons. submitQuery checks the
 * input, appends it to a decoded base address and enqueues the request. Both callbacks close the
 * shared Utils.dialog before they show either the error or the body. copyResult puts the current
 * result text on the clipboard under a decoded label.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityIdCardBinding;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;

import http.HttpRequest;

public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {

	// Decodes a hex-encoded string with a chained XOR key.
	public static String stringDecrypt(String str, int key) {
		// Any decoding failure prints the stack trace and returns an empty string instead of
		// throwing.
		try{
			int len = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[len];
			for(int i=0;i<len;i++){
				bytes[i] = (byte) (("".indexOf(chars[i*2]) << 4) | "".indexOf(chars[i*2 + 1]));
			}
			// Every call in this class passes 0x58, so secret is 0x58 ^ 0x62 = 0x3A; the first
			// byte is XORed with 0x29 alone.
			byte secret = (byte) (key ^ 0x62);
			bytes[0] = (byte) (0x29 ^ bytes[0]);
			byte last = bytes[0];
			for (int i = 1; i < bytes.length; i++){
				// Chained step: for example, previous decoded 0x41, encoded 0x00 and secret 0x3A
				// give 0x7B, which then becomes the previous value for the next byte.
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
		// Only a uiMode of exactly 33 gives light status-bar text, and any other value gives dark
		// text; the same test sets the navigation-bar icons below.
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
		// init must follow the setters so that all of them take effect.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 0x58));
		binding.ctl.setSubtitle(stringDecrypt("", 0x58));
		binding.toolbar.setNavigationOnClickListener(new com.app.movie.activity.MovieClickListener(15, this));
		Utils.setClipRadius(binding.linear, 10);
		binding.button1.setOnClickListener(new ClickDispatcher(10, this));
		binding.button2.setOnClickListener(new com.app.taoapps.ListenerDispatcher(9, this));
		binding.copy.setOnClickListener(new com.app.taoapps.ClickDispatcher2(17, this));
	}
	public static void clearInput(IdCardActivity _instance, View _v) {
		androidx.appcompat.widget.LayoutAnimator.animateNextChange(_instance.binding.getRoot());
		_instance.binding.textInputEditText.setText("");
		_instance.binding.textview.setText("");
	}
	
	public static void submitQuery(IdCardActivity _instance, View _v) {
		// TextUtils.isEmpty treats null and zero-length text alike, so an empty field only shows a
		// toast and sends no request.
		if (TextUtils.isEmpty(_instance.binding.textInputEditText.getText())) {
			Toast.makeText(_instance.context, stringDecrypt("", 0x58), Toast.LENGTH_SHORT).show();
		} else {
			HttpRequest httpRequest = android.support.v4.media.RequestFactory.withLoadingDialog(_instance.context);
			// The input text is appended unchanged to the end of the decoded base address.
			httpRequest.url = stringDecrypt("", 0x58) + _instance.binding.textInputEditText.getText();
			httpRequest.build().enqueue( new BodyReader(2) {

					@Override
					public void onError(Exception e) {
						// Dismissing first means the loading dialog closes on failure as well as
						// on success.
						Utils.dialog.dismiss();
						Utils.showConfirmDialog(_instance.context, "", e.toString());
					}

					@Override
					public void onSuccess(Object body) {
						// The cast assumes the body arrives as a String; any other type throws
						// ClassCastException inside this callback.
						String responseBody = (String) body;
						Utils.dialog.dismiss();
						// The transition has to begin before setText so that the result view's
						// change in size is animated.
						TransitionManager.beginDelayedTransition(_instance.binding.getRoot(), new AutoTransition());
						_instance.binding.textview.setText(responseBody);
					}
				}
				
			);
		}
		
	}
	public static void copyResult(IdCardActivity _instance, View _v) {
		// The returned service is cast to ClipboardManager, so the decoded name must resolve to a
		// service of that type.
		ClipboardManager c = (ClipboardManager)_instance.context.getSystemService(stringDecrypt("", 0x58));
		ClipData clip = ClipData.newPlainText(stringDecrypt("", 0x58), _instance.binding.textview.getText().toString());
		c.setPrimaryClip(clip);
		Toast.makeText(_instance.context, stringDecrypt("", 0x58), Toast.LENGTH_SHORT).show();
	}
	
	public static void handleBackClick(IdCardActivity _instance, View _v) {
		_instance.onBackPressed();
	}
	
}
