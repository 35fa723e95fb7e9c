/*
 * Lets the user enter text, sends it as the parameter of an asynchronous request and shows the raw
 * response body in a text view. The editor action listener and onCodeClick both go through
 * submitSearch. Empty input shows an error on the input layout instead of sending anything, and
 * the next edit clears that error. Title, subtitle and the error label come from stringDecrypt
 * with key 18.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.support.v4.media.RequestFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityWebCodeBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark icons are used for every uiMode value other than 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 18));
		binding.ctl.setSubtitle(stringDecrypt("", 18));
		binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
		Utils.setClipRadius(binding.linear,(int)10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Any edit clears the error that submitSearch sets for empty input.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		binding.textInputEditText.setOnEditorActionListener(this::submitSearch);
	}
	
	public boolean submitSearch(final TextView view, final int keyCode, final KeyEvent event) {
		// Only action id 3 is handled; returning false for other ids leaves them unconsumed.
		if (keyCode == 3) {
			// Only emptiness is checked, so whitespace-only text is still sent.
			if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
				HttpRequest request = RequestFactory.withLoadingDialog(context);
				// The field text becomes the request parameter untrimmed.
				request.paramString = String.valueOf(binding.textInputEditText.getText());
				request.build().enqueue(new BodyReader(2) {
					@Override
					public final void onSuccess(Object body) {
						String _json = (String) body;
						// Dismissed before showing the body, so the dialog closes on every
						// success.
						Utils.dialog.dismiss();
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						// The body is shown unparsed, as plain text.
						binding.text.setText(_json);
					}

					@Override
					public final void onFailure(Exception e) {
						// Failure only closes the dialog; the text view keeps its previous
						// content.
						Utils.dialog.dismiss();
					}

				});

			}
			else {
				binding.textInputLayout.setErrorEnabled(true);
				binding.textInputLayout.setError(stringDecrypt("", 18));
			}
			// Action 3 counts as consumed both when a request is sent and when the error is shown.
			return true;
		}
		return false;
	}
	
	// Decodes a hex string and undoes its chained XOR encoding.
	public static String stringDecrypt(String data, int key) {
		try {
			byte[] byteArray = new byte[data.length() / 2];
			for (int i = 0; i < byteArray.length; i++) {
				byteArray[i] = (byte) ((("".indexOf(data.toCharArray()[2 * i])) << 4) | ("".indexOf(data.toCharArray()[2 * i + 1])));
			}
			// For key 18 the chain key is 18 ^ 112 = 98, and the first byte is XORed with 29.
			byte k = (byte) (key ^ (byte) 112);
			byte c = (byte) (byteArray[0] ^ (byte) 29);
			byteArray[0] = c;
			for (int i = 1; i < byteArray.length; i++) {
				// Each byte depends on the previous decoded byte, so order matters.
				c = (byte) (byteArray[i] ^ c ^ k);
				byteArray[i] = c;
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			// Any exception is printed and an empty string is returned.
			e.printStackTrace();
		}
		return "";
	}

	public static boolean onCodeEditorAction(WebCodeActivity activity, TextView view, int actionId, KeyEvent event) {
		// Forwards unchanged, so the result follows the same action-id rule as submitSearch.
		return activity.submitSearch(view, actionId, event);
	}

	public static void onCodeClick(WebCodeActivity activity, View view) {
		// Passing action id 3 makes a click take the editor-action path; submitSearch never reads
		// the view or the null event.
		activity.submitSearch(activity.binding.textInputEditText, 3, null);
	}
}
