/*
 * Shows a grid of items fetched page by page from a URL built from an intent extra, a page offset
 * and a sort value, with refresh and load-more driven by a SmartRefreshLayout. The first page is
 * requested in initActivity behind a loading dialog and handled by InitResponseHandler; a refresh
 * resets the offset and hands its response to RefreshResponseHandler; a load-more advances the
 * offset by 30 and appends through an inline handler. The three handlers share map, listmap and
 * listmap1 through the static accessors, each reading one nested JSON object and then a list out
 * of it. No request is sent while Utils.hasEmulatorInterface() returns true. Load-more expects an
 * adapter already set by one of the other two handlers.
 */
package com.app.taoapps.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.NavigationClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAvatarTwoBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {
    /**
     * Holds the last parsed response; each handler overwrites it first with the whole body, then
     * with one nested object of it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Items currently in the grid; initial load and refresh replace it, load-more appends to it in
     * place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the page from the most recent load-more, used to compute the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset sent in the URL: 0 for the first page and after a refresh, then 30, 60 and so on.
     */
    private int ye = 0;
    private String sort = stringDecrypt("", 84);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 84)));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
        Utils.setClipRadius(binding.rv, 10);
        // When this check is true no request is made, so rv never gets an adapter.
        if (!Utils.hasEmulatorInterface()) {
            // Only this first request comes from withLoadingDialog; InitResponseHandler dismisses
            // Utils.dialog on success and on failure.
            HttpRequest request = android.support.v4.media.RequestFactory.withLoadingDialog(context);
            // The URL is a prefix, the intent extra, the offset and sort joined by fixed pieces;
            // ye is still 0 here.
            request.url = stringDecrypt("", 84) + getIntent().getStringExtra(stringDecrypt("", 84)) + stringDecrypt("", 84) + ye + stringDecrypt("", 84) + sort;
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.execute().enqueue(new InitResponseHandler(this));
        }
        binding.srl.setOnRefreshListener(new com.app.movie.activity.ActivityCallbackRouter(2, this));
        binding.srl.setOnLoadMoreListener(new androidx.fragment.app.ItemAndPageListener(7, this));
    }


    private void refreshData(RefreshLayout layout) {
        if (!Utils.hasEmulatorInterface()) {
            // Reset before the URL is built, so a refresh always asks for offset 0 whatever
            // load-more had reached.
            ye = 0;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 84) + getIntent().getStringExtra(stringDecrypt("", 84)) + stringDecrypt("", 84) + ye + stringDecrypt("", 84) + sort;
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.execute().enqueue(new RefreshResponseHandler(this));
        }
    }


    private void loadMoreData(RefreshLayout layout) {
        if (!Utils.hasEmulatorInterface()) {
            // Advanced before the URL is built: from 0 the first load-more requests 30, the second
            // 60.
            ye = ye + 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 84) + getIntent().getStringExtra(stringDecrypt("", 84)) + stringDecrypt("", 84) + ye + stringDecrypt("", 84) + sort;
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.addParam(stringDecrypt("", 84), stringDecrypt("", 84));
            request.execute().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object responseBody) {
                    String string = (String) responseBody;
                    try {
                        // Overwrites map with the whole body, discarding whatever an earlier
                        // response left there.
                        setMap(AvatarTwoActivity.this, new Gson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                        // Re-serializing the value and parsing it again turns Gson's untyped
                        // nested object into a HashMap; if the key is absent Gson writes and reads
                        // back null, so the next line's get throws NullPointerException, which the
                        // catch handles.
                        setMap(AvatarTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(AvatarTwoActivity.this).get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                        // The list under the second key becomes listmap1 for this page only.
                        setListmap1(AvatarTwoActivity.this, new Gson().fromJson(new Gson().toJson(getMap(AvatarTwoActivity.this).get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()));
                        // Appends in place to the list the current adapter was built from, rather
                        // than replacing listmap as the other handlers do.
                        getListmap(AvatarTwoActivity.this).addAll(getListmap1(AvatarTwoActivity.this));
                        binding.rv.setItemViewCacheSize(getListmap(AvatarTwoActivity.this).size());
                        // The range starts at the old size: with 30 shown and 30 received, size is
                        // 60 and 30 items are inserted from index 30; requireNonNull throws if no
                        // adapter exists yet.
                        Objects.requireNonNull(binding.rv.getAdapter())
                                .notifyItemRangeInserted(getListmap(AvatarTwoActivity.this).size() - getListmap1(AvatarTwoActivity.this).size(), getListmap1(AvatarTwoActivity.this).size());
                        binding.srl.finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        binding.srl.finishLoadMore(false);
                    }
                }

                // Decodes a hex-encoded, XOR-chained string.
                public static String decryptString(final String str) {
                    try {
                        // Two characters make one byte, high nibble first; an odd trailing
                        // character is dropped by the integer division.
                        final var len = str.length() / 2;
                        final var chars = str.toCharArray();
                        final var data = new byte[len];
                        for (var i = 0; i < len; i++) {
                            final var a = "".indexOf(chars[i * 2]) << 4;
                            final var b = "".indexOf(chars[i * 2 + 1]);
                            data[i] = (byte) (a | b);
                        }
                        byte key = (byte) 14;
                        // Here the first byte is XORed with 0x7b and every later byte with 14 and
                        // the byte before it.
                        data[0] = (byte) (data[0] ^ 0x7b);
                        for (var index = 1; index < len; index++) {
                            // data[index - 1] was already decoded in the previous pass, so the
                            // chain runs over decoded bytes and must go left to right.
                            data[index] = (byte) (data[index] ^ key ^ data[index - 1]);
                        }
                        return new String(data, "");
                    } catch (final Exception e) {
                        // Any failure in lookup, indexing or charset lookup is logged and the
                        // method falls through to its fallback return.
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                public void onFailure(Exception exception) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    private void handleBack(View v) {
        // Reached through the static onBackClicked wrapper.
        onBackPressed();
    }

    // Decodes a hex-encoded, XOR-chained string; the seed selects the chaining key.
    public static String stringDecrypt(final String str, final int seed) {
        try {
            final var len = str.length() / 2;
            final var chars = str.toCharArray();
            final var data = new byte[len];
            for (var i = 0; i < len; i++) {
                final var a = "".indexOf(chars[i * 2]) << 4;
                final var b = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (a | b);
            }
            // Every call in this class passes 84 (0x54), giving key 0x54 ^ 0x16 = 0x42.
            byte key = (byte) (seed ^ 0x16);
            // The first byte has no predecessor, so it is only XORed with a fixed constant.
            data[0] = (byte) (data[0] ^ 0x43);
            for (var index = 1; index < len; index++) {
                data[index] = (byte) (data[index] ^ key ^ data[index - 1]);
            }
            return new String(data, "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Entry points used by the listener and response handler classes.
    public static void refresh(AvatarTwoActivity activity, SmartRefreshLayout layout) {
        activity.refreshData(layout);
    }

    /**
     * Getters and setters use raw types, so element types are not checked at these call sites.
     */
    public static ArrayList getListmap1(AvatarTwoActivity activity) {
        return activity.listmap1;
    }

    public static ArrayList getListmap(AvatarTwoActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(AvatarTwoActivity activity) {
        return activity.map;
    }

    public static void setListmap1(AvatarTwoActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static void onBackClicked(AvatarTwoActivity activity, View view) {
        activity.handleBack(view);
    }

    public static void setMap(AvatarTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setListmap(AvatarTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void dispatchLoadMore(AvatarTwoActivity activity, RefreshLayout layout) {
        activity.loadMoreData(layout);
    }
}
