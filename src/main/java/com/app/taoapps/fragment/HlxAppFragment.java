/*
 * Shows a paged list of items fetched over HTTP in a pull-to-refresh RecyclerView. A refresh sets
 * the page offset to zero, requests the first page, parses the JSON body into a map, takes one
 * list out of it under a key built at runtime, and installs a new HlxAppAdapter on that list.
 * Load-more raises the offset by 20, appends the next page to the same list in place and reports
 * the inserted range to the adapter. Both paths end the layout's refresh or load-more state with
 * success or failure. A MediaPlayer and a self-reposting runnable copy the playback position into
 * a slider.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.TaskDispatcher;
import com.app.taoapps.adapter.HlxAppAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    public HlxAppFragment() { // the system restores a shown fragment with this
        this("");
    }

    /**
     * The type is appended to the end of every request URL, both for refresh and for load-more.
     */
    public HlxAppFragment(String type) {
        string = type;
    }
    /**
     * The adapter is built directly on this list, so load-more appends here in place, while a
     * refresh replaces both the list and the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private String string;
    /**
     * Set to 0 by each refresh and raised by 20 per load-more, so the second load-more after a
     * refresh asks for offset 40.
     */
    private int pageOffset = 0;
    private Slider seekBar;
    /**
     * While false, the runnable keeps polling but leaves the slider value unchanged.
     */
    private boolean seekEnabled=true;
    /**
     * Bound to the looper of the thread that creates the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself every 1000 ms whether or not playback is running, and
            // only reads the position, in milliseconds and cast to int, while playing.
            if(mediaPlayer.isPlaying()){

                long currentTime = mediaPlayer.getCurrentPosition();
                if(seekEnabled) seekBar.setValue((int) currentTime);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, so the first page loads
        // here.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // A very large view cache keeps item views from being recycled; load-more later sets it to
        // the current list size.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            pageOffset = 0;
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = stringDecrypt("", 112) + string;
            httpRequest.build().enqueue(new BodyReader(2) {
                @Override
                public void onResponse(Object object) {
                    String json = (String) object;
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        // Re-serializing the extracted value and parsing it again turns Gson's
                        // generic nested objects into the declared list-of-maps type.
                        listmap = new Gson().fromJson(new Gson().toJson(data.get(decodeListKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());

                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new HlxAppAdapter(listmap);

                        adapter.setOnItemClickListener((view, position, item) -> {

                        });
                        binding.rv.setAdapter(adapter);
                        binding.getRoot().finishRefresh(true);
                    }catch (JsonSyntaxException | NullPointerException e){
                        e.printStackTrace();
                        binding.getRoot().finishRefresh(false);
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    binding.getRoot().finishRefresh(false);
                }
            });
        });
        binding.srl.setOnLoadMoreListener(new TaskDispatcher(1, this, binding));
    }

    /**
     * Gives code outside the fragment a way to reach the private loadMore with the same binding
     * and layout.
     */
    public static void loadMore(HlxAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMore(binding, refreshLayout);
    }

    private void loadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
            // The offset is raised before the request, so the first load-more after a refresh asks
            // for offset 20.
            pageOffset += 20;
            HttpRequest httpRequest = new HttpRequest();
            // The URL is a runtime-built prefix, the offset, a second runtime-built part, then the
            // type.
            httpRequest.url = stringDecrypt("", 112)+pageOffset+ stringDecrypt("", 112) + string;
            httpRequest.build().enqueue(new BodyReader(2) {
                @Override
                public void onResponse(Object object) {
                    String json = (String) object;
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        morelistmap = new Gson().fromJson(new Gson().toJson(data.get(decodeMoreListKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());

                        listmap.addAll(morelistmap);

                        binding.rv.setItemViewCacheSize(listmap.size());
                        // The start index is the new size minus the added count: 20 rows plus 20
                        // fetched gives size 40, so 20 rows are inserted from index 20. If no
                        // adapter is set yet, requireNonNull throws, and the NPE catch ends
                        // load-more as failed.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                        binding.getRoot().finishLoadMore(true);
                    }catch (JsonSyntaxException | NullPointerException e){
                        e.printStackTrace();
                        binding.getRoot().finishLoadMore(false);
                    }

                }

                @Override
                public void onFailure(Exception exception) {
                    binding.getRoot().finishLoadMore(false);
                }
            });
    }

    /**
     * The milliseconds become an epoch instant, so the pattern is applied in the default time
     * zone.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 112));
        return formatter.format(date);
    }

    // 解密刷新结果中列表数据的键名
    private static String decodeListKey() {
        try {
            char[] chars = "".toCharArray();
            byte[] data = new byte[8];

            for (int i = 0; i < 8; i++) {
                // Each pair of characters yields one byte: the first character's index in the
                // alphabet string is shifted left 4 bits, then combined by OR with the second's.
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }

            data[0] ^= 0x7d;
            for (int i = 1; i < 8; i++) {
                // Each byte is XORed with the already-decoded previous byte and 55, so one wrong
                // byte corrupts every byte after it.
                data[i] ^= data[i - 1] ^ (byte) 55;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 解密加载更多结果中列表数据的键名
    private static String decodeMoreListKey() {
        try {
            char[] chars = "".toCharArray();
            byte[] data = new byte[8];

            for (int i = 0; i < 8; i++) {
                data[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }

            data[0] ^= 0x60;
            for (int i = 1; i < 8; i++) {
                // Same chaining as decodeListKey, but with 0x60 for the first byte and 95 for the
                // rest.
                data[i] ^= data[i - 1] ^ (byte) 95;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Decodes hex pairs into bytes, then undoes a chained XOR; any exception is logged and an
     * empty string is returned.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            byte[] data = new byte[length];

            for (int i = 0; i < length; i++) {
                data[i] = (byte) (("".indexOf(encrypted.charAt(i * 2)) << 4) | "".indexOf(encrypted.charAt(i * 2 + 1)));
            }

            // Every call here passes 112, and 0x70 ^ 0x25 gives a per-byte key of 0x55.
            byte decryptionKey = (byte) (key ^ 0x25); // 密钥

            // 解密
            data[0] ^= 0x2d;
            for (int i = 1; i < data.length; i++) {
                // Each byte depends on the decoded byte before it, so decoding must run from front
                // to back.
                data[i] ^= data[i - 1] ^ decryptionKey;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
