/*
 * Fetches the URL passed in the intent, cuts a list section out of the response text, and shows
 * one entry per item in a RecyclerView. initActivity sets up the bars and toolbar, then starts the
 * request. The callback fills the shared fields list, map and listmap, hands listmap to
 * AvatarDetailsAdapter, and replaces the toolbar title and subtitle with values taken from the
 * page.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.RequestFactory;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieClickListener;
import com.app.movie.activity.MovieDispatchListener;
import com.app.taoapps.adapter.AvatarDetailsAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityAvatarDetailsBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {
	
	/**
	 * Replaced for every item, so each listmap element is a separate map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Only ever appended to and never cleared, so a second successful response would add its items
	 * after the first.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		// Shown only until a successful response sets the title from the page text.
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 16)));
		binding.ctl.setSubtitle("");
		binding.toolbar.setNavigationOnClickListener(new MovieClickListener(7, AvatarDetailsActivity.this));
		Utils.setClipRadius(binding.rv, (int)(10));
		// Keeps up to 999 off-screen item views instead of rebinding them while scrolling.
		binding.rv.setItemViewCacheSize(999);
		HttpRequest s = RequestFactory.withLoadingDialog(context);
		s.url = getIntent().getStringExtra(stringDecrypt("", 16));
		s.getCall().execute(new BodyReader(2) {			
			@Override
			@SuppressLint("SimpleDateFormat")
			public void onSuccess(Object body) {
				final String content = (String)body;
				// Dismissed before parsing, so the dialog closes even when the extraction below
				// throws.
				Utils.dialog.dismiss();
				try {
				// String.split treats its argument as a regular expression, so the separator's
				// characters follow regex rules.
				list = new ArrayList<String>(Arrays.asList(Utils.extractBetween(content, decryptString(""), decryptString("")).split(decryptString(""))));
				for(int _repeat11 = 0; _repeat11 < (int)(list.size()); _repeat11++){
					map = new HashMap<>();
					// Each item's value is a fixed prefix joined to the text found between two
					// markers within that item.
					map.put(decryptString(""), decryptString("").concat(Utils.extractBetween(list.get((int)(_repeat11)), decryptString(""), decryptString(""))));
					listmap.add(map);
				}

				// Built only after every item is parsed, so a failure in the loop leaves the list
				// without an adapter.
				BaseAdapter adpter = new AvatarDetailsAdapter( listmap);
					adpter.setOnItemClickListener(new MovieDispatchListener(6, new AvatarDetailsActivity$1(AvatarDetailsActivity.this)));
					// Animates the subtitle, title and adapter changes made right after this call.
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.ctl.setSubtitle(Utils.extractBetween(content, decryptString(""), decryptString("")));
					binding.ctl.setTitle(Utils.extractBetween(content, decryptString(""), decryptString("")));
					binding.rv.setAdapter(adpter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} 

			@Override
			public void onFailure(Exception error) {
				// Only closes the dialog, leaving the list empty and the title from the intent.
				Utils.dialog.dismiss();
				
			}
			// Uses the same pair-to-byte decoding as stringDecrypt, with a fixed key of 0x47 (71)
			// and the first byte XORed with 21. Returns an empty string on any exception.
			private String decryptString(String content) {
				try {
					int key = 0x47;
					
					// Parse string representation to number
					int len = content.length() / 2;
					char[] array = content.toCharArray();
					
					byte[] buffer = new byte[len];
					for (int i = 0; i < len; i++) {
						buffer[i] = (byte) (("".indexOf(array[i * 2]) << 4) | "".indexOf(array[i * 2 + 1]));
					}
					
					buffer[0] = (byte) (buffer[0] ^ 21);
					for (int i = 1; i < len; i++) {
						buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
					}
					return new String(buffer, "");
				} catch (Exception e) {
					e.printStackTrace();
                }
				
				return "";
			}
			
		});
		
	}

	
    private void onBackClick(View view) {
        onBackPressed();
    }

	// Entry point for the toolbar's navigation click
	public static void onNavigationClick(AvatarDetailsActivity activity, View view) {
		activity.onBackClick(view);
	}
	
	

/**
 * Same scheme, with key = iv ^ 104 (iv 16 gives key 120) and the first byte XORed with 115.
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
			
			byte key = (byte) (iv ^ 104);
			
			buffer[0] = (byte) (buffer[0] ^ 115);
			for (int i = 1; i < len; i++) {
				buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
			}
			return new String(buffer, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}
}
