/*
 * Search screen that sends the search field's text page by page to a remote endpoint and shows the
 * results in a RecyclerView inside a pull-to-refresh layout. A refresh resets the page counter ye
 * to 1 and lets CgwSearchActivity$2 replace the list. Load-more increments ye, appends the next
 * page to the same list and notifies only the inserted range. Both paths share the list through
 * the static getListmap and setListmap accessors.
 */
package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class CgwSearchActivity extends BaseActivity<ActivityXjSearchBinding> {
    /**
     * Number of the last requested page; reset to 1 on refresh and pre-incremented before each
     * load-more request.
     */
    int ye = 1;
    String name = stringDecrypt("", 46);
    /**
     * Rows shown by the adapter; a refresh replaces it, while load-more appends to it in place, so
     * the adapter built on refresh sees the new rows.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded extra page and is used to compute the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is night mode combined with the normal UI type
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            ye = 1;
            getList(1);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            // ++ye increments before the call, so after page 1 the first load-more requests page
            // 2.
            getMoreList(++ye);
        });
        // Prefills the search field from the starting intent; autoRefresh then runs the first
        // search through the refresh listener.
        binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 46)));
        binding.srl.autoRefresh(0);
    }

    public static void handleClick(CgwSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Does the same as the refresh lambda: resets the page counter before requesting page 1.
     */
    public static void onRefresh(CgwSearchActivity activity, RefreshLayout refreshLayout) {
        activity.ye = 1;
        activity.getList(1);
    }

    private void getList(int page) {
        HttpRequest httpRequest = new HttpRequest();
        // The URL is a prefix, then the page number, then a second fragment, then the search
        // field's text as it stands.
        httpRequest.url = stringDecrypt("", 46) + page + stringDecrypt("", 46) + binding.searchEdit.getText();
        httpRequest.send().enqueue(new CgwSearchActivity$2(this));
    }


    private void getMoreList(int page) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 46) + page + stringDecrypt("", 46) + binding.searchEdit.getText();
        // An inline callback is used here because this path appends to the list instead of
        // replacing it.
        httpRequest.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String body = (String) o;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(body, new CgwSearchActivity$2$1().getType());
                    map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new CgwSearchActivity$2$2().getType());
                    listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new CgwSearchActivity$2$3().getType());
                    // Appends in place; with 20 rows and a new page of 10, the list grows to 30
                    // and the range starting at 30 - 10 = 20, with a count of 10, is notified.
                    listmap.addAll(listmap1);
                    // If no refresh has set an adapter yet, requireNonNull throws a
                    // NullPointerException, which is caught below and fails the load-more.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }

            // Decodes a hex string and undoes its chained XOR
            public static String decodeString(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 32;
                    // The first byte is XORed with 0x6c, and later bytes are chained with the
                    // previous decoded byte and 32.
                    byte last = (byte) (bytes[0] ^ 0x6c);
                    bytes[0] = last;
                    for (int i = 1; i < length; i++) {
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    // Accessors for CgwSearchActivity$2, which lives in its own class
    public static ArrayList<HashMap<String, Object>> getListmap(CgwSearchActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(CgwSearchActivity activity, ArrayList<HashMap<String, Object>> listmap) {
        activity.listmap = listmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The menu button only re-runs the search when the field has text; autoRefresh goes
            // through the refresh listener, which resets to page 1.
            if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                binding.srl.autoRefresh(0);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Decodes a hex string and undoes its chained XOR, keyed by the given number
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key comes from the argument: with i = 46 it is 0x2E ^ 0x4F = 0x61, and the first
            // byte is XORed with 0x19.
            byte key = (byte) (i ^ 0x4f);
            byte last = (byte) (bytes[0] ^ 0x19);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as the load-more lambda: increments ye first, then requests that page.
     */
    public static void handleResult(CgwSearchActivity activity, Object refreshLayout) {
        activity.getMoreList(++activity.ye);
    }
}
