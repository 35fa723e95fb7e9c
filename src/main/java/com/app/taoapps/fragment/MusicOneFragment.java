/*
 * Shows a paged list of tracks fetched over HTTP and plays a chosen track in a bottom sheet. A
 * refresh resets the page to zero, then replaces both the list and the adapter. A load-more adds
 * one to the page, appends the parsed batch to that same list and tells the existing adapter which
 * range was inserted. Tapping a row requests that item's details, builds a dialog, gives the
 * returned address to the one shared MediaPlayer and points the seekBar field at the dialog's
 * slider. A handler runnable and the static accessors let separate listener classes reach the
 * player, the slider and the progress flag.
 */
package com.app.taoapps.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.notification.CompletionListener;
import com.app.taoapps.activity.DialogShowListener3;
import com.app.taoapps.adapter.MusicOneAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.databinding.FragmentMusicOneBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    /**
     * Query term added to every list request and to one playback request header; refresh(String)
     * replaces it.
     */
    private String string;
    /**
     * One player for all tracks: created in onInitView, reset before each new source and released
     * in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Assigned only when a play dialog is built, so it always refers to the latest dialog's
     * slider.
     */
    private Slider seekBar;
    /**
     * Every row loaded so far; each refresh builds its adapter on this list, so load-more appends
     * into it instead of replacing it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more batch, kept so its size gives the range of inserted rows.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page index: refresh sets it to 0, and each load-more adds 1 before sending its
     * request.
     */
    private int page = 0;
    /**
     * While false the runnable leaves the slider where it is; setUpdateProgress changes it.
     */
    private boolean updateProgress = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted tasks run on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    // Moves the seek bar to the playback position once a second
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A paused or stopped player skips the update, but the task still posts itself again
            // below, so the loop keeps running until it is removed from the handler.
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (updateProgress) {
                    // The position is in milliseconds, for example 83500 at 1 min 23.5 s, so it
                    // matches a slider whose range is in milliseconds.
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public MusicOneFragment() { // the system restores a shown fragment with this
        this("");
    }

    public MusicOneFragment(String string) {
        this.string = string;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, @NonNull FragmentActivity requireActivity) {
        // A very large cache keeps almost every row view bound instead of recycled; loadMore later
        // sets it to the list size.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer(); // audio
        // The callbacks end the refresh or load through binding.getRoot(), which they use as the
        // refresh layout itself.
        binding.srl.setOnRefreshListener(refreshCallback -> onRefresh(binding, refreshCallback));
        binding.srl.setOnLoadMoreListener(refreshCallback -> loadMore(binding, refreshCallback));
    }

    @Override
    public void lazyLoad() {
        //在视图显示的时候请求刷新
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    /**
     * Swaps the query and starts a refresh, which goes through onRefresh and reloads from page 0.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh();
    }

    private void onRefresh(@NonNull FragmentMusicOneBinding binding , @NonNull RefreshLayout refreshCallback) {
        page = 0;
        HttpRequest httpRequest = new HttpRequest();
        // The address is built from decoded pieces, with the page number and the query placed
        // between them.
        httpRequest.url = stringDecrypt("", 64) + page + stringDecrypt("", 64) + string + stringDecrypt("", 64);
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                try {
                    // Gson yields the nested value as an untyped Object, so it is serialised again
                    // and parsed a second time as a list of maps.
                    HashMap<String, Object> jsonmap = new Gson().fromJson(string, new MusicOneHashMapToken1().getType());
                    listmap = new Gson().fromJson(new Gson().toJson(jsonmap.get(decode2(""))), new MusicOneListMapToken1().getType());
                    // Animates the row changes caused by swapping in the new adapter.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Each refresh makes a new adapter over listmap, which later load-more calls
                    // append to.
                    MusicOneAdapter adapter = new MusicOneAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, item) -> playMusic((HashMap<String, Object>) item));
                    binding.rv.setAdapter(adapter);
                    binding.getRoot().finishRefresh(true); /* finished RefreshLayout */
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            // Reads the input as pairs of characters, each looked up with indexOf to give a high
            // and a low nibble of one byte. The first byte is XORed with 0x2a, and each later byte
            // with the previous output byte and 111. For example, bytes 0x41, 0x10 give 0x6b, then
            // 0x6b^0x10^0x6f = 0x14. Any exception returns an empty string.
            public static String decode2(String s) {
                try {
                    int len = s.length() / 2;
                    char[] cs = s.toCharArray();
                    byte[] xarray = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int m = i * 2;
                        xarray[i] = (byte) ("".indexOf(cs[m]) << 4 | "".indexOf(cs[(m + 1)]));
                    }
                    byte sarray = (byte) 111;
                    byte last = (byte) (xarray[0] ^ 0x2a);
                    xarray[0] = last;
                    for (int i = 1; i < len; i++) {
                        last = (byte) (last ^ xarray[i] ^ sarray);
                        xarray[i] = last;
                    }
                    return new String(xarray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // Ends the refresh as failed, so the spinner stops even when no response arrives.
                binding.getRoot().finishRefresh(false); /* finished RefreshLayout */
            }
        });
    }

    private void loadMore(@NonNull FragmentMusicOneBinding binding , @NonNull RefreshLayout refreshCallback) {
        // The counter moves before the request is sent, so the URL below already holds the new
        // page.
        page++;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 64) + page + stringDecrypt("", 64) + string + stringDecrypt("", 64);
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                try {
                    HashMap<String, Object> jsonmap = new Gson().fromJson(string, new MusicOneHashMapToken2().getType());
                    // decode1 takes no argument and always builds seven bytes from its own
                    // built-in string.
                    morelistmap = new Gson().fromJson(new Gson().toJson(jsonmap.get(decode1())), new MusicOneListMapToken2().getType());
                    // Appends into the same list the adapter holds, so the adapter shows the new
                    // rows without being replaced.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The start index is the old size. With 20 rows and a batch of 10, the list
                    // grows to 30 and the insert starts at 20, count 10. If no adapter is set yet,
                    // requireNonNull throws, and the catch ends the load as failed.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    binding.getRoot().finishLoadMore(true); /* finished RefreshLayout */
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            // Same nibble-pair decoding as decode2, but over a fixed seven bytes: the first byte
            // is XORed with 0x69, and each later byte with the previous output and 126.
            public static String decode1() {
                try {
                    char[] cs = "".toCharArray();
                    byte[] xarray = new byte[7];
                    for (int i = 0; i < 7; i++) {
                        int m = i * 2;
                        xarray[i] = (byte) ("".indexOf(cs[m]) << 4 | "".indexOf(cs[(m + 1)]));
                    }
                    byte sarray = (byte) 126;
                    byte last = (byte) (xarray[0] ^ 0x69);
                    xarray[0] = last;
                    for (int i = 1; i < 7; i++) {
                        last = (byte) (last ^ xarray[i] ^ sarray);
                        xarray[i] = last;
                    }
                    return new String(xarray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    private void playMusic(@NonNull HashMap<String, Object> item) {
        HttpRequest httpRequest = new HttpRequest();
        // Builds the detail URL around one field of the tapped item; the request sends the WebView
        // default user agent and a second header whose value ends with the query.
        httpRequest.url = stringDecrypt("", 64) + item.get(stringDecrypt("", 64)) + stringDecrypt("", 64);
        /* Default useragent of webview */
        httpRequest.addHeader(stringDecrypt("", 64), WebSettings.getDefaultUserAgent(context));
        httpRequest.addHeader(stringDecrypt("", 64), stringDecrypt("", 64) + string);
        httpRequest.execute().enqueue(new MusicOneFragment$3(MusicOneFragment.this) {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                // Closes the shared Utils.dialog before any parsing, in both the success and the
                // error path.
                Utils.dialog.dismiss(); /* Dismiss the dialog */
                try {
                    HashMap<String, Object> jsonmap = new Gson().fromJson(string, new MusicOneHashMapToken3().getType());
                    DialogMusicPlayBinding navBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                    BottomSheetDialog dialog = new BottomSheetDialog(context, com.app.taoapps.R.style.BottomSheetDialogTheme);
                    dialog.setContentView(navBinding.getRoot());
                    dialog.setOnShowListener(new DialogShowListener3(this, dialog, navBinding, 2));
                    dialog.setOnDismissListener(new MusicDismissListener(this));

                    dialog.show();
                    // The window exists only once the dialog is shown, so the animation style is
                    // set after show().
                    dialog.getWindow().setWindowAnimations(com.app.taoapps.R.style.BottomSheetAnimation);
                    Utils.setCardCorners(context, navBinding.getRoot(), 24, 24, 0, 0);
                    navBinding.title.setText(String.valueOf(item.get(decode3(""))));
                    navBinding.subTitle.setText(String.valueOf(item.get(decode3(""))));
                    // From now on the runnable and getSeekBar work with this dialog's slider.
                    seekBar = navBinding.seekbar;
                    // 设置 MediaPlayer 播放的数据源
                    try {
                        // reset returns the player to the idle state. Without it, setDataSource on
                        // a player that already held a track throws IllegalStateException.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(String.valueOf(jsonmap.get(decode3(""))));
                        // prepareAsync returns at once; the prepared callback comes later through
                        // MusicPreparedListener.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
                        mediaPlayer.setOnCompletionListener(new CompletionListener(1, dialog));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    navBinding.button1.setOnClickListener(new BackClickListener(2, dialog));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            public static String decode3(String s) {
                try {
                    int len = s.length() / 2;
                    char[] cs = s.toCharArray();
                    byte[] xarray = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int m = i * 2;
                        xarray[i] = (byte) ("".indexOf(cs[m]) << 4 | "".indexOf(cs[(m + 1)]));
                    }
                    byte sarray = (byte) 15;
                    byte last = (byte) (xarray[0] ^ 0x68);
                    xarray[0] = last;
                    for (int i = 1; i < len; i++) {
                        last = (byte) (last ^ xarray[i] ^ sarray);
                        xarray[i] = last;
                    }
                    return new String(xarray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                Utils.dialog.dismiss(); /* Dismiss the dialog */
            }
        });
    }

    @NonNull
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 64));
        return sdf.format(date);
    }

    // Static entry points used by the callback classes
    public static void handleRefresh(MusicOneFragment fragment, FragmentMusicOneBinding binding, RefreshLayout layout) {
        fragment.onRefresh(binding, layout);
    }

    public static void startPlayback(MusicOneFragment fragment, HashMap<String, Object> item) {
        fragment.playMusic(item);
    }

    public static String formatTimeOf(MusicOneFragment fragment, int time) {
        return fragment.formatTime(time);
    }

    public static MediaPlayer getMediaPlayer(MusicOneFragment fragment) {
        return fragment.mediaPlayer;
    }

    /**
     * Returns null until a play dialog has been built.
     */
    public static Slider getSeekBar(MusicOneFragment fragment) {
        return fragment.seekBar;
    }

    public static Handler getHandler(MusicOneFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicOneFragment fragment) {
        return fragment.runnable;
    }

    /**
     * The runnable reads this flag on each tick, so a change takes effect within one second.
     */
    public static void setUpdateProgress(MusicOneFragment fragment, boolean updateProgress) {
        fragment.updateProgress = updateProgress;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from passwd
    @NonNull
    public static String stringDecrypt(@NonNull String string, int passwd) {
        // The key byte is passwd^79; for the 64 used in every call here, 0x40^0x4F = 0x0F = 15.
        // The first byte is XORed with 56. Each later byte is XORed with the already decoded byte
        // before it, since the array is overwritten in place, and with the key. Any exception
        // returns an empty string.
        try {
            int len = string.length() / 2;
            char[] cs = string.toCharArray();
            byte[] xarray = new byte[len];
            for (int i = 0; i < len; i++) {
                int m = i * 2;
                xarray[i] = (byte) ("".indexOf(cs[m]) << 4 | "".indexOf(cs[(m + 1)]));
            }
            byte sarray = (byte) (passwd ^ 79);
            xarray[0] = (byte) (xarray[0] ^ 56);
            for (int i = 1; i < len; i++) {
                xarray[i] = (byte) (xarray[i] ^ xarray[(i - 1)] ^ sarray);
            }
            return new String(xarray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
