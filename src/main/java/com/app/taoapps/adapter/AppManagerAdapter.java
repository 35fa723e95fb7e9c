/*
 * Fills ItemAppManagerBinding rows from AppInfo objects with the name, icon, version name and a
 * size string. The size is read from the file at applicationInfo.sourceDir. Only view type 0 is
 * used.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

import model.AppInfo;

public class AppManagerAdapter extends BaseAdapter<AppInfo> {

	public AppManagerAdapter(ArrayList<AppInfo> list) {
		super(list);
	}

	// Decodes pairs of characters into bytes, then reverses a chained XOR.
	public static String stringDecrypt(String encoded, int key) {
		try {
			int length = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			// Key 46 gives mask 0x2e ^ 0x29 = 0x07. The first byte is XORed with 0, so it passes
			// through unchanged.
			byte mask = (byte) (key ^ 0x29);
			byte current = (byte) (bytes[0] ^ 0);
			bytes[0] = current;
			for (int i = 1; i < length; i++) {
				current = (byte) (current ^ bytes[i] ^ mask);
				bytes[i] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemAppManagerBinding.class;
	}

	@Override
	public int getItemViewType(int position, AppInfo itemData) {
		return 0;
	}

	/**
	 * String.format below uses the default locale, so the decimal separator follows the device
	 * setting.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public void onBindView(
		final ViewBinding viewBinding,
		final AppInfo itemData,
		final int position,
		final int viewType,
		final ArrayList<AppInfo> list) {
		var binding = (ItemAppManagerBinding) viewBinding;
		binding.name.setText((itemData.name));
		binding.imgIcon.setImageDrawable(itemData.icon);
		// File.length is read up to three times and returns 0 for a missing file, which shows "0"
		// plus the suffix. Files above 1,024,000 bytes (length/1000 > 1024) are shown as a double
		// of length/1024/1024 through the decoded format string. Smaller files show whole units of
		// 1024 bytes by integer division. For example, 5,242,880 bytes gives 5242 > 1024, so 5.0
		// is formatted, while 800,000 bytes gives 800 and shows 781.
		binding.size.setText((((new File((itemData.applicationInfo.sourceDir)).length() / 1000) > 1024) ? String.format(stringDecrypt("", 46), (double) (((double) ((new File((itemData.applicationInfo.sourceDir)).length()) / (double) 1024)) / 1024)).concat(stringDecrypt("", 46)) : String.valueOf((long) ((new File((itemData.applicationInfo.sourceDir)).length()) / 1024)).concat(stringDecrypt("", 46))));
		binding.versionName.setText((itemData.versionName));
	}
}
