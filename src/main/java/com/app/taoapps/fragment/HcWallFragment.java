/*
 * Shows a two-column staggered grid of items parsed from HTML pages loaded for a search query held
 * from construction. onInitView creates a KWebView and registers listener objects for the refresh
 * layout and for the web view's HTML callback. The static refresh and handleSearchSubmit methods
 * forward to reloadFirstPage, which loads a URL built from the query and page, and to
 * loadWallItems, which parses returned HTML into maps and attaches a fresh adapter. lazyLoad
 * starts an automatic refresh, which needs onInitView to have run first so the web view exists.
 */
package com.app.taoapps.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.movie.fragment.MovieFragmentDispatcher;
import com.app.taoapps.activity.ItemClickListener;
import com.app.taoapps.adapter.HcWallAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.KWebView;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * Parsed items, one map per entry, each with three extracted fields. The list is cleared and
     * refilled on each parse and handed to a new HcWallAdapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    private ArrayList<HashMap<String, Object>> pendingList = new ArrayList();
    /**
     * Page number written into the URL; reloadFirstPage sets it back to 1.
     */
    private int page = 1;
    private String query;
    /**
     * Null until onInitView creates it, so reloadFirstPage must not run before then.
     */
    private KWebView webView;

    public HcWallFragment(String q) {
        this.query = q;
    }

    private void reloadFirstPage(RefreshLayout layout) {
        // Resetting first makes the URL ask for page 1 of the current query.
        this.page = 1;
        this.webView.loadUrl(stringDecrypt("", 56) + this.query
                + stringDecrypt("", 56) + this.page + stringDecrypt("", 56));
    }

    private static void onWallItemClick(View view, HashMap map, int position) {
    }

    private boolean loadWallItems(FragmentWallBinding binding, String html) {
        // TextUtils.isEmpty also covers null. An empty response ends the refresh as failed and
        // leaves the list and adapter unchanged. Both paths return true.
        if (TextUtils.isEmpty(html)) {
            binding.srl.finishRefresh(false);
        } else {

            try {
                this.listmap.clear();
                // Only the part of the page after a start marker is split into item chunks.
                String body = Utils.extractBetween(html, stringDecrypt("", 56), "");
                String[] items = body.split(stringDecrypt("", 56));
                if (items.length != 0) {
                    for (String item : items) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Each of the three fields is the text between a pair of markers inside
                        // one chunk.
                        map.put(stringDecrypt("", 56), Utils.extractBetween(item, stringDecrypt("", 56), stringDecrypt("", 56)));
                        map.put(stringDecrypt("", 56), Utils.extractBetween(item, stringDecrypt("", 56), stringDecrypt("", 56)));
                        map.put(stringDecrypt("", 56), Utils.extractBetween(item, stringDecrypt("", 56), stringDecrypt("", 56)));
                        this.listmap.add(map);
                    }
                }

                // Animates the recycler view's layout change when the new adapter is attached.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                BaseAdapter adapter = new HcWallAdapter(this.listmap);
                ItemClickListener listener = new ItemClickListener(1);
                adapter.setOnItemClickListener(listener);
                // 2 spans with orientation 1 (VERTICAL). Gap strategy 0 is GAP_HANDLING_NONE, so
                // items are not moved to fill gaps.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
                manager.setGapStrategy(0);
                binding.rv.setLayoutManager(manager);
                binding.rv.setItemAnimator(new DefaultItemAnimator());
                binding.rv.setAdapter(adapter);
                // The refresh is reported as successful only after the adapter is in place.
                binding.srl.finishRefresh(true);
            } catch (JsonSyntaxException | NullPointerException e) {
                // A parse error ends the refresh as failed.
                e.printStackTrace();
                binding.srl.finishRefresh(false);
            }
        }

        return true;
    }

    @Override
    public void lazyLoad() {
        ((FragmentWallBinding) this.binding).srl.autoRefresh();
    }

    // Static entry points used by the listener classes.
    public static void refresh(HcWallFragment fragment, SmartRefreshLayout layout) {
        fragment.reloadFirstPage(layout);
    }

    public static boolean handleSearchSubmit(HcWallFragment fragment, FragmentWallBinding binding, String html) {
        return fragment.loadWallItems(binding, html);
    }

    public static void handleItemClick(View view, HashMap map, int position) {
        onWallItemClick(view, map, position);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        this.webView = new KWebView(this.context);
        // A cache size of 9999 keeps almost every off-screen item view bound instead of recycled.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new ActivityCallbackRouter(15, this));
        this.webView.setHtmlCallback(new MovieFragmentDispatcher(2, this, binding));
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String s, int key) {
        try {
            // Same steps as FourFragment.stringDecrypt, but with its own mask constant and
            // first-byte constant.
            byte mask = (byte)(key ^ 107);
            char[] chars = s.toCharArray();
            int length = s.length() / 2;
            s = "";
            byte[] bytes = new byte[length];

            int index;
            for(index = 0; index < length; bytes[index] = (byte)(((byte)"".indexOf(chars[index * 2]) << 4 | (byte)"".indexOf(chars[index * 2 + 1])) & 255), ++index) {
            }

            bytes[0] = (byte)(bytes[0] ^ 100);

            for(index = 1; index < length; ++index) {
                bytes[index] = (byte)(bytes[index] ^ bytes[index - 1] ^ mask);
            }

            s = new String(bytes, s);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
