/*
 * Shows search results for a query in a two-column staggered grid, fetched page by page over HTTP
 * with pull-to-refresh and load-more. The base URL and query come from the fragment arguments, and
 * refresh(String) swaps the query and restarts loading. refreshList asks for page 1 and installs a
 * new adapter over listmap. loadMoreData asks for the next page number, appends to that same list
 * and steps the page back when the request reports an error. Static helpers decode the text used
 * for argument keys, URL separators, header names and JSON keys.
 */
package com.app.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.MovieOneAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMovieBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * Results shown. Each refresh replaces this list, and load-more grows it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number sent in the URL: 1 after a refresh, then 2, 3 and so on, one per load-more.
     */
    private int page = 1;
    private String url;
    /**
     * Current search text, set from the arguments and replaced by refresh(String).
     */
    private String string;

    @Override
    public void onInitView(Bundle bundle, FragmentMovieBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // Both values come from the arguments under decoded keys; without arguments they stay
            // null.
            url = getArguments().getString(stringDecrypt("", 6));
            string = getArguments().getString(stringDecrypt("", 6));
        }
        Utils.setClipRadius(binding.rv, 15);
        // Refresh and load-more gestures go through dispatcher objects that are given this
        // fragment and the binding.
        binding.srl.setOnRefreshListener(new PanListDispatcher(0, this, binding));

        binding.srl.setOnLoadMoreListener(new MovieFragmentDispatcher(0, this, binding));

        // Starts the first search at once through the refresh listener.
        binding.srl.autoRefresh(0);
    }

    private void refreshList(FragmentMovieBinding binding) {
        // A refresh always restarts at the first page.
        page = 1;
        HttpRequest request = new HttpRequest();
        // The URL is base, separator, query, separator and page number in that order, so for page
        // 3 the final part is "3".
        request.url = url + stringDecrypt("", 6) + string + stringDecrypt("", 6) + page;

        request.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String data = (String) o;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(
                            data,
                            new TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // Only the list entry of the reply is kept; it is written back to JSON and
                    // parsed again to get HashMap elements.
                    listmap =
                            new Gson().fromJson(
                                    new Gson().toJson(map.get(decryptMapKey(""))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                            );

                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                    // Each refresh builds a new adapter over the freshly parsed listmap, which
                    // load-more later appends to.
                    BaseAdapter adapter = new MovieOneAdapter(listmap);
                    adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(1, new MovieSearchFragment$2(MovieSearchFragment.this)));
                    binding.rv.setAdapter(adapter);
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    // Malformed JSON, or a NullPointerException from the steps above, ends the
                    // refresh animation as failed.
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onError(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    // Decodes a hex string whose bytes are chained with XOR
    private static String decryptMapKey(String str)
    {
        // Two characters make one byte, looked up in a digit table as the high and low four bits.
        // The first byte is XORed with 0x32, each later one with the previous decoded byte and
        // 112, and any exception yields an empty string.
        try
        {
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            bytes[0] ^= 0x32;
            for (int i = 1; i < len; i += 1)
            {
                bytes[i] ^= bytes[i - 1] ^ (byte)112;
            }
            return new String(bytes, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes a hex string whose bytes are chained with XOR; the key byte depends on the given number
    public static String stringDecrypt(String str, int key)
    {
        try
        {
            int len = str.length() / 2;
            // With key 6 the chain byte is 6 ^ 0x5f = 0x59; the first byte instead uses the fixed
            // mask 7.
            byte encodeByte = (byte)(key ^ 0x5f);
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            bytes[0] ^= 7;
            for (int i = 1; i < len; i += 1)
            {
                // bytes[i - 1] is already decoded here, so each output byte depends on every byte
                // before it.
                bytes[i] ^= bytes[i - 1] ^ encodeByte;
            }
            return new String(bytes, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty; loading is started from onInitView instead.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * Static entry points let code holding the fragment run the private refresh and load-more
     * steps; the refresh layout argument is ignored.
     */
    public static void handleRefresh(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshList(binding);
    }

    public static void handleLoadMore(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMoreData(binding);
    }

    private void loadMoreData(FragmentMovieBinding binding) {
        // Advanced before sending; onError steps it back so the next attempt asks for the same
        // page.
        page += 1;
        HttpRequest request = new HttpRequest();
        request.url = url + stringDecrypt("", 6) + string + stringDecrypt("", 6) + page;
        // Load-more sends the default WebView user agent under a decoded header name; the refresh
        // request sends no header.
        request.addHeader(stringDecrypt("", 6), WebSettings.getDefaultUserAgent(context));

        request.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String data = (String) o;
                try {
                    // Empties the previous batch object before the field is replaced by the new
                    // one.
                    morelistmap.clear();
                    HashMap<String, Object> map = new Gson().fromJson(
                            data,
                            new TypeToken<HashMap<String, Object>>() {}.getType()
                    );

                    morelistmap =
                            new Gson().fromJson(
                                    new Gson().toJson(map.get(decryptLoadMoreKey())),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                            );

                    // Appends in place and reports only the new range: 20 items shown plus 10 new
                    // gives an insert at position 20 with count 10.
                    listmap.addAll(morelistmap);
                    Objects.requireNonNull(binding.rv.getAdapter())
                            .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public void onError(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // This is the only place the page number is rolled back.
                page -= 1;
            }
        });
    }

    // Decodes the fixed 4-byte key of the list in a load-more response
    private static String decryptLoadMoreKey()
    {
        try
        {
            // Fixed four-byte decode with first mask 0x15 and chain byte 11; any exception returns
            // an empty string.
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            bytes[0] ^= 0x15;
            for (int i = 1; i < 4; i += 1)
            {
                bytes[i] ^= bytes[i - 1] ^ (byte)11;
            }
            return new String(bytes, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the new query before firing the refresh listener, so the next request built uses it.
     */
    public void refresh(String search) {
        this.string = search;
        binding.srl.autoRefresh(0);
    }
}
