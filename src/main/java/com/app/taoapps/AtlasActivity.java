/*
 * Shows a list of items that a remote endpoint resolves for one entry of FirstActivity.atlas_api
 * and offers a button that hands the whole list to VideoDownloader. initActivity styles the bars,
 * wires the adapter to listmap and then calls initData. initData picks the endpoint settings by
 * the position extra and passes them to getVideoUrl. getVideoUrl sends an HttpRequest or a
 * GetRequest; on a matching response it reveals the list and starts one ImageUpdateRunnable per
 * extracted piece. Rows appear through addItem, which appends to listmap, the list the adapter was
 * built on.
 */
package com.app.taoapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.ShortVideoAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAtlasBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BindingInflater;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import http.GetRequest;
import http.HttpRequest;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {

    /**
     * Built once in initActivity over listmap and read by addItem and getShortVideoAdapter, so it
     * is only usable after initActivity has run.
     */
    private ShortVideoAdapter shortVideoAdapter;
    /**
     * Backing list shared with the adapter and with VideoDownloader; each entry holds the KEY_URL,
     * KEY_TYPE and KEY_SIZE values put in by addItem.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // One resource id feeds the app bar, the drawer and the status bar, so all three show the
        // same color.
        Integer barColor = getBarColor(context);

        binding.appBarLayout.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(barColor, context.getTheme()));

        // Navigation icons are dark unless uiMode is 33, which is UI_MODE_NIGHT_YES combined with
        // UI_MODE_TYPE_NORMAL; other night combinations still get dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(barColor)
                .navigationBarColor(R.color.navigation_bar)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.back.setOnClickListener(
                v -> {
                    handleBackClick(v);
                });

        // cardOne gets 18 for two of its four corner values and 0 for the other two, while cardTwo
        // gets 24 for all four.
        Utils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        Utils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);

        // A cache this large keeps bound item views attached off screen instead of sending them to
        // the recycled pool.
        binding.rv.setItemViewCacheSize(9999);

        // The adapter gets listmap itself, so adding to listmap and then notifying is how rows
        // appear.
        shortVideoAdapter = new ShortVideoAdapter(listmap);
        shortVideoAdapter.setOnItemClickListener((view, pos, item) -> handleItemSelect(view, (HashMap<String, Object>) item, pos));
        SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
        // Each row inserted by addItem slides up over 200 ms.
        slideInUpAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(slideInUpAnimator);
        binding.rv.setAdapter(shortVideoAdapter);

        // Runs last so the adapter and animator are already attached when the request's callbacks
        // add items.
        initData();
    }

    /**
     * str2 decides which request is sent: HttpRequest appends the encoded uid to url, while
     * GetRequest uses url unchanged. Both callbacks share the same success handling and differ
     * only in their local decrypt constants.
     */
    private void getVideoUrl(
            String url,
            String str2,
            HashMap<String, String> params,
            HashMap<String, String> headers,
            String uid) {
        if (str2.equals(stringDecrypt("", 54))) {
            HttpRequest request = new HttpRequest();
            request.params = params;
            request.headers = headers;
            // uid is passed through BindingInflater.encode before being joined to url, so the raw
            // extra is never placed in the address as is.
            request.url = url + BindingInflater.encode(uid);

            request.newCall().enqueue(
                    new BodyReader(2) {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onSuccess(Object body) {
                            // The cast sits before the try, so a body that is not a String is not
                            // caught by the handler below.
                            String str = (String) body;

                            try {

                                // Nothing is shown unless the body contains the marker; otherwise
                                // the list and button stay as they were.
                                if (str.contains(decrypt(""))) {
                                    // Delays the visibility changes below so the list and button
                                    // slide in from the bottom over 400 ms.
                                    TransitionManager.beginDelayedTransition(
                                            binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
                                    binding.rv.setVisibility(View.VISIBLE);
                                    binding.fab.setVisibility(View.VISIBLE);
                                    Context context = AtlasActivity.this.context;
                                    // The text between the two markers is split into pieces, and
                                    // each piece goes to its own ImageUpdateRunnable on a new
                                    // cached pool, so pieces are handled in parallel and can
                                    // finish in any order.
                                    for (String string :
                                            Utils.extractBetween(str, decrypt(""), "").split(decrypt(""))) {
                                        ImageUpdateRunnable imageUpdateRunnable =
                                                new ImageUpdateRunnable(AtlasActivity.this, string);
                                        Executors.newCachedThreadPool().execute(imageUpdateRunnable);
                                    }

                                    // The listener is attached only after a successful response,
                                    // and it passes listmap as it is at click time, including
                                    // items added after the response.
                                    binding.fab.setOnClickListener(
                                            v -> {
                                                VideoDownloader.getInstance()
                                                        .downloadVideo(listmap, context);
                                            });
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Hex-decodes the input and undoes the chained XOR.
                        public String decrypt(String s) {
                            // Each output byte takes the high nibble from the alphabet position of
                            // one character and the low nibble from the next one, so a string of
                            // 2n characters gives n bytes.
                            try {
                                int length = s.length() / 2;
                                char[] chars = s.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    int offset = index * 2;
                                    int high = "".indexOf(chars[offset]) << 4;
                                    bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
                                }
                                byte key = (byte) 45;
                                // Only the first byte is masked by the constant 0x4e; every later
                                // byte also folds in the previous decoded byte. With key 45,
                                // encoded bytes 0x4F then 0x2D decode to 0x01, then 0x01 ^ 0x2D ^
                                // 45 = 0x01.
                                byte value = (byte) (bytes[0] ^ 0x4e);
                                bytes[0] = value;
                                for (int index = 1; index < length; index++) {
                                    value = (byte) (value ^ bytes[index] ^ key);
                                    bytes[index] = value;
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Exception error) {}
                    });

        }
        if (str2.equals(stringDecrypt("", 54))) {
            GetRequest request2 = new GetRequest();
            request2.params = params;
            request2.headers = headers;
            request2.url = url;

            request2.newCall().enqueue(
                    new BodyReader(2) {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onSuccess(Object body) {
                            String str = (String) body;

                            try {

                                // Same marker test as the HttpRequest callback, but its markers
                                // come from this callback's decrypt, which uses key 112 and first
                                // mask 9.
                                if (str.contains(decrypt(""))) {
                                    TransitionManager.beginDelayedTransition(
                                            binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
                                    binding.rv.setVisibility(View.VISIBLE);
                                    binding.fab.setVisibility(View.VISIBLE);
                                    Context context = AtlasActivity.this.context;
                                    String[] strings =
                                            Utils.extractBetween(str, decrypt(""), "")
                                                    .split(decrypt(""));
                                    for (String string : strings) {
                                        ImageUpdateRunnable runnable =
                                                new ImageUpdateRunnable(AtlasActivity.this, string);
                                        Executors.newCachedThreadPool().execute(runnable);
                                    }

                                    binding.fab.setOnClickListener(
                                            v -> {
                                                VideoDownloader.getInstance()
                                                        .downloadVideo(listmap, context);
                                            });
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Hex-decodes the input and undoes the chained XOR.
                        public String decrypt(String s) {
                            try {
                                int length = s.length() / 2;
                                char[] chars = s.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    int offset = index * 2;
                                    int high = "".indexOf(chars[offset]) << 4;
                                    bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
                                }
                                // Unlike the other callback's decrypt, the chain key here is 112
                                // and the first-byte mask is 9.
                                byte key = (byte) 112;
                                byte value = (byte) (bytes[0] ^ 9);
                                bytes[0] = value;
                                for (int index = 1; index < length; index++) {
                                    value = (byte) (value ^ bytes[index] ^ key);
                                    bytes[index] = value;
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Exception error) {}
                    });
        }
    }

    /**
     * Registered as the adapter's item click handler; the item is cast to a map before it is
     * passed in.
     */
    public static void handleItemSelect(View v, HashMap<String, Object> params, int position) {}

    /**
     * The int extra (default 0) selects which atlas_api entry is used, so a missing extra uses the
     * first entry and an out-of-range value throws from get.
     */
    private void initData() {
        int position = getIntent().getIntExtra(stringDecrypt("", 54), 0);

        // Four values come from one atlas_api entry: the url, the request kind, a JSON params map
        // and a JSON headers map. A string extra is passed as the uid.
        getVideoUrl(
                String.valueOf(
                        FirstActivity.atlas_api.get(position).get(stringDecrypt("", 54))),
                String.valueOf(
                        FirstActivity.atlas_api.get(position).get(stringDecrypt("", 54))),
                new Gson()
                        .fromJson(
                                String.valueOf(
                                        FirstActivity.atlas_api
                                                .get(position)
                                                .get(stringDecrypt("", 54))),
                                new TypeToken<HashMap<String, String>>() {}.getType()),
                new Gson()
                        .fromJson(
                                String.valueOf(
                                                FirstActivity.atlas_api
                                                        .get(position)
                                                        .get(stringDecrypt("", 54)))
                                        .replace(
                                                stringDecrypt("", 54),
                                                BindingInflater.encode(
                                                        getIntent()
                                                                .getStringExtra(
                                                                        stringDecrypt(
                                                                                "",
                                                                                54)))),
                                new TypeToken<HashMap<String, String>>() {}.getType()),
                getIntent().getStringExtra(stringDecrypt("", 54)));
    }

    /** Adds a resolved item (its url, content type and length) to the list. */
    public static void addItem(AtlasActivity activity, String url, String type, String size) {
        // Appends, then notifies the last index: a list of 3 grows to 4 and position 3 is
        // announced, so the adapter's count and the animation stay in step.
        HashMap<String, Object> item = new HashMap<>();
        item.put(VideoDownloader.KEY_URL, url);
        item.put(VideoDownloader.KEY_TYPE, type);
        item.put(VideoDownloader.KEY_SIZE, size);
        activity.listmap.add(item);
        activity.shortVideoAdapter.notifyItemInserted(activity.listmap.size() - 1);
    }

    /**
     * Used by the back button and by the static handleBackClick bridge, so both go through
     * onBackPressed.
     */
    private void handleBackClick(View v) {
        onBackPressed();
    }

    // Hex-decodes the input and undoes the chained XOR keyed by the given number.
    public static String stringDecrypt(String s, int keySeed) {
        // Hex-decodes as the callbacks do, but the chain key comes from keySeed: each call here
        // passes 54, and 54 ^ 0x28 gives 0x1E (30), while the first byte is masked with 0x20.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            byte key = (byte) (keySeed ^ 0x28);
            byte value = (byte) (bytes[0] ^ 0x20);
            bytes[0] = value;
            // Each byte is XORed with the previous decoded byte and the key, so one wrong input
            // byte changes every later output byte.
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void handleBackClick(AtlasActivity activity, View v) {
        activity.handleBackClick(v);
    }

    /**
     * Static access to the adapter for listener classes; it returns null before initActivity has
     * created it.
     */
    public static ShortVideoAdapter getShortVideoAdapter(AtlasActivity activity) {
        return activity.shortVideoAdapter;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach the adapter's
     * data without a notify call.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(AtlasActivity activity) {
        return activity.listmap;
    }
}
