/*
 * Shows a vertically paged list of videos and plays one page at a time with a single shared
 * VideoView. getVideos fetches a batch of entries and appends it to listmap, which backs the
 * adapter. The pager listener starts playback when a page is selected and requests the next batch
 * three pages before the end. startPlay moves the player onto the page's holder and requests that
 * entry's play URL. The activity lifecycle pauses, resumes and releases this same player.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.BeautyVideoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjVideoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.OnViewPagerListener;
import com.app.taoapps.widget.RenderViewFactory;
import com.app.taoapps.widget.VideoController;
import com.app.taoapps.widget.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class XjVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    /**
     * The only player; it is moved into whichever page is current instead of one being created per
     * item.
     */
    private VideoView mVideoView;
    private VideoController mController;
    private ViewPagerLayoutManager manager;
    /**
     * Position of the page being played. startPlay sets it at its end; the pager callbacks and the
     * play response check read it.
     */
    private int mCurPos;
    private BeautyVideoAdapter adapter;
    /**
     * Backing list of the adapter; it only grows, one appended batch at a time.
     */
    private ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();
    /**
     * Holds only the most recent batch, so its size gives the range to notify.
     */
    private ArrayList<HashMap<String,Object>> listmap1=new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status bar transparent and picks dark or light bar content from the
        // configuration's uiMode.
        ImmersionBar mImmersionBar= ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        // 33：夜间模式（UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL）
        if (getResources().getConfiguration().uiMode != 33) {
            mImmersionBar.statusBarDarkFont(true);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }
        // Navigation icons follow the same rule as the status bar text: dark unless uiMode is
        // exactly 33.
        if (getResources().getConfiguration().uiMode != 33) {
            mImmersionBar.navigationBarDarkIcon(true);
        } else {
            mImmersionBar.navigationBarDarkIcon(false);
        }
        mImmersionBar.init();
        Utils.setClipRadius(binding.rv,0);
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // The large cache keeps pages that scroll off as they are, instead of recycling and
        // rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context,RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(0);
            }
            @Override
            public void onPageSelected( int position) {
                // Example: with 20 items, selecting index 17 starts the next fetch. Selecting 17
                // again would start another fetch.
                if (position==listmap.size()-3 ) {
                    getVideos();
                }
                // Reselecting the page that is already playing must not restart it.
                if (mCurPos == position) return;
                startPlay(position);
            }
            @Override
            public void onPageRelease( int position) {
                // Only the page being played owns the player, so releasing any other page leaves
                // playback alone.
                if (mCurPos == position) mVideoView.release();
            }
        });
        // Builds the player and controller here, before the first batch arrives, because
        // onInitComplete and onPageSelected call startPlay, which uses both.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        mVideoView.setLooping(true);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
        getVideos();
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay( int position) {
        // Reads the holder from the tag of the RecyclerView's first attached child instead of
        // looking it up by position.
        View itemView = binding.rv.getChildAt(0);
        BeautyVideoAdapter.VideoHolder videoHolder = (BeautyVideoAdapter.VideoHolder)  itemView.getTag();
        // Releasing first stops the previous page before the controller takes this page's
        // component.
        mVideoView.release();
        mController.addControlComponent(videoHolder.mTikTokView, true);
        // The Gson round trip turns the entry's nested value into a HashMap so its fields can be
        // read by key.
        HashMap<String ,Object> map=new Gson().fromJson(new Gson().toJson(listmap.get(position).get(stringDecrypt("",33))),new TypeToken<HashMap<String,Object>>(){}.getType());
        videoHolder.title.setText(String.valueOf(map.get(stringDecrypt("",33))));
        HttpRequest mHttpRequest=new HttpRequest();
        // The play request URL is a fixed prefix joined with one field of the entry.
        mHttpRequest.url = stringDecrypt("",33)+map.get(stringDecrypt("",33));
        mHttpRequest.addHeader(stringDecrypt("",33),stringDecrypt("",33));
        mHttpRequest.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess (Object object){
                if (mCurPos != position) return; // another page is showing by now
                String str=(String) object;
                HashMap<String ,Object> hashmap=new Gson().fromJson(str,new TypeToken<HashMap<String, Object>>() {}.getType());
                // The play address sits one level down in the response and is read with the same
                // round trip as the entry.
                HashMap<String ,Object> data=new Gson().fromJson(new Gson().toJson(hashmap.get(XjVideoActivity.decodePlayString(""))),new TypeToken<HashMap<String, Object>>() {}.getType());
                mVideoView.setUrl(String.valueOf(data.get(XjVideoActivity.decodePlayString(""))));
                // The one VideoView goes through Utils.removeVideoView and is then inserted at
                // index 0 of this page's container, so it is drawn beneath the page's other
                // children.
                Utils.removeVideoView(mVideoView);
                videoHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
            }

            @Override
            public void onFailure (Exception e){
            }
        });
        // mCurPos is set after the request is enqueued. The response check in onSuccess therefore
        // matches this page unless a later startPlay has changed it.
        mCurPos = position;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared player is paused and resumed with the activity and released when the activity
        // is destroyed.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    private void getVideos() {
        HttpRequest mHttpRequest=new HttpRequest();
        mHttpRequest.url = stringDecrypt("",33);
        mHttpRequest.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess (Object object){
                String str=(String) object;
                // Starts an AutoTransition on the root so the layout change from the new items is
                // animated.
                TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                HashMap<String ,Object> hashmap=new Gson().fromJson(str,new TypeToken<HashMap<String, Object>>() {}.getType());
                HashMap<String ,Object> data=new Gson().fromJson(new Gson().toJson(hashmap.get(XjVideoActivity.decodeString(""))),new TypeToken<HashMap<String, Object>>() {}.getType());
                // listmap1 is replaced rather than merged, so it always holds just this batch.
                listmap1=(new Gson().fromJson(new Gson().toJson(data.get(XjVideoActivity.decodeString(""))),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType()));
                listmap.addAll(listmap1);
                // Example: 10 items before and a batch of 5 give size 15, so 5 items are reported
                // inserted starting at index 10.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(),listmap1.size());
            }

            @Override
            public void onFailure (Exception e){
            }
        });    }

    /**
     * Same decoding as DownloadCallback.decodeString, but with mask 0x55 and first-byte key 0x04.
     */
    public static String decodeString(String encoded) {
        try {
            int len = encoded.length();
            char[] chars = encoded.toCharArray();
            int byteLen = len / 2;
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]);
                int low = "".indexOf(chars[index + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte mask = (byte) 0x55;
            bytes[0] ^= 0x04;
            for (int i = 1; i < byteLen; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Same decoding with mask 0x5d and first-byte key 0x70; it reads the fields of the play
     * response.
     */
    public static String decodePlayString(String encoded) {
        try {
            int len = encoded.length();
            char[] chars = encoded.toCharArray();
            int byteLen = len / 2;
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]);
                int low = "".indexOf(chars[index + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte mask = (byte) 0x5d;
            bytes[0] ^= 0x70;
            for (int i = 1; i < byteLen; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Same decoding, except the mask comes from the caller as key ^ 0x50. The key 33 used
     * throughout this class gives 0x71, and the first byte is XORed with 0x61.
     */
    public static String stringDecrypt(String text, int key) {
        try {
            int len = text.length();
            char[] chars = text.toCharArray();
            int byteLen = len / 2;
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]);
                int low = "".indexOf(chars[index + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte mask = (byte) (key ^ 0x50);
            bytes[0] ^= 0x61;
            for (int i = 1; i < byteLen; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
