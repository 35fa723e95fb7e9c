/*
 * A search screen whose tab titles come from a list in the shared config map, which Gson converts
 * into an ArrayList of strings. startSearch handles non-empty input by building one
 * MovieSearchFragment per title, each given the query and a value cut from its title. It shows
 * these fragments in a ViewPager2 with one tab each, and setTabTitle labels each tab from the same
 * title. Empty input shows an error on the text field instead, and any later edit clears that
 * error.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.app.movie.fragment.MovieSearchFragment;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMovieSearchBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

	public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {
		/**
		 * Holds the map object that FirstActivity.config1 referred to when this activity was
		 * constructed; reassigning config1 afterwards does not change this field.
		 */
		public HashMap<String, Object> config = FirstActivity.config1;
		private List<Fragment> fragments = new ArrayList<>();
		/**
		 * Filled once in initActivity. startSearch and setTabTitle both index it by position, so
		 * fragment i and tab i come from title i.
		 */
		private List<String> titles = new ArrayList<>();

		@Override
		@SuppressLint({"RestrictedApi", "NotifyDataSetChanged"})
		public void initActivity(Bundle savedInstanceState) {
			ImmersionBar immersionBar = ImmersionBar.with(MovieSearchActivity.this);
			immersionBar.transparentStatusBar();
			immersionBar.titleBar(binding.toolbar);
			immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
			immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
			immersionBar.init();
			setSupportActionBar(binding.toolbar);
			binding.ctl.setTitle(stringDecrypt("", 17));
			binding.ctl.setSubtitle(stringDecrypt("", 17));
			
			binding.toolbar.setNavigationOnClickListener(new ClickDispatcher2(20, this));

			com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.navigation.ui.LiveAndWallpaperItemListener(7, this));
			// The search field hides once the bar has collapsed by 90 px or more; an offset of
			// -100 hides it, and an offset of -50 keeps it visible.
			binding.appbar.addOnOffsetChangedListener((appbar, state) -> {
				binding.textInputLayout.setVisibility(Math.abs(state) >= 90 ? View.INVISIBLE: View.VISIBLE);
			});
			// Round-tripping through JSON turns whatever list the config holds into an
			// ArrayList<String>, and StringListToken supplies the generic type Gson needs. An
			// absent entry serialises to null, for which fromJson returns null.
			String json = new Gson().toJson(config.get(stringDecrypt("", 17)));
			ArrayList<String> arrayList = new Gson().fromJson(json, new StringListToken().getType());
			titles.addAll(Arrays.asList(arrayList.toArray(new String[0]))); 
			binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(final CharSequence _param1, final int _param2, final int _param3, final int _param4) {
				} 
				@Override 
				public void onTextChanged(final CharSequence _param1, final int _param2, final int _param3, final int _param4) 
				{ binding.textInputLayout.setErrorEnabled(false); } 
				@Override 
				public void afterTextChanged(final Editable _param1) {} 
			});
			binding.fab.setOnClickListener(new NavigationClickListener(16, this));

		} 
		// Decodes a hex string whose bytes are XOR-chained with a key derived from the second argument.
		public static String stringDecrypt(String strToDecrypt, int secret) {
			try {
				final int len = strToDecrypt.length() / 2;
				final char[] chars = strToDecrypt.toCharArray();
				final byte[] bb = new byte[len];
				for (int i = 0; i < len; i++) {
					bb[i] =
					(byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
				} final byte key = (byte) (secret ^ 0x51);
				byte prev = (byte) (bb[0] ^ 0x33);
				bb[0] = prev;
				for (int i = 1; i < len; i++) {
					prev = (byte) (prev ^ bb[i] ^ key);
					bb[i] = prev;
				} final String decrypt = new String(bb, "");
				return decrypt;
			}
			catch (Exception e) {
				e.printStackTrace();
				return ""; 
			} 
		}

		public static void startSearch(final MovieSearchActivity _activity, final View _v) {
			// For non-empty input, nothing happens when Utils.hasEmulatorInterface returns true;
			// only empty input reaches the error branch.
			if (!TextUtils.isEmpty(String.valueOf(_activity.binding.textInputEditText.getText()))) { 
				if(!Utils.hasEmulatorInterface()){ 
					Utils.hideKeyboard(_activity.context, _v);
					// The pager's adapter is detached before fragments is cleared, because the old
					// adapter was constructed with this same list object.
					_activity.binding.viewpager.setAdapter(null);
					_activity.fragments.clear();
					// Three titles give three fragments, and later three tabs, each carrying the
					// current query text.
					for (int i = 0; i < (int)_activity.titles.size(); i++) {
						Bundle bundle = new Bundle();
						bundle.putString(stringDecrypt("", 17), Utils.extractBetween(_activity.titles.get(i), stringDecrypt("", 17), ""));
						bundle.putString(stringDecrypt("", 17), String.valueOf(_activity.binding.textInputEditText.getText()));
						Fragment mFragment = new MovieSearchFragment ();
						mFragment.setArguments(bundle);
						_activity.fragments.add(mFragment);
					}
					LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter (_activity, _activity.fragments);
					// Keeps two pages on each side of the current one alive, so nearby results are
					// not recreated on each swipe.
					_activity.binding.viewpager.setOffscreenPageLimit((int)2);
					_activity.binding.viewpager.setAdapter(adapter);
					// The mediator is attached after setAdapter so it can create one tab per
					// adapter item; every search attaches a new mediator.
					new TabLayoutMediator( _activity.binding.tab, _activity.binding.viewpager, new SwitchingListener(8, _activity)).attach();
				}
			} else { 
				_activity.binding.textInputLayout.setErrorEnabled(true);
				_activity.binding.textInputLayout.setError(stringDecrypt("", 17));
			} 
		}
		public static void onBackClicked(final MovieSearchActivity _activity, final View _v) { 
			_activity.onBackPressed(); 
		}

		/**
		 * Sets 20 dp on all four margins and adds the bottom system inset to the bottom margin: at
		 * density 2 that is 40 px, and a 48 px inset makes the bottom 88 px. The insets are
		 * returned unconsumed.
		 */
		public static WindowInsetsCompat applyFabInsets(final MovieSearchActivity _activity, final View _v, final WindowInsetsCompat _insets, final com.google.android.material.internal.ViewUtils.RelativePadding _initialPadding) {
			((CoordinatorLayout.LayoutParams)_activity.binding.fab.getLayoutParams()).setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(_activity.context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(_activity.context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(_activity.context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(_activity.context, 20) + _insets.getSystemWindowInsetBottom());
			return _insets; 
		}

		/**
		 * Uses the same decoded marker as startSearch, but cuts the title on the other side of it
		 * to get the label.
		 */
		public static void setTabTitle(final MovieSearchActivity _activity, final TabLayout.Tab _tab, final int _position) {
			_tab.setText(Utils.extractBetween(_activity.titles.get(_position), "", stringDecrypt("", 17)));
		}
	}
