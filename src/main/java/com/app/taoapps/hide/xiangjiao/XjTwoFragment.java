/*
 * Shows a vertically paged video feed in a RecyclerView, with one shared VideoView that is moved
 * into whichever page is selected. lazyLoad fetches a first batch into listmap, which the adapter
 * reads directly, and reaching a page near the end fetches more. Selecting a page calls startPlay.
 * It releases the old playback and requests the item's play address. If that page is still current
 * when the reply arrives, it attaches and starts the player. Playback is paused in onPause and
 * released in onDestroy.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.BeautyVideoAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.OnViewPagerListener;
import com.app.taoapps.widget.RenderViewFactory;
import com.app.taoapps.widget.ViewPagerLayoutManager;
import com.app.taoapps.widget.VideoController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class XjTwoFragment extends BaseFragment<FragmentXjTwoBinding> {

    private VideoController mController;
    private VideoView mVideoView;
    /**
     * Position of the page whose playback was requested most recently. Callbacks compare against
     * it to drop stale replies and to ignore reselecting the same page.
     */
    private int mCurPos;
    private ViewPagerLayoutManager manager;
    private BeautyVideoAdapter adapter;
    /**
     * Turns a string of character pairs into text. Each pair becomes one byte from two 4-bit table
     * positions. The first byte is XORed with a fixed constant, and each later byte with key and
     * with the byte before it, which is already converted. Any exception is printed and an empty
     * string is returned.
     */
    public static String stringDecrypt(String text, int key) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            int index;
            for(index = 0; index < length; ++index) {
                bytes[index] = ((byte)("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1])));
            }

            bytes[0] ^= 0x2c;
            for(index = 1; index < length; ++index) {
                bytes[index] = ((byte)(bytes[index] ^ bytes[index - 1] ^ key));
            }

            return new String(bytes, "");
        }
        catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The adapter reads this list directly, so it must only grow by appending, each time followed
     * by a matching insert notification.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
    private void getVideos(){
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 17);
        httpRequest.execute().enqueue(new BodyReader(2){
            @Override
            public void onSuccess(Object bodyString) {
                String string = (String) bodyString;
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                // Gson reads nested objects into generic maps and lists. Each level is therefore
                // written back to JSON and read again with the wanted type.
                HashMap<String, Object> map =new Gson().fromJson(string,new TypeToken<HashMap<String, Object>>() {}.getType());
                map =new Gson().fromJson(new Gson().toJson(map.get(decodeText(""))),new TypeToken<HashMap<String, Object>>() {}.getType());
                listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeText(""))),new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                listmap.addAll(listmap1);
                RecyclerView.Adapter rvAdapter = binding.rv.getAdapter();
                Objects.requireNonNull(rvAdapter);
                // Notifies only the appended range. With 10 items before and 5 new, listmap holds
                // 15 and the range covers positions 10 to 14.
                rvAdapter.notifyItemRangeInserted(listmap.size()-listmap1.size(),listmap1.size());
            }

            // Same pair-to-byte conversion as stringDecrypt, with its own first-byte constant and
            // 57 as the chain key.
            public String decodeText(String text) {
                try {
                    int length = text.length() / 2;
                    char[] chars = text.toCharArray();
                    byte[] bytes = new byte[length];
                    int index;
                    for (index = 0; index < length; ++index) {
                        bytes[index] = ((byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1])));
                    }

                    bytes[0] ^= 0x3a;
                    for (index = 1; index < length; ++index) {
                        bytes[index] = ((byte) (bytes[index] ^ bytes[index - 1] ^ 57));
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // Empty, so a failed fetch adds nothing, and more items come only when a later page
            // selection or lazyLoad triggers another fetch.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void startPlay(int position) {
        // Takes the first attached child as the page on screen and reads its holder from the view
        // tag, so the adapter must have stored the holder there.
        BeautyVideoAdapter.VideoHolder videoHolder = (BeautyVideoAdapter.VideoHolder) binding.rv.getChildAt(0).getTag();
        // Stops the previous video before the shared view is moved to the new page.
        mVideoView.release();
        mController.addControlComponent(videoHolder.mTikTokView, true);
        HashMap<String, Object> map = new Gson().fromJson(new Gson().toJson(this.listmap.get(position).get(stringDecrypt("", 17))), new TypeToken<HashMap<String, Object>>() {
        }.getType());
        videoHolder.title.setText(String.valueOf(map.get(stringDecrypt("", 17))));
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 17) + map.get(stringDecrypt("", 17));
        httpRequest.addParam(stringDecrypt("", 17), stringDecrypt("", 17));
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object bodyString) {
                // mCurPos is set at the end of startPlay, before any reply arrives. A swipe from
                // page 4 to page 5 therefore leaves mCurPos at 5, and the late reply for page 4 is
                // dropped here.
                if (mCurPos != position) return; // another page is showing by now
                String string = (String) bodyString;
                HashMap<String, Object> map = new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                map = new Gson().fromJson(new Gson().toJson(map.get(decodeText(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                mVideoView.setUrl(String.valueOf(map.get(decodeText(""))));
                // A view can have only one parent, so the shared view is detached from its old
                // page first. Index 0 places it beneath the page's other children.
                Utils.removeVideoView(mVideoView);
                videoHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
            }

            public String decodeText(String text) {
                try {
                    int length = text.length() / 2;
                    char[] chars = text.toCharArray();
                    byte[] bytes = new byte[length];
                    int index;
                    for (index = 0; index < length; ++index) {
                        bytes[index] = ((byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1])));
                    }

                    bytes[0] ^= 0x77;
                    for (index = 1; index < length; ++index) {
                        bytes[index] = ((byte) (bytes[index] ^ bytes[index - 1] ^ 17));
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        // Set synchronously, so onPageSelected and onPageRelease see the new position at once,
        // even before the reply arrives.
        mCurPos = position;
    }

    @Override
    public void lazyLoad() {
        getVideos();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjTwoBinding binding, FragmentActivity activity) {
        adapter =  new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // A very large cache keeps pages from being recycled, so the holder read in startPlay
        // stays tied to its page.
        binding.rv.setItemViewCacheSize(9999);
        manager = new ViewPagerLayoutManager(context, OrientationHelper.VERTICAL);
        binding.rv.setLayoutManager(manager);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(0);
            }

            @Override
            public void onPageRelease(int position) {
                // Only the page that is playing releases the player; releasing any other page
                // leaves playback alone.
                if (mCurPos == position) mVideoView.release();
            }

            @Override
            public void onPageSelected(int position) {
                // Loads the next batch only when exactly the third-last page is selected, which is
                // position 17 with 20 items. Jumping past that page without selecting it triggers
                // no load.
                if (position == listmap.size()-3){
                    getVideos();
                }
                if (mCurPos == position) return;
                startPlay(position);
            }
        });
        // startPlay uses mVideoView and mController, so the first page callback must arrive only
        // after this setup has run.
        mVideoView = new VideoView(context);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        mVideoView.setLooping(true);
        mController = new VideoController(context);
        mVideoView.setVideoController(mController);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against onPause arriving before onInitView has created the player.
        if (mVideoView == null) {
            return;
        }
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) mVideoView.release();
    }
}
