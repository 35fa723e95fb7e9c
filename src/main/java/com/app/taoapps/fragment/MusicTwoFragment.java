/*
 * Shows a paged list of music items fetched over HTTP in a pull-to-refresh RecyclerView, and holds
 * the MediaPlayer, progress slider and repeating progress task used by callback classes. A refresh
 * resets the page to 1, requests it, parses the JSON body into a list of string-keyed maps and
 * installs a new MusicTwoAdapter. Loading more increments the page, appends the parsed items to
 * the same list and notifies the existing adapter of the inserted range. The static methods expose
 * the private player, slider, handler, runnable and tracking flag. Request URLs, parameter names
 * and the time pattern all come from stringDecrypt.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.MultiActionListener;
import com.app.taoapps.adapter.MusicTwoAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.GetRequest;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * The list handed to MusicTwoAdapter on refresh; load more appends to this same field, and the
     * inserted range it reports is computed from this list's size.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * The page parsed by the latest load more; its size is the number of rows reported as
     * inserted.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page number sent as a request parameter; refresh sets it back to 1 and load more
     * increments it before each request.
     */
    private int page = 1;
    private Slider seekBar;
    private String string;
    /**
     * When false, the runnable still reschedules itself but leaves the slider value alone; changed
     * through setTrackProgress.
     */
    private boolean trackProgress = true;
    private Handler handler;
    private Runnable runnable;

    public MusicTwoFragment() { // the system restores a shown fragment with this
        this("");
    }

    public MusicTwoFragment(String str) {
        // Bound to the looper of the thread that constructs the fragment, so the runnable runs on
        // that thread.
        handler = new Handler(Looper.myLooper());
        // On each run, copies the player's position in milliseconds into the slider while playing
        // and tracking is on, then reposts itself 1000 ms later, so once posted it keeps repeating
        // until removed from the handler.
        runnable = new Runnable() {
            public final void run() {
                if (MusicTwoFragment.this.mediaPlayer.isPlaying()) {
                    int milliseconds = MusicTwoFragment.this.mediaPlayer.getCurrentPosition();
                    if (MusicTwoFragment.this.trackProgress) {
                        MusicTwoFragment.this.seekBar.setValue(milliseconds);
                    }
                }
                MusicTwoFragment.this.handler.postDelayed(this, 1000);
            }
        };
        this.string = str;
    }

    /**
     * The value is treated as an instant since the epoch and formatted in the default time zone
     * with a pattern from stringDecrypt.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        return new SimpleDateFormat(stringDecrypt("", 47)).format(date);
    }

    @Override
    public void lazyLoad() {
        // Triggers the refresh listener set in onInitView, so onInitView must already have run
        // when the fragment is lazily loaded.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player created in onInitView.
        mediaPlayer.release();
    }

    @Override
    public void onInitView(Bundle bundle, FragmentMusicTwoBinding binding, FragmentActivity fragmentActivity) {
        // A large view cache keeps detached rows alive instead of rebinding them; load more later
        // resizes it to the list size.
        binding.rv.setItemViewCacheSize(9999);
        // Created here, so onDestroy and the static accessors depend on onInitView having run
        // first.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreList(binding, refreshLayout));
    }

    private void refreshList(FragmentMusicTwoBinding binding, RefreshLayout refreshCallback) {
        // Reset before building the request so a refresh always asks for the first page.
        page = 1;
        GetRequest getRequest = new GetRequest();
        getRequest.url = stringDecrypt("", 47);
        getRequest.addParam(stringDecrypt("", 47), stringDecrypt("", 47));
        getRequest.addParam(stringDecrypt("", 47), String.valueOf(page));
        getRequest.addParam(stringDecrypt("", 47), stringDecrypt("", 47));
        // The constructor argument is sent as the last parameter of every list request.
        getRequest.addParam(stringDecrypt("", 47), string);
        getRequest.execute().enqueue(new MusicTwoFragment$3(MusicTwoFragment.this) {
            @Override
            public final void onSuccess(Object obj) {
                String str = (String) obj;
                try {
                    // Replaces the whole list; a malformed body throws JsonSyntaxException, and
                    // any NullPointerException in these steps is caught as well, both ending the
                    // refresh as failed.
                    listmap = (ArrayList) new Gson().fromJson(str, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter homeAdapter = new MusicTwoAdapter(listmap);
                    homeAdapter.setOnItemClickListener(new MultiActionListener(10, this));
                    binding.rv.setAdapter(homeAdapter);
                    // The root view is the refresh layout; true ends the header animation as a
                    // success, while the catch and onFailure pass false.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void loadMoreList(FragmentMusicTwoBinding binding, RefreshLayout refreshCallback) {
        // Incremented before the request is built, so the new request asks for the next page.
        page++;
        GetRequest getRequest = new GetRequest();
        getRequest.url = stringDecrypt("", 47);
        getRequest.addParam(stringDecrypt("", 47), stringDecrypt("", 47));
        getRequest.addParam(stringDecrypt("", 47), String.valueOf(page));
        getRequest.addParam(stringDecrypt("", 47), stringDecrypt("", 47));
        getRequest.addParam(stringDecrypt("", 47), string);
        getRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(Object obj) {
                String str = (String) obj;
                try {
                    morelistmap = (ArrayList) new Gson().fromJson(str, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Appending to the same list the adapter was built from lets the insert
                    // notification below match its data.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Throws when no adapter is set yet, such as load more before any successful
                    // refresh; the catch then ends loading as failed.
                    Objects.requireNonNull(binding.rv.getAdapter());
                    // Start index is the old size: with 20 rows and a page of 10, size becomes 30,
                    // so it notifies 10 rows from position 20.
                    binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    // Static entry points used by the callback classes
    public static void refresh(MusicTwoFragment fragment, FragmentMusicTwoBinding binding, SmartRefreshLayout layout) {
        fragment.refreshList(binding, layout);
    }

    public static void handleLoadMore(MusicTwoFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout layout) {
        fragment.loadMoreList(binding, layout);
    }

    public static String formatTime(MusicTwoFragment fragment, int milliseconds) {
        return fragment.formatTime(milliseconds);
    }

    public static MediaPlayer getMediaPlayer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Slider getSeekBar(MusicTwoFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekBar(MusicTwoFragment fragment, Slider seekBar) {
        fragment.seekBar = seekBar;
    }

    public static Handler getHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    public static void setTrackProgress(MusicTwoFragment fragment, boolean trackProgress) {
        fragment.trackProgress = trackProgress;
    }

    /**
     * Every two input characters become one byte, each character's position in a lookup string
     * giving a nibble, and an odd trailing character is ignored. The first byte is XORed with
     * 0x65, and each later byte becomes the previous output byte XOR the raw byte XOR a mask of
     * key ^ 0x3F; for key 47 (0x2F) the mask is 0x10. The bytes are decoded with a named charset,
     * and any exception is printed and an empty string returned.
     */
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            int length = encryptedString.length() / 2;
            char[] charArray = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            byte b = (byte) (key ^ 0x3F);
            for (int i = 0; i < length; i++) {
                int j = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[j]) << 4 | "".indexOf(charArray[j + 1]));
            }
            byte k = (byte) (bytes[0] ^ 0x65);
            bytes[0] = k;
            for (int i = 1; i < length; i++) {
                k = (byte) (k ^ bytes[i] ^ b);
                bytes[i] = k;
            }
            return new String(bytes, "");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return "";
    }
}
