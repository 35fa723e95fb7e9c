/*
 * Builds a screen with a collapsing toolbar over six tabs, each page an AvatarFragment given a
 * decoded string, paged by a ViewPager2 and labelled through TabLayoutMediator. The toolbar's
 * navigation click goes to a NavClickListener, and the static entry points route into the private
 * onBackClick, which calls onBackPressed.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoapps.NavClickListener;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAvatarBinding;
import com.app.taoapps.fragment.AvatarFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Status-bar text and, below, navigation-bar icons are dark only when uiMode differs from
		// 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		// ImmersionBar.titleBar pads the toolbar by the status-bar height so it sits below the
		// transparent bar before it becomes the action bar.
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 90));
		binding.ctl.setSubtitle(stringDecrypt("", 90));
		binding.toolbar.setNavigationOnClickListener(new NavClickListener(3, AvatarActivity.this));
		// Titles and fragments must keep the same count and order, because tab i takes
		// titles.get(i).
		final ArrayList<Fragment> avatarfrag = new ArrayList<>();
		final ArrayList<String> titles = new ArrayList<String>();
		titles.add(stringDecrypt("", 90));
		titles.add(stringDecrypt("", 90));
		titles.add(stringDecrypt("", 90));
		titles.add(stringDecrypt("", 90));
		titles.add(stringDecrypt("", 90));
		titles.add(stringDecrypt("", 90));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));
		avatarfrag.add(new AvatarFragment(stringDecrypt("", 90)));

	
		LanZouViewPager2Adapter adpter = new LanZouViewPager2Adapter(AvatarActivity.this, avatarfrag);
		binding.viewPager.setAdapter(adpter);
		// Keeps two pages on each side of the current one alive, so with six pages at most five
		// are held at once.
		binding.viewPager.setOffscreenPageLimit(2);
		
		new TabLayoutMediator(binding.tab, binding.viewPager, new CuesTabListener(titles)).attach();
	}

    	private void onBackClick(View view) {
		    	onBackPressed();
		}

	// Entry point for the toolbar's navigation click
	public static void onNavigationClick(AvatarActivity activity, View view) {
		activity.onBackClick(view);
	}
	
	/**
	 * Throws IndexOutOfBoundsException if position is not below titles.size().
	 */
	public static void setTabTitle(final List<String> titles, final TabLayout.Tab tab, final int position) {
		tab.setText(titles.get(position));
	}
	
/**
 * Turns each character pair into one byte from the two characters' positions in a lookup string,
 * ignoring an odd last character. It then XORs the first byte with 3, and each later byte with the
 * already decoded previous byte and key = iv ^ 89 (iv 90 gives key 3). Input shorter than two
 * characters makes buffer[0] throw, and any exception returns an empty string.
 */
public static String stringDecrypt(String code, int iv) {
		
		try {
			// Parse string representation to number
			int len = code.length() / 2;
			char[] array = code.toCharArray();
			
			byte[] buffer = new byte[len];
			for (int i = 0; i < len; i++) {
				buffer[i] = (byte) (("".indexOf(array[i * 2]) << 4) | "".indexOf(array[i * 2 + 1]));
			}
			
			byte key = (byte) (iv ^ 89);
			
			buffer[0] = (byte) (buffer[0] ^ 3);
			for (int i = 1; i < len; i++) {
				buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
			}
			return new String(buffer, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}
	

	/**
	 * Second static entry point, with the same effect as onNavigationClick.
	 */
	public static void onBackClick(AvatarActivity activity, View view) {
		activity.onBackClick(view);
	}
}
