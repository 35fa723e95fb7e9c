/*
 * Fragment that fills a RecyclerView inside a SmartRefreshLayout with a paged list of items taken
 * from an HTTP response body. refresh(str) stores the query text and starts a pull-to-refresh.
 * refreshPage and loadMoreMore are static entry points that pass the binding and layout on to
 * onRefresh and onLoadMore. onRefresh resets the page to 1 and installs a new adapter over
 * listmap. onLoadMore asks for the next page and appends its rows to that same list, so load-more
 * only works after a refresh has set an adapter.
 */
package com.app.taoapps.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieDispatchListener;
import com.app.taoapps.activity.MultiCallback;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PanTwoFragment extends BaseFragment<FragmentPanBinding> {

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity context) {
        // A very large view cache keeps nearly every created row view in memory, so scrolling back
        // does not rebind rows.
        binding.rv.setItemViewCacheSize(9999);
        Utils.setClipRadius(binding.rv, 10);
        binding.srl.setOnRefreshListener(new MultiCallback(2, this, binding));
        // Load-more goes through the static wrapper with this fragment, so onLoadMore runs against
        // the same binding.
        binding.srl.setOnLoadMoreListener(layout -> loadMoreMore(this, binding, layout));
    }

    /**
     * Rows shown by the adapter; the adapter made in onRefresh holds this list, and load-more
     * appends to it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch list for one load-more page, cleared before each parse, and used to find where the
     * new rows start.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Query text set by refresh and put into both request URLs; it keeps the last value passed in.
     */
    private String string;
    /**
     * Page number sent in the URL: reset to 1 on refresh, raised before each load-more and lowered
     * again if that request fails.
     */
    private int page = 1;

    public void refresh(String str) {
        string = str;
        // autoRefresh with zero delay shows the refresh header at once and fires the registered
        // refresh listener.
        binding.srl.autoRefresh(0);
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask comes from the key; with the key 84 used in this class it is 84 ^ 0x4b =
            // 31.
            byte mask = (byte) (key ^ 0x4b);
            byte current = (byte) (bytes[0] ^ 0x71);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void refreshPage(PanTwoFragment instance, FragmentPanBinding _binding, SmartRefreshLayout refreshLayout) {
        instance.onRefresh(_binding, refreshLayout);
    }

    private void onRefresh(FragmentPanBinding _binding, RefreshLayout refreshLayout) {
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 84);
        // The URL is the base, then the page number, then the query text between fixed separators.
        request.url += page + stringDecrypt("", 84) + string + stringDecrypt("", 84);

        // The header value is the system WebView's default user agent for this context.
        request.addHeader(stringDecrypt("", 84), android.webkit.WebSettings.getDefaultUserAgent(context));


        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                try {
                    listmap.clear();
                    String str = Utils.extractBetween(body, decryptString(""), decryptString(""));
                    String str_ = Utils.extractBetween(str, decryptString(""), "");
                    String[] item = str_.split(decryptString(""));
                    // split returns an empty array only when the text is made up entirely of
                    // separators. In that case the old adapter stays in place and the refresh
                    // still finishes as a success.
                    if (item.length != 0) {
                        for (String iterator : item) {
                            HashMap<String, Object> map = new HashMap<>();
                            // Each row map gets four fields cut from its chunk between markers;
                            // the first field gets a fixed prefix and the second has text
                            // replaced.
                            map.put(decryptString(""), decryptString("") + Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")).replace(decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            listmap.add(map);
                        }
                        // The delayed transition animates the swap from the old adapter to the new
                        // one.
                        TransitionManager.beginDelayedTransition(_binding.rv, new AutoTransition());
                        BaseAdapter adapter = new PanTwoAdapter(listmap);
                        // this here is the BodyReader callback, not the fragment.
                        adapter.setOnItemClickListener(new MovieDispatchListener(15, this));
                        _binding.rv.setAdapter(adapter);
                    }
                    _binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    _binding.getRoot().finishRefresh(false);
                }
            }

            // Decodes a hex string whose bytes are XOR-chained with a fixed key.
            private String decryptString(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) 27;
                    byte current = (byte) (bytes[0] ^ 0x24);
                    bytes[0] = current;
                    for (int i = 1; i < length; i++) {
                        current = (byte) (current ^ bytes[i] ^ mask);
                        bytes[i] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception error) {
                _binding.getRoot().finishRefresh(false);
            }
        });
    }

    public static void loadMoreMore(PanTwoFragment instance, FragmentPanBinding _binding, RefreshLayout refreshLayout) {
        instance.onLoadMore( _binding, refreshLayout);
    }

    private void onLoadMore(FragmentPanBinding _binding,RefreshLayout refreshLayout) {
        // The page number is raised before the request so the URL asks for the next page;
        // onFailure lowers it again.
        page ++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 84);
        request.url += page + stringDecrypt("", 84) + string + stringDecrypt("", 84);
        request.addHeader(stringDecrypt("", 84), android.webkit.WebSettings.getDefaultUserAgent(context));

        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                try {
                    // Clearing first means only this page's rows are counted for the insert
                    // notification below.
                    morelistmap.clear();
                    String str = Utils.extractBetween(body, decryptString(""), decryptString(""));
                    String str_ = Utils.extractBetween(str, decryptString(""),"" );
                    String[] item = str_.split(decryptString(""));
                    if (item.length != 0) {
                        for (String iterator : item) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(decryptString(""), decryptString("") + Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")).replace(decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            map.put(decryptString(""), Utils.extractBetween(iterator, decryptString(""), decryptString("")));
                            morelistmap.add(map);
                        }
                        listmap.addAll(morelistmap);
                        // With 20 rows shown and 10 parsed, listmap grows to 30 and rows 20 to 29
                        // are reported as inserted. If no refresh has set an adapter yet,
                        // requireNonNull throws a NullPointerException, which the catch below
                        // turns into a failed load-more.
                        Objects.requireNonNull(_binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                    _binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    _binding.getRoot().finishLoadMore(false);
                }
            }

            // Decodes a hex string whose bytes are XOR-chained with a fixed key.
            private String decryptString(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) 34;
                    byte current = (byte) (bytes[0] ^ 0x2b);
                    bytes[0] = current;
                    for (int i = 1; i < length; i++) {
                        current = (byte) (current ^ bytes[i] ^ mask);
                        bytes[i] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception error) {
                _binding.getRoot().finishLoadMore(false);
                // Lowering the page means the next load-more asks for the same page again.
                page--;
            }
        });
    }
}
