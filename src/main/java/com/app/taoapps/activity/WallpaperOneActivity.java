/*
 * Shows a list of wallpaper entries in a RecyclerView, filled by one asynchronous request issued
 * from initActivity. The success callback parses the response with Gson in three passes, narrowing
 * from the top-level object to a nested object and then to a list of maps. It stores these in the
 * map and listmap fields and hands listmap to a WallpaperOneAdapter. The toolbar menu adds one
 * item that opens WallpaperSearchActivity, and the title, subtitle and menu label all come from
 * stringDecrypt with key 117.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.RequestFactory;
import android.view.Menu;
import android.view.MenuItem;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.adapter.WallpaperOneAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityWallpaperOneBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

	/**
	 * Replaced on each successful response; after parsing it holds the nested object, not the
	 * top-level response.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows given to the adapter; stays empty until a response parses.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();



	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status bar text and navigation icons are used for every uiMode value other than 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 117));
		binding.ctl.setSubtitle(stringDecrypt("", 117));
		binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
		Utils.setClipRadius(binding.rv,(int)10);
		// Keeps up to 999 off-screen item views cached instead of rebinding them on scroll.
		binding.rv.setItemViewCacheSize((int)999);
		// The request runs only when Utils.hasEmulatorInterface() returns false; otherwise no
		// adapter is ever set and the list stays blank.
		if (!Utils.hasEmulatorInterface()) {
			HttpRequest request = RequestFactory.withLoadingDialog(context);
			request.paramString = stringDecrypt("", 117);
			request.build().enqueue(new WallpaperOneActivity$1(WallpaperOneActivity.this) {
				@Override
				public final void onSuccess(Object body) {
					String _json = (String) body;
					// The loading dialog is dismissed before parsing, so it closes even when the
					// body fails to parse.
					Utils.dialog.dismiss();
					try {
						map = new Gson().fromJson(_json, new TypeToken<HashMap<String, Object>>(){}.getType());
						// Re-serialising the entry with toJson and parsing it again turns the
						// generic nested value Gson produced into a typed HashMap.
						map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
						// The same round trip turns one entry of the nested map into a list of row
						// maps.
						listmap = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// Animates the list as the adapter is attached.
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						BaseAdapter adapter = new WallpaperOneAdapter(listmap);
						adapter.setOnItemClickListener(new SwitchingListener(13,this));
						binding.rv.setAdapter(adapter);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
				}

				@Override
				public final void onFailure(Exception e) {
					// On failure only the dialog closes; the list keeps whatever it showed before.
					Utils.dialog.dismiss();
				}

			});

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the id onOptionsItemSelected checks for.
		menu.add(0, 0, 0, stringDecrypt("", 117)).setIcon(R.drawable.ic_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			startActivity(new Intent(context, WallpaperSearchActivity.class));
		}
		return super.onOptionsItemSelected(item);
	}
	

	// Decodes a hex string and undoes its chained XOR encoding.
	public static String stringDecrypt(String data, int key) {
		try {
			// Every two characters form one byte: the first character's index in the lookup string
			// gives the high nibble and the second's gives the low nibble.
			byte[] byteArray = new byte[data.length() / 2];
			for (int i = 0; i < byteArray.length; i++) {
				byteArray[i] = (byte) ((("".indexOf(data.toCharArray()[2 * i])) << 4) | ("".indexOf(data.toCharArray()[2 * i + 1])));
			}
			// For key 117 the chain key is 117 ^ 12 = 121, while the first byte uses its own
			// constant 76.
			byte k = (byte) (key ^ (byte) 12);
			byte c = (byte) (byteArray[0] ^ (byte) 76);
			byteArray[0] = c;
			for (int i = 1; i < byteArray.length; i++) {
				// Each byte is XORed with the previous decoded byte, so bytes must be processed in
				// order from index 1.
				c = (byte) (byteArray[i] ^ c ^ k);
				byteArray[i] = c;
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			// Any exception is printed and the method falls through to return an empty string.
			e.printStackTrace();
		}
		return "";
	}

	// Same decoding as above with the fixed key used by the response callback.
	private static String stringDecrypt(String data) {
		try {
			byte[] byteArray = new byte[data.length() / 2];
			for (int i = 0; i < byteArray.length; i++) {
				byteArray[i] = (byte) ((("".indexOf(data.toCharArray()[2 * i])) << 4) | ("".indexOf(data.toCharArray()[2 * i + 1])));
			}
			// The chain key here is fixed at 100 and the first byte uses 40, so the result differs
			// from the public overload for the same input.
			byte k = (byte) 100;
			byte c = (byte) (byteArray[0] ^ (byte) 40);
			byteArray[0] = c;
			for (int i = 1; i < byteArray.length; i++) {
				c = (byte) (byteArray[i] ^ c ^ k);
				byteArray[i] = c;
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

    /**
     * Static helper taking the activity explicitly; it only triggers back navigation.
     */
    public static void onViewClicked(WallpaperOneActivity activity, View view) {
        activity.onBackPressed();
    }
}
