/*
 * Shows a full-screen vertical pager of videos in which one shared VideoView is moved into
 * whichever page is current. initActivity fills listmap with 99 entries that all carry the
 * selected source string, attaches the adapter and a paging layout manager, and builds the player
 * and its controller. The pager listener starts playback on the first page, releases the player
 * when the current page leaves, and calls startPlay for each newly selected page. Near the end of
 * the list, and whenever the toggle group fires, getVideos rebuilds the 99 entries. Lifecycle
 * callbacks pause, resume and release the same player.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.adapter.BeautyVideoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjVideoBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.OnViewPagerListener;
import com.app.taoapps.widget.RenderViewFactory;
import com.app.taoapps.widget.VideoController;
import com.app.taoapps.widget.ViewPagerLayoutManager;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {
	
	/**
	 * The adapter is built on this same list, so getVideos changes it in place and then has to
	 * notify the adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	private VideoView mVideoView;
    /**
     * Position of the page that holds the player. Pages compare against it to avoid restarting
     * playback or to release it.
     */
    private int mCurPos;
    
    private VideoController mController;
	
	/**
	 * The current source value: every entry of listmap stores it, and the toggle buttons replace
	 * it.
	 */
	private String string= stringDecrypt("",
			39);
	private BeautyVideoAdapter adapter;
	private ViewPagerLayoutManager manager;

	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		com.gyf.immersionbar.ImmersionBar java = com.gyf.immersionbar.ImmersionBar.with(this);
		java.transparentStatusBar();
		// Dark bar icons unless night mode is on
		java.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
		java.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
		java.init();
		Utils.setClipRadius(binding.rv, 0);
		for (int count = 0; count < 99; count++) {
			HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 39), string);
            listmap.add(map);
		}
		
		adapter = new  BeautyVideoAdapter(listmap);
	    binding.rv.setAdapter(adapter);
		// A cache this large keeps off-screen item views around instead of recycling and rebinding
		// them.
		binding.rv.setItemViewCacheSize(9999);
		manager = new ViewPagerLayoutManager(context,
		RecyclerView.VERTICAL);
		binding.rv.setLayoutManager(manager);
		// The callbacks call startPlay, which uses mVideoView and mController; both are assigned
		// further down in this method.
		manager.setOnViewPagerListener(new OnViewPagerListener(){

				@Override
				public void onInitComplete() {
					startPlay(0);
				}

				@Override
				public void onPageRelease(int p1) {
					// Only the page that holds the player releases it, so releasing a neighbouring
					// page leaves playback alone.
					if (mCurPos==p1){
                        mVideoView.release();
					}
				}

				@Override
				public void onPageSelected(int pos) {
					// Refill the list when nearing its end
					if (pos == listmap.size() - 3) {
						// With 99 entries this fires at position 96. getVideos replaces the
						// entries with 99 fresh ones rather than appending, so the size stays 99.
						getVideos(string);
					}
                    if (mCurPos == pos) return;
                    startPlay(pos);
				}
		});
		mVideoView = new VideoView(context);
        // The player uses the ExoPlayer backend, and looping is off so each clip plays once.
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
		mVideoView.setRenderViewFactory(new RenderViewFactory());

        mVideoView.setLooping(false);

        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
	  ((binding.toggle)).addOnButtonCheckedListener(this::onToggleChanged);		
	}

	@SuppressLint("NotifyDataSetChanged")
	private void getVideos(final String type) {
        // Clearing and refilling in place keeps the adapter bound to the same list object.
        // Objects.requireNonNull throws if the RecyclerView has no adapter.
        listmap.clear();
		for (int count = 0; count < 99; count++) {
			HashMap<String, Object> map = new HashMap<>();

            map.put(stringDecrypt("", 39), type);

            listmap.add(map);

		}
		Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
	}


	private void onToggleChanged(MaterialButtonToggleGroup view, int toggleId, boolean isChecked) {
		// Each branch changes string only when its button becomes checked, but getVideos still
		// runs for every event, including unchecks, and then rebuilds with the unchanged value.
		if(toggleId==binding.button1.getId()&&isChecked)	{
			
			string = stringDecrypt("", 39);
		}
		if(toggleId==binding.button2.getId()&&isChecked)	{
			
			string = stringDecrypt("", 39);
		}
		if(toggleId==binding.button3.getId()&&isChecked)	{
			
			string = stringDecrypt("", 39);
		}

		getVideos(string);
	}

	
	
	private void startPlay(int position) {
		// Child 0 is taken as the current page, and its tag must hold a VideoHolder. The position
		// argument picks only the URL, not the view.
		View itemView=binding.rv.getChildAt(0);
		BeautyVideoAdapter.VideoHolder viewHolder = (BeautyVideoAdapter.VideoHolder)(itemView.getTag());
		// The shared player is released before it is rebound, so the previous clip stops before
		// the new URL is set.
		mVideoView.release();
		mController.addControlComponent(viewHolder.mTikTokView, true);
        viewHolder.title.setText(stringDecrypt("", 39));
		mVideoView.setUrl(String.valueOf(listmap.get((int)position).get(stringDecrypt("", 39))));
        // A View can have only one parent, so the player must leave its previous page before
        // addView. Index 0 places it beneath the page's other children.
        Utils.removeVideoView(mVideoView);
		viewHolder.mPlayerContainer.addView(mVideoView, 0);
		mVideoView.start();
		// mCurPos changes only after playback starts, so onPageRelease and onPageSelected compare
		// against the page that really holds the player.
		mCurPos = position;
	}

	// Decodes a hex string, then undoes the chained XOR with the given key
	public static String stringDecrypt(String str, int key) {
		// With key 39 the working key is 39 ^ 113 = 86. The first byte is XORed with 112, and each
		// later byte with the previous output byte and 86, so input bytes [a, b] give a^112 and
		// (a^112)^b^86.
		try {
			int i = 0;
			byte[] data = new byte[(str.length() / 2)];
			for (i = 0; i < data.length; i++) {
				data[i] = (byte) (("".indexOf(str.charAt(i * 2)) << 4) | "".indexOf(str.charAt((i * 2) + 1)));
				
			}
			int keyInt = 113;
			key = key ^ keyInt;
            int d = data[0] ^ 112;
            data[0] = (byte) d;
            for (int i2 = 1; i2 < data.length; i2++) {
                byte lase = data[i2];
                d = (d ^ lase) ^ key;
                data[i2] = (byte) d;
            }  
            return new String(data,"");
		} catch (Exception e) {
		
			e.printStackTrace();
		}
		return "";
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// The one shared player is released here, after super.onDestroy().
		mVideoView.release();
	}


	@Override
	public void onPause() {
		super.onPause();
        // Pausing and resuming act on the same player, so playback follows the activity's
        // visibility.
        mVideoView.pause();
	}


	@Override
	public void onResume() {
		super.onResume();
        mVideoView.resume();
	}
	

	// Entry point used by the listener classes.
	public static void onToggleChanged(BeautyVideoActivity activity, MaterialButtonToggleGroup view, int toggleId, boolean isChecked) {
		activity.onToggleChanged(view, toggleId, isChecked);
	}
}
