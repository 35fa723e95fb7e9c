/*
 * Handles the response to the request sent by ShortVideoTestActivity.handleVideoParse, after first
 * closing the loading dialog. If the body contains a marker string, the list is switched back to a
 * linear layout with the activity's ParseAdapter. A segment is then cut from the body with nested
 * extractBetween calls and split, and each piece is handed to UiTaskRunner on its own new thread.
 * A missing marker or any exception ends in a toast, and onFailure only closes the dialog.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoapps.UiTaskRunner;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

public final class VideoParseCallback extends BodyReader {

     private final ShortVideoTestActivity owner;

     @SuppressLint("SimpleDateFormat")
    @Override
    public  void onSuccess(Object data) {
        String json= (String) data;
         ShortVideoTestActivity activity= owner;
        Utils.dialog.dismiss();
		try {
			if (json.contains(stringDecrypt(""))) {
				// Restores the linear layout and the shared adapter, since an earlier atlas reply
				// may have left a staggered grid with AtlasParseAdapter.
				activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
				activity.binding.rv.setAdapter(activity.adapter);
				for (String background : Utils.extractBetween(Utils.extractBetween(json, stringDecrypt(""), stringDecrypt("")),
					stringDecrypt("")
					, "").split(stringDecrypt(""))) {
					// One thread per piece, with no ordering between them, so pieces may be
					// handled in any order.
					new Thread(new UiTaskRunner(4, this, background)).start();
				}
			} else {
				Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
		}

    }

    public VideoParseCallback(ShortVideoTestActivity owner) {
         // Keeps the activity for onSuccess; the value 2 is passed to BodyReader unchanged.
         super(2);
         this.owner = owner;
    }

	// Decodes a hex string, then undoes a chained XOR over its bytes
	public static String stringDecrypt(String encodestring) {
String decodestring = "";
try {
String a = encodestring;
byte[] r = new byte[a.length() / 2];
char[] c = a.toCharArray();
for (int i = 0; i < r.length; i++) {
r[i] = (byte) (("".indexOf(c[i * 2]) << 4) | "".indexOf(c[i * 2 + 1]));
}
// Same decoding chain as AtlasParseCallback.stringDecrypt, with its own key and first-byte
// constant.
byte key = (byte) 33;
byte last = (byte) (r[0] ^ 0x23);
r[0] = last;
for (int i = 1; i < r.length; i++){
last = (byte) (last ^ r[i] ^ key);
r[i] = last;
}
decodestring = new String(r, "");
} catch (Exception e) {
e.printStackTrace();
}
return decodestring;
}

     @Override
    public  void onFailure(Exception e) {
        // Only closes the dialog; no message is shown and the list is left untouched.
        Utils.dialog.dismiss();
    }
}
