/*
 * Provides a screen where the user enters a text and a key, then either encrypts the text and
 * shows it as lowercase hex, or passes both to SignatureUtils.decrypt and shows what it returns.
 * initActivity styles the bars, sets the titles and attaches listener objects to the toolbar, both
 * buttons and the copy control, and those objects reach the private handlers through the public
 * static methods. Both handlers check fields in the same order: an empty text field is reported
 * first, then an empty key field, and only then is the result view updated. Every user-facing
 * string comes from stringDecrypt.
 */
package com.app.taoapps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityRc4Binding;
import com.app.taoapps.utils.SignatureUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

	private void onDecryptClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			// An empty text field stops here with a toast, so the key field is not checked until
			// text is present.
			Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT)
					.show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT)
						.show();
			} else {
				androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
				try {
					// The result view gets whatever SignatureUtils.decrypt returns for the text,
					// the key and a third string argument, and any exception it throws is caught
					// below.
					binding.textview.setText(
							SignatureUtils.decrypt(
									String.valueOf(binding.textInputEditText.getText()), 
									String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("", 122)));
				} catch (Exception e) {
					e.printStackTrace();
					// On failure the result view shows a fixed message instead of keeping the
					// previous result, so a copy made afterwards copies that message.
					binding.textview.setText(stringDecrypt("", 122));
				}
			}
		}
	}

	private void onEncryptClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT)
					.show();
		} else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT)
						.show();
			} else {
				androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
				try {

					TextView textview = binding.textview;
					String uiString = String.valueOf(binding.textInputEditText.getText());
					String key = String.valueOf(binding.textInputEditText2.getText());
					String charsetName = stringDecrypt("", 122);
					byte[] bytes;
					// A null or empty name from stringDecrypt falls back to the platform default
					// charset instead of passing an invalid name to getBytes.
					if (charsetName != null && !charsetName.isEmpty()) {
					    bytes = SignatureUtils.encrypt(key, uiString.getBytes(charsetName));
					} else {
					    bytes = SignatureUtils.encrypt(key, uiString.getBytes());
					}
					StringBuffer stringBuf = new StringBuffer();
					// Each byte becomes two lowercase hex digits: masking with 0xFF turns byte -1
					// into 255, giving "ff", and byte 10 gives "a", which the padding turns into
					// "0a".
					for (int i = 0 ; i < bytes.length ; i++) {
						String hexString = Integer.toHexString(bytes[i] & 0xFF);
						if (hexString.length() < 2) {
							stringBuf.append(0);
						}
						stringBuf.append(hexString);
					}
					textview.setText(stringBuf.toString());
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 122));
				}
			}
		}
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onCopyClick(View view) {
		ClipboardManager cbm = (ClipboardManager) 
				context.getSystemService(stringDecrypt("", 122));
		// Copies whatever the result view shows at that moment, which may be a hex result, a
		// decrypted text or the failure message.
		cbm.setPrimaryClip(
				ClipData.newPlainText(stringDecrypt("", 122), 
						binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
	}

	// Decodes a hex string whose bytes are XOR-chained with a key derived from the given one
	public static String stringDecrypt(String str, int key) {
		try {
			// Each pair of characters becomes one byte, with the first character's index in the
			// alphabet string as the high nibble and the second's as the low nibble, so an odd
			// trailing character is ignored.
			int L = str.length() / 2;
			char[] A = str.toCharArray();
			byte[] k = new byte[L];
			for (int i = 0; i < L; i++) {
				k[i] = (byte) (("".indexOf(A[i*2]) << 4) | 
						("".indexOf(A[(i*2)+1])));
			}
			// The salt is the key XOR 0x21; the key 122 used throughout this class gives 0x7A ^
			// 0x21 = 0x5B, which is 91.
			byte s = (byte) (key ^ 0x21);
			k[0] ^= (byte)0x20;
			// Each byte is XORed with the salt and with the previous byte after that byte has
			// already been decoded, so decoding has to run left to right.
			for (int i = 1 ; i < L ; i++) {

				k[i] ^= k[i - 1] ^ s;
			}
			return new String(k, "");
		} catch (final Exception e) {
			e.printStackTrace();
			// Any exception, such as indexing the first byte of a zero-length array or an unknown
			// charset, is logged and turned into an empty string, so callers never get an
			// exception from here.
			return "";
		}
	}

	// Entry points used by the shared click listeners
	public static void dispatchDecryptClick(Rc4Activity activity, View view) {
		activity.onDecryptClick(view);
	}

	public static void dispatchBackClick(Rc4Activity activity, View view) {
		activity.onBackClick(view);
	}

	public static void dispatchCopyClick(Rc4Activity activity, View view) {
		activity.onCopyClick(view);
	}

	public static void dispatchEncryptClick(Rc4Activity activity, View view) {
		activity.onEncryptClick(view);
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
		binding.ctl.setTitle(stringDecrypt("", 122));
		binding.ctl.setSubtitle(stringDecrypt("", 122));
		binding.toolbar.setNavigationOnClickListener(new ListenerDispatcher(21, this));
		Utils.setClipRadius(binding.linear, 10);
		binding.button1.setOnClickListener(new ClickDispatcher2(26, this));
		binding.button2.setOnClickListener(new androidx.navigation.SharedClickListener(24, this));
		binding.copy.setOnClickListener(new ClickRouter(21, this));
	}

    /**
     * Static overload with the same effect as dispatchDecryptClick, so outside listener code can
     * use either name.
     */
    public static void onDecryptClick(Rc4Activity activity, View view) {
        activity.onDecryptClick(view);
    }

    /**
     * Same effect as dispatchBackClick.
     */
    public static void onBackClick(Rc4Activity activity, View view) {
        activity.onBackClick(view);
    }
}
