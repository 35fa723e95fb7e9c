/*
 * Search screen that shows results page by page in a RecyclerView inside a SmartRefreshLayout.
 * Tapping the search menu item with non-empty text starts a refresh. The refresh resets the page
 * counter ye to 1, and getList sends a GET whose response SearchRefreshCallback turns into a new
 * listmap and adapter. Load-more increments ye, and getMoreList appends the next page to that same
 * listmap and notifies the adapter only of the inserted range. The static handle, get and set
 * methods give the listener and callback classes access to private members and the two lists.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.SharedListeners;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.MultiActionListener;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjSearchBinding;
import com.app.taoapps.hide.wowoshequ.ObjectClickListener;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class XjSearchActivity extends BaseActivity<ActivityXjSearchBinding> {

    /**
     * Page counter: 1 after a refresh, incremented before each load-more request.
     */
    int ye = 1;
    String id = "";
    /**
     * Rows currently shown; replaced on refresh and grown on load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    /**
     * Rows of the most recent load-more page only.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); for any other value,
        // dark status bar text and navigation icons are used.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails at once if setSupportActionBar left no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ObjectClickListener(3, this));
        // Up to 9999 off-screen row views stay cached instead of being rebound.
        binding.rv.setItemViewCacheSize(9999);
        // Refresh and load-more gestures get listener objects bound to this activity;
        // handleRefresh and handleLoadMore are the static entry points to the private handlers.
        binding.srl.setOnRefreshListener(new MultiActionListener(17, this));
        binding.srl.setOnLoadMoreListener(new SharedListeners(25, this));

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting ye makes the next load-more ask for page 2.
        ye = 1;
        getList(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        ye++;
        getMoreList(ye);
    }

    private void getList(int page) {
        HttpRequest request = new HttpRequest();
        // The URL joins a decoded part, the page number, a second decoded part and the current
        // search text.
        request.url = stringDecrypt("", 40) + page + stringDecrypt("", 40) + binding.searchEdit.getText();
        request.get().enqueue(new SearchRefreshCallback(this));

    }
    private void getMoreList(int page) {
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 40) + page + stringDecrypt("", 40) + binding.searchEdit.getText();
        request.get().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(Object str) {
                String value = (String) str;
                // Stops the load-more spinner first, then animates the layout changes caused by
                // the new rows.
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap map = (new Gson().fromJson(value, new SearchMoreResponseType().getType()));
                HashMap dataMap = (new Gson().fromJson(new Gson().toJson(map.get(decryptText(""))), new SearchMoreDataType().getType()));
                // The new page is kept in listmap1 and appended to listmap, the list handed to the
                // adapter by the last refresh.
                listmap1 = (new Gson().fromJson(new Gson().toJson(dataMap.get(decryptText(""))), new SearchMoreListType().getType()));
                listmap.addAll(listmap1);

                // The insert starts at the old size: with 20 rows and a page of 10, listmap grows
                // to 30 and items 20 to 29 are announced. An adapter must already exist from a
                // refresh, or requireNonNull throws.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmap1.size()), (listmap1.size()));

            }

            // Decodes an encoded string: pairs of alphabet indices form bytes, which are then XOR-chained.
            public String decryptText(String str) {
                try {
                    int length = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] qml = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        qml[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // This callback's own constants, mask 108 and first-byte key 0x1f; the
                    // chaining matches the other decoders.
                    byte mask = (byte) 108;
                    byte s = (byte) (qml[0] ^ 0x1f);
                    qml[0] = s;
                    for (int i = 1; i < length; i++) {
                        s = (byte) (s ^ qml[i] ^ mask);
                        qml[i] = s;
                    }
                    return new String(qml, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
            @Override
            public final void onFailure(Exception error) {
                // Reports the failed load so the footer stops; listmap is left unchanged.
                binding.srl.finishLoadMore(false);
            }
        });

    }

    // Decodes an encoded string: pairs of alphabet indices form bytes, which are then XOR-chained with a key derived from k.
    public static String stringDecrypt(String str, int k) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] qml = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                qml[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this file passes k = 40, giving mask 40 ^ 27 = 51.
            byte mask = (byte) (k ^ 0x1b);
            // First byte XOR 0xd; later bytes XOR the previous decoded byte and the mask, e.g.
            // previous 0x41, raw 0x10 and mask 0x33 give 0x62.
            byte s = (byte) (qml[0] ^ 0xd);
            qml[0] = s;
            for (int i = 1; i < length; i++) {
                s = (byte) (s ^ qml[i] ^ mask);
                qml[i] = s;
            }
            return new String(qml, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared listener classes.
    public static void handleLoadMore(XjSearchActivity activity, RefreshLayout refreshLayout) {
        activity.onLoadMore(refreshLayout);
    }

    public static void handleRefresh(XjSearchActivity activity, SmartRefreshLayout layout) {
        activity.onRefresh(layout);
    }

    public static void handleBackClick(XjSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static accessors let SearchRefreshCallback and other classes in the package read and replace
     * the private lists.
     */
    public static ArrayList getListmap1(XjSearchActivity activity) {
        return activity.listmap1;
    }

    public static ArrayList getListmap(XjSearchActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(XjSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setListmap1(XjSearchActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Search runs only for non-empty text; autoRefresh(0) starts the refresh with no delay,
        // which reaches onRefresh through the refresh listener.
        if (id == R.id.menu_search) {
            if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                binding.srl.autoRefresh(0);
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
