/*
 * Shows a list of pictures fetched over HTTP on a collapsing-toolbar screen with pull-to-refresh.
 * initActivity styles the bars, sets the toolbar titles and registers the navigation and refresh
 * routers, then calls autoRefresh to start a refresh at once. loadBingPictures sends the request.
 * On success it parses the JSON body into a map, re-parses one entry as a list of maps, hands that
 * list to a new PictureBingAdapter and finishes the refresh with true. Parse errors and request
 * failures finish it with false, and the static handle methods forward to the private back and
 * load methods.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.SharedListeners;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.music.adapter.ClickRouter;
import com.app.taoapps.adapter.PictureBingAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ActivityPictureBingBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {

    /**
     * Both fields are replaced whole by each successful response; listmap is the list the adapter
     * is built on.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Same byte scheme as the other decoders in this file: character pairs become bytes via a
     * lookup string. The first byte is XORed with 0x77, and later bytes are chained with the
     * previous byte and key ^ 0x71, which is 0x78 for the key 9 used here.
     */
    static public String stringDecrypt(String encoded, int key) {
        try {
            final int len = encoded.length() / 2;
            final char[] encodedChars = encoded.toCharArray();
            final byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                byte n = (byte) (((("").indexOf(encodedChars[i * 2])) << 4) | (("").indexOf(encodedChars[i * 2 + 1])));
                result[i] = n;
            }
            byte uiRippleMask = (byte) (key ^ 0x71);
            byte p = (byte) (result[0] ^ 0x77);
            result[0] = p;
            for (int i = 1; i < len; i++) {
                p = (byte) (result[i] ^ p ^ uiRippleMask);
                result[i] = p;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 equals Configuration.UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES; any other uiMode,
        // including night mode with another type, gets dark status-bar text.
        if (getResources().getConfiguration().uiMode != 33) {
            immersionBar.statusBarDarkFont(true);
        } else {
            immersionBar.statusBarDarkFont(false);
        }
        // The same exact-match test chooses dark or light navigation bar icons.
        if (getResources().getConfiguration().uiMode != 33) {
            immersionBar.navigationBarDarkIcon(true);
        } else {
            immersionBar.navigationBarDarkIcon(false);
        }
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 9));
        binding.ctl.setSubtitle(stringDecrypt("", 9));
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(15, this));
        Utils.setClipRadius(binding.rv, 10);
        // Keeps up to 999 off-screen item views cached, so scrolling back seldom rebinds.
        binding.rv.setItemViewCacheSize(999);
        binding.srl.setOnRefreshListener(new SharedListeners(11, this));
        // Starts a refresh with no delay, so the list loads when the screen opens without a manual
        // pull.
        binding.srl.autoRefresh(0);
    }

    private void invokeBackClick(View view) {
        onBackPressed();
    }

    private void loadBingPictures(final SmartRefreshLayout refreshLayout) {
        // When this check is true, no request is sent and neither finishRefresh call below is
        // reached.
        if (Utils.hasEmulatorInterface()) return;
        // 创建一个HttpRequest对象，指定请求的URL
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 9);
        // The callback gets this activity as outer; inside its methods, this refers to the
        // callback, not the activity.
        request.execute().enqueue(new AnonymousClass1(this) {
            @Override
            public void onSuccess(Object o) {
                String text = (String) o;
                // 请求成功，处理响应内容
                try {
                    map = new Gson().fromJson(
                            text,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()
                    );
                    // The call here uses the callback's own one-argument stringDecrypt. The chosen
                    // entry is serialized back to JSON and parsed again with a list type, turning
                    // Gson's generic value into an ArrayList of HashMaps.
                    listmap = new Gson().fromJson(
                            new Gson().toJson(map.get(stringDecrypt("")))
                            , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()
                    );
                    // Animates the RecyclerView's change as the new layout manager and adapter are
                    // set.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    {
                        BaseAdapter adapter = new PictureBingAdapter(listmap);
                        // Here this is the callback object, passed with 8 to the click router.
                        adapter.setOnItemClickListener(new ActivityCallbackRouter(8, this));
                        binding.rv.setLayoutManager(new LinearLayoutManager(context));
                        binding.rv.setAdapter(adapter);
                    }
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    binding.srl.finishRefresh(false);
                }
            }

            // Decodes like the outer methods but with fixed constants: the first byte is XORed
            // with 0x28, and later bytes are chained with the mask 0x07.
            public String stringDecrypt(String encoded) {
                try {
                    final int len = encoded.length() / 2;
                    final char[] encodedChars = encoded.toCharArray();
                    final byte[] result = new byte[len];
                    for (int i = 0; i < len; i++) {
                        byte n = (byte) (((("").indexOf(encodedChars[i * 2])) << 4) | (("").indexOf(encodedChars[i * 2 + 1])));
                        result[i] = n;
                    }
                    byte uiRippleMask = (byte) 0x07;
                    byte p = (byte) (result[0] ^ 0x28);
                    result[0] = p;
                    for (int i = 1; i < len; i++) {
                        p = (byte) (result[i] ^ p ^ uiRippleMask);
                        result[i] = p;
                    }
                    return new String(result, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request ends the refresh as failed and leaves the current list and
                // adapter in place.
                binding.srl.finishRefresh(false);
            }
        });


    }

    /** The response callback of the picture list request; it keeps the screen that started it. */
    public abstract static class AnonymousClass1 extends BodyReader {
        /**
         * The screen passed to the constructor.
         */
        public final PictureBingActivity outer;

        public AnonymousClass1(PictureBingActivity outer) {
            super(2);
            this.outer = outer;
        }

        // Its strings are already plain: it hands them back unchanged.
        public static String decode(String s) {
            return s;
        }
    }

    // 供导航按钮的点击回调调用
    public static void handleNavigationClick(PictureBingActivity activity, View view) {
        activity.invokeBackClick(view);
    }

    // 供下拉刷新回调调用
    public static void handleRefresh(PictureBingActivity activity, SmartRefreshLayout layout) {
        activity.loadBingPictures(layout);
    }
}
