/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh layout, fetching each page over
 * HTTP. lazyLoad starts a refresh, and the refresh listener sets page to 1 and calls getList,
 * which replaces listmap and installs a new adapter. The load-more listener advances page and
 * calls getMoreList, which appends to listmap and notifies the adapter already installed. Both
 * success callbacks parse the body with Gson in three steps: the whole object, a nested object
 * under one decoded key, then a row list under another.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjThreeBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class XjThreeFragment extends BaseFragment<FragmentXjThreeBinding> {
    /**
     * Rows shown by the adapter; getList replaces the whole list and getMoreList adds to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more page, so its size gives the range of inserted rows.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // Decodes a hex string and undoes the chained XOR applied to it
    public static String stringDecrypt(String str, int key) {
        try {
            // Each pair of characters becomes one byte: the first character's position in the
            // digit table gives the high four bits and the second gives the low four, so halving
            // the length ignores an odd trailing character.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int idx = 0; idx < length; idx++) {
                bytes[idx] = (byte) ("".indexOf(chars[idx * 2]) << 4 | "".indexOf(chars[(idx * 2) + 1]));
            }
            // The mask comes from key, and each later byte is XORed with the previous decoded byte
            // and the mask, so the bytes must be decoded in order. With key 20, mask = 0x14 ^ 0x25
            // = 0x31, and input {0x30, 0x01} gives 0x30 ^ 0x24 = 0x14, then 0x14 ^ 0x01 ^ 0x31 =
            // 0x24.
            byte mask = (byte) (key ^ 0x25);
            byte current = (byte) (bytes[0] ^ 0x24);
            bytes[0] = current;
            for (int idx = 1; idx < length; idx++) {
                current = (byte) (current ^ bytes[idx] ^ mask);
                bytes[idx] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Last page requested. A refresh resets it to 1, and each load-more request increments it
     * first, so the first load-more asks for page 2.
     */
    int page = 1;

    String string = stringDecrypt("", 20);

    private void getList(int id) {
        HttpRequest httpRequest = new HttpRequest();
        // The URL is a decoded base with the page number appended, so page 3 gives that base
        // followed by 3.
        httpRequest.url = stringDecrypt("", 20) + id;
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object data) {
                binding.srl.finishRefresh(true);

                // Animates the layout change caused by setting the new adapter below.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                String json = (String) data;
                HashMap<String, Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The nested value is written back to JSON and read again so that it comes out as
                // a HashMap. The row list below is taken from it the same way, as an ArrayList.
                map = new Gson().fromJson(new Gson().toJson(map.get(decryptKey(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(map.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // A refresh drops earlier pages by replacing the list and building a new adapter
                // over it.
                listmap = items;

                BaseAdapter baseAdapter = new XjTwoListAdapter(listmap);
                baseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, Object item) {

                    }
                });
                binding.rv.setAdapter(baseAdapter);
            }

            // Decodes a hex string and undoes the chained XOR applied to it
            private String decryptKey(String str) {
                try {
                    int length = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int idx = 0; idx < length; idx++) {
                        bytes[idx] = (byte) ("".indexOf(chars[idx * 2]) << 4 | "".indexOf(chars[(idx * 2) + 1]));
                    }
                    // Same scheme as stringDecrypt, but the mask is fixed at 54 and the first byte
                    // is XORed with 0x35 instead of using a key.
                    byte mask = (byte) 54;
                    byte current = (byte) (bytes[0] ^ 0x35);
                    bytes[0] = current;
                    for (int idx = 1; idx < length; idx++) {
                        current = (byte) (current ^ bytes[idx] ^ mask);
                        bytes[idx] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                // Marks the refresh as failed and leaves listmap and the adapter unchanged.
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void getMoreList(int id) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 20) + id;
        httpRequest.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object data) {
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                String json = (String) data;
                HashMap<String, Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                map = new Gson().fromJson(new Gson().toJson(map.get(decryptKey(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(map.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                listmap1 = items;
                // The rows are appended before the notify, so the range follows from the sizes.
                // With 20 rows and 10 new, the size becomes 30 and the insert starts at 30 - 10 =
                // 20 for 10 items.
                listmap.addAll(listmap1);
                // A successful getList must already have set an adapter, or requireNonNull throws
                // here.
                Objects.requireNonNull(binding.rv.getAdapter())
                        .notifyItemRangeInserted(listmap.size() - listmap1.size(),
                                listmap1.size());
            }

            // Decodes a hex string and undoes the chained XOR applied to it
            private String decryptKey(String str) {
                try {
                    int length = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int idx = 0; idx < length; idx++) {
                        bytes[idx] = (byte) ("".indexOf(chars[idx * 2]) << 4 | "".indexOf(chars[(idx * 2) + 1]));
                    }
                    // A third variant of the decoder, with mask 58 and a first-byte XOR of 0x57.
                    byte mask = (byte) 58;
                    byte current = (byte) (bytes[0] ^ 0x57);
                    bytes[0] = current;
                    for (int idx = 1; idx < length; idx++) {
                        current = (byte) (current ^ bytes[idx] ^ mask);
                        bytes[idx] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                // Marks the load-more as failed; page keeps its increased value.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh with no delay, which runs the refresh listener set in onInitView and so
        // calls getList(1).
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentXjThreeBinding binding, FragmentActivity activity) {
        // The very large view cache keeps off-screen rows alive instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(1);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> getMoreList(++page));
    }

    public static void dispatchLoadMore(XjThreeFragment fragment, Object refreshLayout) {
        // Runs the same step as the load-more listener and ignores refreshLayout.
        fragment.getMoreList(++fragment.page);
    }
}
