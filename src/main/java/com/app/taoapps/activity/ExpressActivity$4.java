/*
 * Handles the reply to the HttpRequest branch of ExpressActivity.getVideoUrl. It matches
 * ExpressActivity$1 except that each extracted part goes to an ImageUpdateRunnable thread. Its
 * decryptString uses different constants. Both callbacks close the shared loading dialog.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.ImageUpdateRunnable;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

public final class ExpressActivity$4 extends BodyReader {

	public ExpressActivity$4(ExpressActivity instance) {
		super(2);
		activity = instance;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public final void onSuccess(Object o) {
		String data = (String) o;
		// Closing the dialog first means it never stays open after a reply, whether the reply is
		// accepted or rejected.
		Utils.dialog.dismiss();
		try {
			// A reply without the marker, or one that throws while being parsed, hides the result
			// panel and shows a toast.
			if (data.contains(decryptString(""))) {
				Context context = activity.context;
				for (String part : Utils.extractBetween(data, decryptString(""), "").split(decryptString(""))) {
					// One thread is started per part, so parts may finish in any order.
					new Thread(new ImageUpdateRunnable(3, this, part)).start();
				}
			} else {
				TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
				activity.binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
			activity.binding.linear.setVisibility(View.INVISIBLE);
			Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
		}
	}

	public final ExpressActivity activity;

	@Override
	public final void onFailure(Exception e) {
		// A failure only closes the dialog and shows no message.
		Utils.dialog.dismiss();
	}

	/**
	 * This is the same nibble-pair scheme as in ExpressActivity$1, but byte 0 is XORed with 0x44
	 * and the chain key is 116. For example, [0x44, 0x74] decodes to [0x00, 0x00]. An empty or
	 * too-short input throws inside the try and returns "".
	 */
	public static String decryptString(String str) {
		try {
			byte[] bytes = new byte[str.length() / 2];
			char[] chars = str.toCharArray();
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) ((
						"".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])
				);
			}
			byte key = (byte) 116;
			byte VKEY = (byte) (bytes[0] ^ 0x44);

			bytes[0] = VKEY;
			for (int i = 1; i < bytes.length; i++) {
				VKEY = (byte) (bytes[i] ^ VKEY ^ key);
				bytes[i] = VKEY;
			}

			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
