/*
 * Shows a paged list from a remote API in a swipe-refresh layout over a RecyclerView. onInitView
 * parses the argument JSON into items, whose first entry supplies request fields, then wires
 * pull-to-refresh to reloadFirstPage and load-more to loadNextPage and starts a refresh. Both
 * requests send the same JSON body apart from the page number. Each response is decrypted with a
 * Base64 key and IV, then unwrapped through two nested maps with Gson into a list of maps. A
 * refresh replaces listmap and installs a new adapter over it, while a load-more appends to
 * listmap and notifies the adapter already set, so load-more depends on an earlier successful
 * refresh.
 */
package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.MainActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjListBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiUrlFactory;
import http.HttpRequest;

public class CgwOneListFragment extends BaseFragment<FragmentXjListBinding> {
    /**
     * Holds the argument JSON at first, then is overwritten by each decrypted response body.
     */
    String data;
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>(); // the shown entries; items keeps the tab's own

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity context) {
        // Keeps up to 9999 off-screen row views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // Without arguments data stays null, and items then comes out null from Gson.
        if (getArguments() != null) {
            data = getArguments().getString(stringDecrypt("", 62));
        }

        // Both request builders read fields from items.get(0), so this list needs at least one
        // entry.
        items = new Gson().fromJson(data, new InitialItemsType().getType());

        binding.srl.setOnRefreshListener(refreshLayout -> reloadFirstPage());

        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage());

        // 刷新页面，加载初始数据
        binding.srl.autoRefresh(0);
    }

    /**
     * Nothing happens here; the first load comes from autoRefresh in onInitView.
     */
    @Override public void lazyLoad() { }

    /**
     * Last page requested; reset to 1 by each refresh.
     */
    int pageIndex = 1;
    private void reloadFirstPage() {
        // Reset before the request so that the next load-more asks for page 2.
        pageIndex = 1;

        getList(1);
    }

    public void loadNextPage() {
        // Pre-increment: after a refresh at page 1 the first load-more sends 2, then 3. pageIndex
        // stays advanced even when that request fails.
        getMoreList(++pageIndex);
    }

        /**
         * Builds a map of fields, including the page, the fixed integers 1 and 20, and values from
         * the first entry of items, and serialises it with Gson as the body. RefreshBodyReader
         * handles the reply.
         */
        private void getList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // String.valueOf turns a missing value into the text "null" instead of throwing.
        params.put(stringDecrypt("", 62), String.valueOf(items.get(0).get(stringDecrypt("", 62))));
        params.put(stringDecrypt("", 62), items.get(0).get(stringDecrypt("", 62)));
        params.put(stringDecrypt("", 62), stringDecrypt("", 62));
        params.put(stringDecrypt("", 62), page);
        params.put(stringDecrypt("", 62), 1);
        params.put(stringDecrypt("", 62), 20);
        params.put(stringDecrypt("", 62), stringDecrypt("", 62));
        String json = new Gson().toJson(params);

        HttpRequest request = new HttpRequest();
        request.path = stringDecrypt("", 62);
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        // The token is read from the static field when the call is made, so it has to be set
        // before any refresh.
        request.addParam(stringDecrypt("", 62), MainActivity.cgw_token);
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.body = json;
        request.url = ApiUrlFactory.create(stringDecrypt("", 62));

        // The call runs asynchronously, and the reader updates this fragment's views through its
        // stored reference.
        request.execute().enqueue(new RefreshBodyReader(this));
    }

    /**
     * Sends the same body as getList for the given page, but the reply is appended to listmap
     * instead of replacing it.
     */
    private void getMoreList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 62), String.valueOf(items.get(0).get(stringDecrypt("", 62))));
        params.put(stringDecrypt("", 62), items.get(0).get(stringDecrypt("", 62)));
        params.put(stringDecrypt("", 62), stringDecrypt("", 62));
        params.put(stringDecrypt("", 62), page);
        params.put(stringDecrypt("", 62), 1);
        params.put(stringDecrypt("", 62), 20);
        params.put(stringDecrypt("", 62), stringDecrypt("", 62));
        String json = new Gson().toJson(params);

        HttpRequest request = new HttpRequest();
        request.path = stringDecrypt("", 62);
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), MainActivity.cgw_token);
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.addParam(stringDecrypt("", 62), stringDecrypt("", 62));
        request.body = json;
        request.url = ApiUrlFactory.create(stringDecrypt("", 62));

        request.execute().enqueue(new BodyReader(2) {
            @Override public void onSuccess(Object o) {
                String str = (String) o;

                try {
                    // The key and IV are Base64-decoded and passed to CgwActivity.decrypt along
                    // with the text cut from the raw reply between two markers.
                    byte[] key = Base64.decode(decodeBase(""), Base64.DEFAULT);
                    byte[] iv = Base64.decode(decodeBase(""), Base64.DEFAULT);

                    data = CgwActivity.decrypt(Utils.extractBetween(str, decodeBase(""), decodeBase("")), key, iv);
                    HashMap<String, Object> responseMap = new Gson().fromJson(data, new LoadMoreResponseType().getType());
                    // Re-serialising a field with toJson and parsing it again converts the generic
                    // Object that Gson produced into the target map or list type.
                    HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(responseMap.get(decodeBase("")))
                        , new LoadMoreDataType().getType());
                    newItems = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeBase("")))
                        , new LoadMoreItemsType().getType());

                    // The inserted range starts at the old size: with 20 rows shown and 20 new
                    // ones, the size becomes 40 and rows 20 to 39 are notified.
                    listmap.addAll(newItems);
                    // If no refresh has set an adapter, getAdapter returns null, and the resulting
                    // NullPointerException ends the load-more as failed below.
                    binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - newItems.size(), newItems.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }

            // Decodes the obfuscated hex-encoded strings of this callback
            private String decodeBase(String s) {
                // Each pair of characters becomes one byte, its high and low nibbles found by
                // indexOf in a lookup alphabet. An odd trailing character is dropped.
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 48;
                    // Chained XOR: the first byte is masked with 0x71, then each byte becomes
                    // previous decoded ^ raw ^ 48. For raw 0x10, 0x20 the result is 0x61, then
                    // 0x61 ^ 0x20 ^ 0x30 = 0x71.
                    byte last = (byte) (bytes[0] ^ 0x71);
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

            // A request error ends the load-more animation as failed.
            @Override public void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

    // Decodes the obfuscated hex-encoded strings of this fragment
    public static String stringDecrypt(String s, int salt) {
        // Same pair-to-byte and chained-XOR scheme as decodeBase, but the first byte is masked
        // with 0x77 and the chain key is salt ^ 0x30. For salt 62 that is 0x3E ^ 0x30 = 14.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (salt ^ 0x30);
            byte last = (byte) (bytes[0] ^ 0x77);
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

    /**
     * The page received by the last load-more, kept so its size can set the range to notify.
     */
    private ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    /**
     * A static nested class with an explicit fragment reference, so every fragment field is
     * reached through outer.
     */
    public static final class RefreshBodyReader extends BodyReader {
        private final CgwOneListFragment outer;

        @Override public void onSuccess(Object o) {
            String str = (String) o;

            try {
                byte[] key = Base64.decode(decodeBase(""), Base64.DEFAULT);
                byte[] iv = Base64.decode(decodeBase(""), Base64.DEFAULT);

                outer.data = CgwActivity.decrypt(Utils.extractBetween(str, decodeBase(""), decodeBase("")), key, iv);
                HashMap<String, Object> responseMap = new Gson().fromJson(outer.data, new RefreshResponseType().getType());
                HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(responseMap.get(decodeBase(""))), new RefreshDataType().getType());
                // Replaces listmap with a new list, dropping earlier appended pages. Later
                // load-mores append to this same list, which the new adapter shows.
                outer.listmap = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeBase(""))), new RefreshItemsType().getType());

                // Each successful refresh builds a new adapter and sends its clicks to
                // onItemClick.
                BaseAdapter adapter = new CgwOneListAdapter(outer.listmap);
                adapter.setOnItemClickListener(this::onItemClick);
                outer.binding.rv.setAdapter(adapter);
                outer.binding.srl.finishRefresh(true); // 刷新完成
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
                outer.binding.srl.finishRefresh(false);
            }
        }

        private void onItemClick(View view, int position, Object item) {
            // Each click creates a new SharedListener and passes it the view, position and item.
            new androidx.activity.result.SharedListener(16, new CgwOneListFragment$3(outer)).onItemClick(view, position, item);
        }

        public RefreshBodyReader(final CgwOneListFragment outer) {
            super(2);
            this.outer = outer;
        }

        // Decodes the obfuscated hex-encoded strings of this callback
        public static String decodeBase(String s) {
            try {
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte key = (byte) 122;
                byte last = (byte) (bytes[0] ^ 0x32);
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

        /**
         * On failure the refresh ends unsuccessfully, leaving the current list and adapter in
         * place.
         */
        @Override public void onFailure(Exception e) {
            outer.binding.srl.finishRefresh(false); // 刷新完成
        }
    }

    /**
     * Returns the fragment's own items list, not a copy, so changes made by callers show up in the
     * fragment.
     */
    public static ArrayList<HashMap<String, Object>> getItems(CgwOneListFragment fragment) {
        return fragment.items;
    }
}
