/*
 * Fetches a paged list over HTTP, takes a list of row maps out of the JSON body through two nested
 * keys, and shows it in a two-column grid. refreshData resets the page, replaces listmap and
 * installs a new adapter. loadMoreData advances the page, appends to listmap and notifies the
 * existing adapter, so it needs an earlier refresh to have set one. onInitView wires both to the
 * refresh layout only when arguments exist, and lazyLoad starts the first refresh. URLs, header
 * name and JSON keys are produced at runtime by the decode helpers.
 */
package com.app.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ItemAndPageListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.PlayListAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentPlaylistBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * Read from the fragment arguments and placed at the end of every request URL.
     */
    private String id;
    /**
     * Page value sent in the URL: set to 1 by a refresh and increased by 30 on each load-more.
     */
    private int page = 1;
    /**
     * Rows currently shown; a refresh replaces it, and a load-more appends to it and then notifies
     * the adapter that was built from it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // Hex-decodes the input, then undoes a chained XOR derived from the key
    public static String stringDecrypt(String str, int key) {
        try {
            // Two hex characters make each output byte.
            byte[] data = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < data.length; i++) {
                // The high nibble comes from the first character of the pair and the low nibble
                // from the second, each looked up by its position in the digit string.
                data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            data[0] ^= 0xd;
            for (int i = 1; i < data.length; i++) {
                // data[i-1] has already been decoded, so the chain runs left to right; with key 82
                // the mask is 82 ^ 11 = 89.
                data[i] ^= data[i-1] ^ (byte) (key ^ 0xb);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onInitView(Bundle bundle, FragmentPlaylistBinding binding, FragmentActivity context) {
        // A large cache keeps bound item views off-screen instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments, no refresh or load-more listener is attached and id stays null.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 82));
            binding.srl.setOnRefreshListener(layout -> refreshData(binding, layout));
            binding.srl.setOnLoadMoreListener(layout -> loadMoreData(binding, layout));
        }
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh with no delay, which fires the listener set above and so runs
        // refreshData.
        binding.srl.autoRefresh(0);
    }

    void refreshData(final FragmentPlaylistBinding binding, final RefreshLayout layout) {
        // A refresh always restarts from the first page.
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 82) + page + stringDecrypt("", 82) + id;
        // The header value is the device's default WebView user agent.
        request.addHeader(stringDecrypt("", 82), WebSettings.getDefaultUserAgent(requireContext()));
        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object body) {
                String result = (String) body;
                // The spinner is closed before parsing, so a parse error still stops it.
                binding.srl.finishRefresh(true);
                try {
                    HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Serializing the nested value and parsing it again turns Gson's generic
                    // nested object into a HashMap; a missing key yields null here and then a
                    // NullPointerException, caught below.
                    HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    PlayListAdapter adapter = new PlayListAdapter(listmap);
                    // Item clicks go to an ItemAndPageListener created with code 3 and this
                    // fragment.
                    adapter.setOnItemClickListener(new ItemAndPageListener(3, PlayListFragment.this));
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Uses the same hex and chained-XOR scheme as stringDecrypt, with fixed constants 88
            // and 41 in place of a key.
            public static String decryptString(String str) {
                try {
                    byte[] data = new byte[str.length() / 2];
                    char[] chars = str.toCharArray();
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                    }
                    data[0] ^= (byte) 88;
                    for (int i = 1; i < data.length; i++) {
                        data[i] ^= data[i-1] ^ (byte) 41;
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onFailure(Exception error) {
                // Marks the refresh as unsuccessful so the layout leaves its refreshing state.
                binding.srl.finishRefresh(false);
            }
        });

    }

    /**
     * Static entry point that forwards to the instance's loadMoreData.
     */
    public static void handleLoadMore(PlayListFragment fragment, FragmentPlaylistBinding binding, RefreshLayout layout) {
        fragment.loadMoreData(binding, layout);
    }

    void loadMoreData(final FragmentPlaylistBinding binding, final RefreshLayout layout) {
        // Successive loads request pages 31, 61, 91 and so on after a refresh.
        page += 30;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 82) + page + stringDecrypt("", 82) + id;
        request.addHeader(stringDecrypt("", 82), WebSettings.getDefaultUserAgent(requireContext()));
        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object body) {
                String result = (String) body;
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The body is walked through the same two-key path as a refresh.
                    HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(map.get(decryptKey())), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap1 = new Gson().fromJson(new Gson().toJson(data.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(listmap1);
                    // The cache grows to the full row count, so no loaded view is recycled.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The insert starts at the old size: with 20 rows shown and 10 loaded, listmap
                    // holds 30 and the range is 20 to 29; if no adapter is set, requireNonNull
                    // throws after the rows were appended, and the catch below absorbs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Takes no input and decodes the same fixed four bytes on every call, with constants
            // 12 and 100.
            public static String decryptKey() {
                try {
                    byte[] data = new byte[4];
                    char[] chars = "".toCharArray();
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                    }
                    data[0] ^= (byte) 12;
                    for (int i = 1; i < data.length; i++) {
                        data[i] ^= data[i-1] ^ (byte) 100;
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onFailure(Exception error) {
                // Marks the load-more as unsuccessful so the footer leaves its loading state.
                binding.srl.finishLoadMore(false);
            }
        });

    }

}
