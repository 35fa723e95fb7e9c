/*
 * Forwards a file Uri received in the launching intent to another activity, granting read
 * permission on it and passing it with a MIME type. Once that activity starts, this task is
 * closed. An intent with no data leaves the screen open and does nothing.
 */
package com.app.taoapps.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {

	@Override
    public void initActivity(Bundle savedInstanceState) {

		if (getIntent().getData() != null) {
			openFileNew(this, getIntent().getData());
		}
	}
	private void openFileNew(Context context, Uri data){
		try {
			context.grantUriPermission(context.getPackageName(), data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Intent intent = new Intent(stringDecrypt("",64));
			intent.addCategory(stringDecrypt("",64));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The read-grant flag passes the Uri permission on to the receiving activity.
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(data, stringDecrypt("",64));
			context.startActivity(intent);
			// Runs only if startActivity did not throw; it finishes this activity and those below
			// it with the same affinity.
			finishAffinity();} catch (
				Exception e) {
				// Failures such as no matching activity are only logged, and the activity stays
				// open.
				e.printStackTrace();}
		}

	// Decodes a hex string and undoes the chained XOR keyed by the second argument
	public static String stringDecrypt(String string, int decrypt){
		try {
			// Every caller here passes 64, giving a key of 30 ^ 64 = 94.
			int intKey = 30 ^ decrypt;
			int size = string.length() / 2;
			char[] cbuffer = string.toCharArray();
			byte[] stringBuffer = new byte[size];
			for (int i = 0; i < size; i++) {
				byte b = (byte) "".indexOf(cbuffer[i * 2]);
				stringBuffer[i] = (byte) ((b << 4) | (byte) "".indexOf(cbuffer[i * 2 + 1]));
			}
			// The first byte uses a fixed value, since there is no earlier byte to chain from.
			stringBuffer[0] = (byte) (40 ^ stringBuffer[0]);
			for (int i = 1; i < size; i++) {
				stringBuffer[i] = (byte) (stringBuffer[i] ^ stringBuffer[i - 1] ^ (byte) intKey);
			}
			return
			new String(stringBuffer, "");
		} 
		catch (Exception e) {
			//error handler
			e.printStackTrace();
		}
		return "";
	}

}
