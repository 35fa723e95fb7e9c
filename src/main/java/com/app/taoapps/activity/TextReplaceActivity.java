/*
 * Replaces every occurrence of one typed text with another inside a third typed text and shows the
 * result. initActivity styles the bars and toolbar, then registers an insets listener that keeps
 * the floating button clear of the navigation bar. It also wires that button to replaceText.
 * Static helpers forward to the instance methods for callers that hold the activity, and
 * stringDecrypt supplies the titles and toast text.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityTextReplaceBinding;
import com.app.taoapps.utils.Utils;

public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {
	
	
	public void replaceText(View _view) {
		// Animates the layout change caused by the new text.
		androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
		// String.replace swaps every literal occurrence, without regex, so "a-b-c" with "-" and
		// "+" gives "a+b+c"; an empty search text inserts the replacement around every character,
		// so "ab" gives "+a+b+".
		binding.textview.setText(String.valueOf(binding.textInputEditText1.getText()).replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
		Toast.makeText(context, stringDecrypt("", 103), Toast.LENGTH_SHORT).show();
	}
	
	private void goBack(View _view) {
		onBackPressed();
	}
	
	/**
	 * The suppression covers Material's ViewUtils calls, which belong to that library's restricted
	 * internal API.
	 */
	@SuppressLint("RestrictedApi")
	@Override public void initActivity(Bundle bundle) {
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 103));
		binding.ctl.setSubtitle(stringDecrypt("", 103));
		binding.toolbar.setNavigationOnClickListener(this::goBack);
		Utils.setClipRadius(binding.linear, 10);
		// The listener runs whenever insets are dispatched, so the margin follows changes in the
		// system bars.
		com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
		binding.fab.setOnClickListener(this::replaceText);
	}
	
	/**
	 * Static bridge that forwards to the instance insets handler.
	 */
	public static WindowInsetsCompat applyFabInsets(TextReplaceActivity activity, View v, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding initial) {
		return activity.applyFabInsets(v, insets, initial);
	}

	// Keeps the FAB above the navigation bar
	private WindowInsetsCompat applyFabInsets(View v, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding initial) {
		// The cast requires the floating button's parent to be a CoordinatorLayout; otherwise it
		// throws ClassCastException.
		CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
		// Each side gets 20 dp, and the bottom also adds the system bar inset; at density 2.0 with
		// a 48 px bar, the bottom margin is 40 + 48 = 88 px.
		fabLayoutParams.setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), 
								   (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), 
								   (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20),
								   insets.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20));
		// Returns the insets unchanged, so other views still receive them.
		return insets;
	}
	
	// Decodes a hex string whose bytes are chained by XOR with the previous byte and a key
	public static String stringDecrypt(String encryptedStr, int xor) {
		try {
			int len = encryptedStr.length()/2;
			char[] cs = encryptedStr.toCharArray();
			byte[] bs = new byte[len];
			int i;
			for(i = 0;i < len;++i) {
				int a1 = (int)("").indexOf(cs[i*2]);
				int a2 = (int)("").indexOf(cs[i*2+1]);
				bs[i] = (byte)((a1 << 4) | a2);
			}
			// Same chaining scheme as TaskActivity's decoder, but with different constants for the
			// key and the first byte.
			byte key = (byte)(xor ^ 0x23);
			byte prev = (byte)(bs[0] ^ 0xf);
			bs[0] = prev;
			for(i = 1;i < len;++i) {
				prev = (byte)(prev ^ bs[i] ^ key);
				bs[i] = prev;
			}
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

    /**
     * Despite its name, this static entry performs back navigation.
     */
    public static void onViewClicked(TextReplaceActivity activity, View view) {
        activity.goBack(view);
    }

    public static void replaceText(TextReplaceActivity activity, View view) {
        activity.replaceText(view);
    }
}
