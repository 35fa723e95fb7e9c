/*
 * Shows one row per configured source and, when the toolbar's search action is tapped, runs the
 * query against every source at once in a paged view. initActivity reads a string list from the
 * shared FirstActivity.config1 map into titles and builds one row map per title for the
 * MovieButtonAdapter in flRv. search builds one MovieSearchFragment per title, with arguments
 * taken from that title and the query, and installs them in the view pager. Tapping a row then
 * turns to the page with the same index, so titles, listmap and fragments must stay in the same
 * order, and pages exist only after search has run.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityLanzouAppBinding;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LanzouAppActivity extends BaseActivity<ActivityLanzouAppBinding> {
	
	private MovieButtonAdapter adapter;
	/**
	 * Holds a reference to FirstActivity's map rather than a copy, so it must already hold the
	 * title list when initActivity runs.
	 */
	private HashMap<String, Object> config = FirstActivity.config1;
	/**
	 * Rebuilt on every search; entry i is the fragment for titles entry i.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();
	/**
	 * One single-entry map per title, handed to the adapter as its rows.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status-bar font and navigation icons are used unless uiMode is exactly 33, which is
		// UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
		// Round-trips the config value through Gson JSON to turn whatever list type the map holds
		// into an ArrayList<String>; if the key is missing, fromapp is null and the next line
		// throws.
		ArrayList<String> fromapp = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 76))), new TypeToken<ArrayList<String>>(){}.getType());
		titles.addAll(Arrays.asList(fromapp.toArray(new String[0])));
		for (int i = 0; i < titles.size(); i++) {
			HashMap<String, Object> map = new HashMap<>();
			// The row label is one part of the title cut out by extractBetween, while search later
			// cuts another part of the same title for the fragment argument.
			map.put(stringDecrypt("", 76), Utils.extractBetween(titles.get(i), "", stringDecrypt("", 76)));
			listmap.add(map);
		}
		adapter = new MovieButtonAdapter(listmap);
		adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, (HashMap<String, Object>) item, position));
		adapter.setSelection(0);
		LinearLayoutManager flRvmanager = new LinearLayoutManager(context);
		androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
		binding.flRv.setLayoutManager(flRvmanager);
		binding.flRv.setAdapter(adapter);
	}
	
	
	private void onBackClick(View v) {
		onBackPressed();
	}
	
	
	private void onItemClick(View v, HashMap<String, Object> item, int position) {
		// The row position doubles as the page index because fragments are built in titles order.
		adapter.setSelection(position);
		binding.viewPager.setCurrentItem(position);
	}
	
	
	private void search(String q) {
		if (TextUtils.isEmpty(q)) {
			Toast.makeText(context, stringDecrypt("", 76), 0).show();
			return;
		}
		// On an emulator the search stops silently, with no toast and no pages built.
		if (Utils.hasEmulatorInterface()) {
			return;
		}
		Utils.hideKeyboard(context, binding.searchEdit);
		adapter.setSelection(0);
		// Detaching the old adapter first keeps the pager from reading the fragment list while it
		// is cleared and refilled.
		binding.viewPager.setAdapter(null);
		fragments.clear();
		for (int i = 0; i < titles.size(); i++) {
			Bundle bundle = new Bundle();
			bundle.putString(stringDecrypt("", 76), Utils.extractBetween(titles.get(i), stringDecrypt("", 76), ""));
			bundle.putString(stringDecrypt("", 76), q);
			Fragment fragment = new MovieSearchFragment();
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		LanZouViewPager2Adapter viewpager = new LanZouViewPager2Adapter(this, fragments);
		// Keeps up to three pages on each side alive, so switching between nearby sources does not
		// rebuild their search fragments.
		binding.viewPager.setOffscreenPageLimit(3);
		binding.viewPager.setAdapter(viewpager);
		// Swiping is off, so only row taps change the page; orientation 1 is
		// ViewPager2.ORIENTATION_VERTICAL.
		binding.viewPager.setUserInputEnabled(false);
		binding.viewPager.setOrientation(1);
	}
	
	
	// Decodes a hex-encoded string whose bytes are XOR-chained with a key.
	public static String stringDecrypt(String strings, int keys) {
		// Each output byte comes from two input characters, and the loop runs in place, so each
		// later byte is XORed with the already-decoded previous byte and with keya. For keys 76,
		// keya is 76 ^ 70 = 10, so output1 = input1 ^ output0 ^ 10, where output0 = input0 ^ 99.
		// Any exception returns an empty string.
		try {
			byte[] bytes = new byte[strings.length() / 2];
			char[] items = strings.toCharArray();
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) (("".indexOf(items[i * 2]) << 4) | "".indexOf(items[i * 2 + 1]));
			}
			byte keya = (byte) (keys ^ 70);
			bytes[0] = (byte) (bytes[0] ^ 99);
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keya);
			}
			return new String(bytes, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the case onOptionsItemSelected matches to start a search, and
		// SHOW_AS_ACTION_ALWAYS keeps the item visible in the toolbar.
		menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 76)).setIcon(R.drawable.ic_search_gray2).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 0:
				search(String.valueOf(binding.searchEdit.getText()));
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
