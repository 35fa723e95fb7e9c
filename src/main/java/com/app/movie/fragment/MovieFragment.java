/*
 * Shows a three-column staggered grid of movie items fetched page by page over HTTP, with
 * pull-to-refresh and load-more. onInitView reads the request URL template from the fragment
 * arguments, wires both gestures and starts a refresh at once. refreshList fetches offset 0,
 * parses the JSON reply with Gson and installs a new adapter over listmap. loadMoreData raises the
 * offset by 30 and appends the next batch to that same list, so it expects the adapter a refresh
 * installed. Three static helpers decode the text used for argument keys, URL placeholders, header
 * names and JSON keys.
 */
package com.app.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.adapter.MovieItemAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMovieBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * Items currently shown. Each refresh replaces this list, load-more extends it in place, and
     * the click handler reads it at click time.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Batch parsed from the latest load-more reply. It is used only to append to listmap and to
     * size the insert notification.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset put into the URL: 0 on refresh, then 30, 60 and so on, one step of 30 per load-more.
     */
    private int page = 0;
    /**
     * Request template from the fragment arguments; it stays null when the fragment has no
     * arguments.
     */
    private String url;

    @Override
    public void onInitView(Bundle bundle, FragmentMovieBinding binding, final FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of rebinding them when they scroll
        // back in.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 3));
        }
        binding.srl.setOnRefreshListener(refreshLayout ->
                refreshList(binding));

        binding.srl.setOnLoadMoreListener(refreshLayout ->
                loadMoreData(binding));

        // Fires the refresh listener right away with no delay, so the first page is fetched
        // through refreshList.
        binding.srl.autoRefresh(0);
    }

    /**
     * Static entry point that lets code holding the fragment start the same refresh as the pull
     * gesture; the refresh layout argument is not used.
     */
    public static void handleRefresh(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshList(binding);
    }

    private void refreshList(FragmentMovieBinding binding) {
        // Resets the offset so later load-more steps count from the first page again.
        page = 0;
        HttpRequest request = new HttpRequest();
        // Each occurrence of the decoded placeholder in the template is replaced by the offset
        // text, here "0".
        request.url = url.replace(stringDecrypt("", 3), String.valueOf(page));
        // Sends this device's default WebView user agent under the decoded header name.
        request.addHeader(stringDecrypt("", 3), WebSettings.getDefaultUserAgent(context));

        request.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String data = (String) o;
                try {
                    HashMap<String, Object> branMap = new Gson().fromJson(
                            data,
                            new TypeToken<HashMap<String, Object>>() {}.getType()
                    );
                    // The list entry is written back to JSON and parsed again so its elements
                    // become HashMaps of the declared type rather than Gson's generic map objects.
                    listmap =
                            new Gson().fromJson(
                                    new Gson().toJson(branMap.get(decryptMapKey(""))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                            );
                    // Animates the layout manager and adapter change that follows.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
                    // A fresh adapter is built on each refresh; load-more later notifies this
                    // adapter about items it appends to the same listmap.
                    BaseAdapter adapter = new MovieItemAdapter(listmap);
                    // The position is looked up in listmap when the item is clicked, so items
                    // appended by load-more are reachable too.
                    adapter.setOnItemClickListener((view, position, item) -> {
                        String itemUrl = (String) listmap.get(position).get(
                                decryptMapKey("6F0E00191B1819")
                        );
                        String itemName = (String) listmap.get(position).get(
                                decryptMapKey("5D450B00")
                        );
                        WebPlayActivity.movie(context, itemUrl, itemName);
                    });
                    binding.rv.setAdapter(adapter);
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON ends the refresh animation as failed, and the previous list
                    // and adapter stay in place because neither was reassigned.
                    binding.srl.finishRefresh(false);
                }
            }

            @Override
            public void onError(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    // Decodes a hex string whose bytes are chained with XOR
    private static String decryptMapKey(String str)
    {
        // Each pair of characters becomes one byte: the first character's position in a digit
        // table gives the upper four bits, the second the lower four. An odd trailing character is
        // dropped because len rounds down.
        try
        {
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            // The first byte is XORed with 0x1d alone, and each later byte with the decoded byte
            // before it and 13. For example, the raw bytes 0x20 0x30 decode to 0x3d, then 0x30 ^
            // 0x3d ^ 0x0d = 0x00.
            bytes[0] ^= 0x1d;
            for (int i = 1; i < len; i += 1)
            {
                bytes[i] ^= bytes[i - 1] ^ (byte)13;
            }
            return new String(bytes, "");
        }
        catch (Exception e)
        {
            // Any exception during decoding is printed and an empty string is returned, so callers
            // never see a throw.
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
            // The chain byte comes from the key: with key 3 it is 3 ^ 0x5a = 0x59, and it is XORed
            // into every byte after the first together with the previous decoded byte.
            byte encodeByte = (byte)(key ^ 0x5a);
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            // The first byte uses the fixed mask 0x3e whatever the key.
            bytes[0] ^= 0x3e;
            for (int i = 1; i < len; i += 1)
            {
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
     * Nothing is deferred here; loading starts from onInitView through autoRefresh.
     */
    @Override
    public void lazyLoad() {
    }

    private void loadMoreData(FragmentMovieBinding binding) {
        // The offset is advanced before the request is sent and is not changed afterwards.
        page += 30;
        HttpRequest request = new HttpRequest();
        request.url = url.replace(stringDecrypt("", 3), String.valueOf(page));
        request.addHeader(stringDecrypt("", 3), WebSettings.getDefaultUserAgent(context));

        request.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String data = (String) o;
                try {
                    // Empties the previous batch object before the field is pointed at the newly
                    // parsed one.
                    morelistmap.clear();
                    HashMap<String, Object> map = new Gson().fromJson(
                            data,
                            new TypeToken<HashMap<String, Object>>() {}.getType()
                    );

                    // Reads the list under the fixed load-more key and normalizes it with the same
                    // JSON round trip as refresh.
                    morelistmap =
                            new Gson().fromJson(
                                    new Gson().toJson(map.get(decryptLoadMoreKey())),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                            );

                    // Appending in place and then notifying only the new range keeps existing
                    // items bound. With 30 items shown and 12 arriving, positions 30 to 41 are
                    // reported as inserted.
                    listmap.addAll(morelistmap);
                    Objects.requireNonNull(binding.rv.getAdapter())
                            .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    // This binding's root is the refresh layout, so this ends the load-more
                    // animation.
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public void onError(Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    // Decodes the fixed 8-byte key of the list in a load-more response
    private static String decryptLoadMoreKey()
    {
        try
        {
            // Same decoding as decryptMapKey, but over exactly eight bytes from its own literal,
            // with first mask 0x74 and chain byte 28.
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[8];
            for (int i = 0; i < 8; i += 1)
            {
                bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            bytes[0] ^= 0x74;
            for (int i = 1; i < 8; i += 1)
            {
                bytes[i] ^= bytes[i - 1] ^ (byte)28;
            }
            return new String(bytes, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
}
