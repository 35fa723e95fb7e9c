/*
 * Loads a list of entries from a remote endpoint and shows it in the top list, then loads a second
 * page whose URL is built from the first entry and turns a delimited section of that page into a
 * grid of named images. initActivity starts the first request, and its callback calls getImage.
 * getImage registers loadImage as the pull-to-refresh handler and fires it at once, so every later
 * pull reloads that same URL. Both requests are skipped when Utils.hasEmulatorInterface returns
 * true. Three static helpers turn hex-encoded text back into strings with a chained XOR, each with
 * its own key.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.activity.result.SharedListener;
import androidx.activity.result.SharedCallback;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.SgameImageAdapter;
import com.app.taoapps.adapter.SgameQueryAdapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivitySgameImageBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows for the image grid; loadImage clears and refills this list on each load and hands the
     * same instance to a new SgameImageAdapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Names split from the latest image page; its length sets how many rows loadImage builds.
     */
    private String[] skin_name;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // The status-bar and navigation-bar settings below only take effect when init() is called;
        // dark icons are chosen whenever uiMode is not exactly 33.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 19));
        binding.ctl.setSubtitle(stringDecrypt("", 19));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));

        Utils.setClipRadius(binding.rv, 10);
        Utils.setClipRadius(binding.rv1, 10);

        // When Utils.hasEmulatorInterface is true, no request is made and both lists stay empty.
        if (!Utils.hasEmulatorInterface()) {
            var request = new HttpRequest();
            request.url = stringDecrypt("", 19);
            request.addHeader(stringDecrypt("", 19), WebSettings.getDefaultUserAgent(context));
            request.execute().enqueue(new SgameImageActivity$2(SgameImageActivity.this) {
                @Override
                public void onSuccess(Object body) {
                    try {
                        Gson gson = new Gson();
                        ArrayList<HashMap<String, Object>> list = gson.fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Animates the layout change caused by attaching the new adapter.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        var adapter = new SgameQueryAdapter(list);
                        // Inside this anonymous callback, this refers to the callback object, not
                        // the activity.
                        adapter.setOnItemClickListener(new SharedCallback(13, this));
                        // Caching as many views as there are rows keeps scrolled-off rows instead
                        // of rebinding them.
                        binding.rv.setItemViewCacheSize(list.size());
                        binding.rv.setAdapter(adapter);
                        // Builds the image page URL from one field of the first row, with a
                        // substring removed and text added around it; an empty list makes get(0)
                        // throw, which the catch only logs, so the list still shows but no image
                        // load starts.
                        getImage(decryptQueryString("") + String.valueOf(list.get(0).get(decryptQueryString(""))).replace(decryptQueryString(""), "") + decryptQueryString(""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception err) {
                    // this screen shows no loading dialog of its own
                    if (Utils.dialog != null) Utils.dialog.dismiss();
                }
            });
        }

    }

    public void getImage(String url) {

        // The lambda captures url, so each pull-to-refresh reloads that same page; calling
        // getImage again replaces the listener.
        binding.srl.setOnRefreshListener(refreshLayout -> loadImage(url, refreshLayout));
        // A delay of zero fires the refresh at once, which runs the listener above and so starts
        // loadImage.
        binding.srl.autoRefresh(0);

    }

    private void loadImage(String url, RefreshLayout refreshLayout) {

        if (!Utils.hasEmulatorInterface()) {
            var request = new HttpRequest();
            request.url = url;
            request.addHeader(stringDecrypt("", 19), WebSettings.getDefaultUserAgent(context));
            request.execute().enqueue(new SgameImageActivity$1(SgameImageActivity.this) {
                @Override
                public void onSuccess(Object body) {
                    try {
                        // Clearing first keeps a refresh from appending a second copy of the rows.
                        listmap1.clear();
                        // If the delimited section cannot be found or split, the code lands in the
                        // catch, which ends the refresh as failed.
                        skin_name = Utils.extractBetween((String) body, decryptImageString(""), decryptImageString("")).split(decryptImageString(""));
                        for (int i = 0; i < skin_name.length; i++) {
                            var item = new HashMap<String, Object>();
                            // Each image link combines two pieces cut from the page URL with a
                            // 1-based index, so the first name gets 1 and the third gets 3; names
                            // and images are matched by position.
                            item.put(decryptImageString(""), decryptImageString("") + Utils.extractBetween(url, decryptImageString(""), decryptImageString("")) + decryptImageString("") + Utils.extractBetween(url, decryptImageString(""), decryptImageString("")) + decryptImageString("") + (i + 1) + decryptImageString(""));
                            item.put(decryptImageString(""), skin_name[i]);
                            listmap1.add(item);
                        }
                        TransitionManager.beginDelayedTransition(binding.rv1, new AutoTransition());
                        var adapter = new SgameImageAdapter(listmap1);
                        adapter.setOnItemClickListener(new SharedListener(12, this));
                        binding.rv1.setItemViewCacheSize(listmap1.size());
                        binding.rv1.setAdapter(adapter);
                        // Success, parse errors and network failures each end the refresh so the
                        // spinner stops; true marks success.
                        binding.srl.finishRefresh(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.srl.finishRefresh(false);
                    }
                }

                @Override
                public void onFailure(Exception err) {
                    binding.srl.finishRefresh(false);
                }
            });
        }

    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    // Decodes a hex string, then undoes the chained XOR keyed by the seed.
    public static String stringDecrypt(String encoded, int seed) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored; input shorter
            // than two characters leaves an empty array, bytes[0] below throws, and the catch
            // returns an empty string.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                // The first character's index becomes the high four bits and the second's the low
                // four.
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // With seed 19 the key is 0x13 ^ 0x25 = 0x36.
            byte key = (byte) (seed ^ 0x25);
            byte current = (byte) (bytes[0] ^ 3);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each output byte XORs the previous output, the current input and the key; for
                // input 0x10, 0x20 and key 0x36, the first byte becomes 0x10 ^ 3 = 0x13 and the
                // second 0x13 ^ 0x20 ^ 0x36 = 0x05.
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Same scheme with the fixed key used by the skin image callback.
    private static String decryptImageString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // Unlike stringDecrypt, the key and first-byte mask are fixed rather than derived from
            // a seed.
            byte key = (byte) 99;
            byte current = (byte) (bytes[0] ^ 6);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Same scheme with the fixed key used by the hero list callback.
    private static String decryptQueryString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // Fixed key 27 and first-byte mask 0x6c; the decoding otherwise matches stringDecrypt.
            byte key = (byte) 27;
            byte current = (byte) (bytes[0] ^ 0x6c);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void onNavigateBack(SgameImageActivity activity, View view) {
        activity.onNavigateBack(view);
    }

    /**
     * Lets code outside the activity reload a URL through the private loadImage.
     */
    public static void handleRefresh(SgameImageActivity activity, String url, RefreshLayout refreshLayout) {
        activity.loadImage(url, refreshLayout);
    }
}
