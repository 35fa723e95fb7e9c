/*
 * Lets the user type or paste text and run a search from the keyboard, then shows the server's
 * answer in a card. onEditorAction validates the field, builds a request body around the text and
 * sends it. The callback dismisses the shared Utils.dialog on both success and error, parses the
 * JSON response into a title and a list of lines, and reveals the card. A TextWatcher clears the
 * field error on each edit, so an error shown for an empty search lasts only until the user types.
 * Outside listeners reach the private handlers through the public static dispatch methods.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieEditorActionListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityRubbishBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class RubbishActivity extends BaseActivity<ActivityRubbishBinding>
{
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private boolean onEditorAction(TextView view, int actionId,  KeyEvent event) {
		// Only the search action is handled; returning false for any other action leaves it to the
		// editor's default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
				binding.textInputLayout.setErrorEnabled(true);
				// The error stays visible until the TextWatcher set in initActivity disables it on
				// the next edit.
				binding.textInputLayout.setError(stringDecrypt("", 91));
			} else {
				// When Utils.hasEmulatorInterface reports true, the action is consumed without a
				// request or any message.
				if (Utils.hasEmulatorInterface()) {
					return true;
				}
				HttpRequest requset = android.support.v4.media.RequestFactory.withLoadingDialog(context);
				// The body is made of three fixed strings, with the entered text inserted twice
				// between them.
				requset.body = stringDecrypt("", 
						91) + (binding.textInputEditText.getText()) + stringDecrypt("", 
						91) + (binding.textInputEditText.getText()) + stringDecrypt("", 
						91);
				requset.execute().enqueue(new BodyReader(2) {
					@Override
					public void onSuccess(Object body) {
						String json = (String) body;
						// The dialog is dismissed before parsing, so a parse failure below cannot
						// leave it on screen.
						Utils.dialog.dismiss();
						try {
							HashMap<String, Object> _body = new Gson().fromJson(json, 
									new TypeToken<HashMap<String, Object>>() {}.getType());
							// Gson parses the nested value into its own map type, so it is written
							// back to JSON and read again to get a HashMap; the list below takes
							// the same round trip to become an ArrayList of strings.
							HashMap<String, Object> _data = new Gson().fromJson(
									new Gson().toJson(_body.get(stringDecrypt3(""))), 
									new TypeToken<HashMap<String, Object>>() {}.getType());
							TransitionManager.beginDelayedTransition(binding.getRoot(), 
									new AutoTransition()); 
							// The card becomes visible before the list is read, so if the list
							// field is missing, the NullPointerException is caught after the title
							// is already shown, while a missing outer field fails before the card
							// appears.
							binding.cardview.setVisibility(View.VISIBLE);
							binding.textview1.setText((CharSequence) _data.get(stringDecrypt3("")));

							ArrayList<String> content = new Gson().fromJson(
									new Gson().toJson(_data.get(stringDecrypt3(""))), 
									new TypeToken<ArrayList<String>>() {}.getType());
							String[] arr = content.toArray(new String[0]);

							StringBuilder contentB = new StringBuilder();
			                // Each entry is followed by the same separator, and the final trim
			                // drops whitespace at both ends of the joined text.
			                for (String str: arr) {
			                    contentB.append(str).append(stringDecrypt3(""));
			                }

							binding.textview2.setText(contentB.toString().trim());
						} catch (JsonSyntaxException | NullPointerException _e) {
							_e.printStackTrace();
						}
					}

					// Uses the same pair-to-byte decoding as stringDecrypt, but with a fixed salt
					// of 106 and a first-byte mask of 86 instead of values derived from a key.
					public static String stringDecrypt3(String str) {
						try {
							int L = str.length() / 2;
							char[] A = str.toCharArray();
							byte[] k = new byte[L];
							for (int i = 0; i < L; i++) {
								k[i] = (byte) (("".indexOf(A[i*2]) << 4) | 
										("".indexOf(A[(i*2)+1])));
							}
							byte s = (byte) 106;
							k[0] ^= (byte)86;
							for (int i = 1 ; i < L ; i++) {

								k[i] ^= k[i - 1] ^ s;
							}
							return new String(k, "");
						} catch (final Exception e) {
							e.printStackTrace();
							return "";
						}
					}

					@Override
					public void onError(Exception error) {
						// On failure only the dialog is dismissed, so the card keeps any earlier
						// result.
						Utils.dialog.dismiss();
					}
				});
			}
			return true;
		}
		return false;
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onPasteClick(View view) {
		binding.textInputEditText.setText(Utils.getClipboardText(context));
	}

	// Decodes a hex string whose bytes are XOR-chained with a key derived from the given one
	public static String stringDecrypt(String str, int key) {
		try {
			int L = str.length() / 2;
			char[] A = str.toCharArray();
			byte[] k = new byte[L];
			for (int i = 0; i < L; i++) {
				k[i] = (byte) (("".indexOf(A[i*2]) << 4) | 
						("".indexOf(A[(i*2)+1])));
			}
			// The salt is the key XOR 0x14; the key 91 used in this class gives 0x5B ^ 0x14 =
			// 0x4F, which is 79, and the first byte is XORed with 54.
			byte s = (byte) (key ^ 0x14);
			k[0] ^= (byte)54;
			for (int i = 1 ; i < L ; i++) {

				k[i] ^= k[i - 1] ^ s;
			}
			return new String(k, "");
		} catch (final Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Entry points used by the shared listeners
	public static void dispatchBackClick(RubbishActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void dispatchPasteClick(RubbishActivity activity, View view) {
		activity.onPasteClick(view);
	}

	/**
	 * Returns the handler's result so the listener can tell the editor whether the action was
	 * consumed.
	 */
	public static boolean dispatchEditorAction(RubbishActivity activity, TextView view, int actionId, KeyEvent event) {
		return activity.onEditorAction(view, actionId, event);
	}

	@Override
	public void initActivity(final Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 91));
		binding.ctl.setSubtitle(stringDecrypt("", 91));
		binding.toolbar.setNavigationOnClickListener(v -> dispatchBackClick(this, v));
		Utils.setClipRadius(binding.linear, 10);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			}
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Any edit clears the error set by an empty search.
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});
		binding.textInputEditText.setOnEditorActionListener(new MovieEditorActionListener(this, 1));
		// The end icon of the input layout replaces the field's contents with the clipboard text.
		binding.textInputLayout.setEndIconOnClickListener(v -> dispatchPasteClick(this, v));
	}
}
