/*
 * Shows a collapsing-toolbar screen with five tabs, each holding a HotSearchFragment built from
 * one entry of the url array, paged by a ViewPager2 and labelled through a TabLayout. initActivity
 * styles the system bars, sets the title and subtitle, builds a fragment list and a matching title
 * list, then hands them to the adapter and the tab mediator. handleBackClick and bindTabTitle are
 * static helpers that take the activity or the title list as an explicit argument.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityHotSearchBinding;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.fragment.HotSearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

	/**
	 * Field initializers run when the activity is constructed, so every entry is decoded before
	 * initActivity reads it.
	 */
	private String[] url = {stringDecrypt("", 0x21), stringDecrypt("", 0x21), stringDecrypt("", 0x21), stringDecrypt("", 0x21), stringDecrypt("", 0x21), stringDecrypt("", 0x21)};
	// Decodes a hex-encoded string with a chained XOR key.
	public static String stringDecrypt(String str, int key) {
		// Any exception during decoding, such as an index lookup that goes out of range or an
		// unsupported charset, is printed and turns into an empty result.
		try{
			int len = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[len];
			for(int i=0;i<len;i++){
				// Each pair of characters becomes one byte: the first character's position in the
				// lookup string gives the high nibble and the second gives the low nibble.
				bytes[i] = (byte) (("".indexOf(chars[i*2]) << 4) | "".indexOf(chars[i*2 + 1]));
			}
			// Every call in this class passes 0x21, so secret is 0x21 ^ 0x22 = 0x03.
			byte secret = (byte) (key ^ 0x22);
			bytes[0] = (byte) (0x12 ^ bytes[0]);
			byte last = bytes[0];
			for (int i = 1; i < bytes.length; i++){
				// Each decoded byte is the previous decoded byte XOR the encoded byte XOR secret,
				// so it depends on every byte before it; for example, previous 0x10, encoded 0x05
				// and secret 0x03 give 0x16.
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
		// Only a uiMode of exactly 33 selects light status-bar text, and any other value selects
		// dark text; the test below applies the same rule to the navigation-bar icons.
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
		// init applies the options set on the builder, so it must come after all the setters
		// above.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 0x21));
		binding.ctl.setSubtitle(stringDecrypt("", 0x21));
		binding.toolbar.setNavigationOnClickListener(new ListenerDispatcher(8, this));
		// fragments and titles are parallel lists: the tab at position n pairs titles[n] with
		// fragments[n], so both lists must keep the same order and length.
		ArrayList<Fragment> fragments = new ArrayList<>();
		ArrayList<String> titles = new ArrayList<>();
		titles.add(stringDecrypt("", 0x21));
		titles.add(stringDecrypt("", 0x21));
		titles.add(stringDecrypt("", 0x21));
		titles.add(stringDecrypt("", 0x21));
		titles.add(stringDecrypt("", 0x21));
		fragments.add(new HotSearchFragment(url[0]));
		fragments.add(new HotSearchFragment(url[1]));
		fragments.add(new HotSearchFragment(url[2]));
		fragments.add(new HotSearchFragment(url[3]));
		fragments.add(new HotSearchFragment(url[4]));
		LanZouViewPager2Adapter ViewPager2Adapter = new LanZouViewPager2Adapter(this , fragments);
		binding.viewPager.setAdapter(ViewPager2Adapter);
		// Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
		// every swipe.
		binding.viewPager.setOffscreenPageLimit(2);
		new TabLayoutMediator(binding.tab, binding.viewPager,
			new androidx.core.view.inputmethod.SharedHandler(8, titles)
		
		).attach();

	}
	public static void handleBackClick(HotSearchActivity _instance, View _v) {
		_instance.onBackPressed();
	}
	/**
	 * position must be a valid index into titles, or get throws IndexOutOfBoundsException.
	 */
	public static void bindTabTitle(List<String> titles, TabLayout.Tab tab, int position) {
		tab.setText(titles.get(position));
	}
	
}
