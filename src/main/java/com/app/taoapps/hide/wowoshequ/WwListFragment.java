/*
 * Shows a paged list of rows fetched as JSON from a server inside a pull-to-refresh layout.
 * onInitView reads an id from the arguments, wires the refresh and load-more listeners and starts
 * a refresh at once. refreshList resets the page counter to 1, and getList then builds a fresh
 * WwOneListAdapter over the returned rows. loadMoreList advances the counter, and getMoreList
 * appends the next page to listmap and notifies the existing adapter of the inserted range. A
 * load-more therefore needs an adapter already set by a successful getList, since
 * Objects.requireNonNull throws when the RecyclerView has none.
 */
package com.app.taoapps.hide.wowoshequ;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentWwListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import network.ApiUrlFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WwListFragment extends BaseFragment<FragmentWwListBinding> {

    /**
     * Current page number: 1 after a refresh, and incremented before each load-more request.
     */
    int ye = 1;
    /**
     * Sent with every page request; it keeps its initial value when the fragment was created
     * without arguments.
     */
    String id = "";

    /**
     * Rows handed to the adapter. A refresh replaces this list, and a load-more extends it with
     * addAll.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();
    /**
     * Holds only the most recent load-more page; its size gives the range reported to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<HashMap<String, Object>>();

    /**
     * Left empty because loading starts from onInitView through autoRefresh.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentWwListBinding binding, FragmentActivity activity) {
        // 设置默认缓存9999个item，而不是默认的2个
        binding.rv.setItemViewCacheSize(9999);

        // getArguments returns null when no Bundle was supplied, so the lookup is guarded.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 93));
        }

        // A pull-down goes to refreshList and a pull-up to loadMoreList; both receive the layout,
        // which the callbacks below finish through binding.srl.
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreList(refreshLayout));
        // A zero delay triggers the refresh listener immediately, so page 1 loads as soon as the
        // view is set up.
        binding.srl.autoRefresh(0);
    }

    /**
     * Builds a params map holding the id, the page index and a constant 1, sends it as the JSON
     * body and replaces the whole list with the result.
     */
    private void getList(int pageIndex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 93), this.id);
        params.put(stringDecrypt("", 93), pageIndex);
        params.put(stringDecrypt("", 93), 1);

        HttpRequest request = new HttpRequest();
        request.action = stringDecrypt("", 93);
        request.body = new Gson().toJson(params);
        request.url = ApiUrlFactory.create(stringDecrypt("", 93));

        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onError(Exception exception) {
                // Finishing the refresh as failed stops the spinner, so the layout does not stay
                // stuck refreshing.
                binding.srl.finishRefresh(false);
            }

            @Override
            public void onSuccess(Object object) {
                String result = (String) object;
                binding.srl.finishRefresh(true);
                // Animates the layout change caused by swapping in the new adapter.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> responseMap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The value under the response key is serialized back to JSON and parsed again
                // with a typed TypeToken, because Gson's first pass leaves nested objects as its
                // own map type rather than HashMap.
                listmap = new Gson().fromJson(new Gson().toJson(responseMap.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                // A new adapter is created on every refresh, so rows from earlier pages are
                // dropped.
                BaseAdapter adapter = new WwOneListAdapter(listmap);
                adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, position, item));
                binding.rv.setAdapter(adapter);

            }

            private void onItemClick(View view, int position, Object item) {
                // Item clicks are handed to a SharedListener with code 17 and a WwListFragment$2
                // bound to this fragment.
                new androidx.activity.result.SharedListener(17, new WwListFragment$2(WwListFragment.this)).onItemClick(view, position, item);
            }

            // Turns each pair of characters into one byte through the data alphabet, then unchains
            // the bytes. Byte 0 is XORed with '!', and each later byte is XORed with the
            // previously decoded byte and with 83 (0x53). For example, a previous byte 0x20 and a
            // raw byte 0x10 give 0x20 ^ 0x10 ^ 0x53 = 0x63.
            public String decodeString(String ciphertext) {
                try {
                    int key = 83;
                    String data = "";
                    // Integer division drops a trailing unpaired character.
                    int len = ciphertext.length() / 2;
                    char[] hexChars = ciphertext.toCharArray();
                    byte[] decodedBytes = new byte[len];
                    int index = 0;

                    // 十六进制解码
                    for (int i = 0; i < len; i++) {
                        index = i * 2;
                        // The first character's alphabet index becomes the high nibble, shifted
                        // left by 4, and the second is ORed in as the low nibble.
                        int d = data.indexOf(hexChars[index]);
                        d <<= 4;
                        d |= data.indexOf(hexChars[index + 1]);
                        decodedBytes[i] = (byte) d;
                    }

                    byte xorKey = (byte) key;
                    byte b = (byte) (decodedBytes[0] ^ '!');
                    decodedBytes[0] = b;

                    for (int i = 1; i < len; i++) {
                        // Each step uses the already decoded previous byte, so decoding has to run
                        // left to right.
                        b = (byte) (((byte) (b ^ decodedBytes[i])) ^ xorKey);
                        decodedBytes[i] = b;
                    }
                    String t = "";
                    return new String(decodedBytes, t);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }

        });
    }

    /**
     * Sends the same request as getList with the next page number, but appends the rows to the
     * current list instead of replacing the adapter.
     */
    private void getMoreList(int pageIndex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(stringDecrypt("", 93), this.id);
        params.put(stringDecrypt("", 93), pageIndex);
        params.put(stringDecrypt("", 93), 1);

        HttpRequest request = new HttpRequest();
        request.action = stringDecrypt("", 93);
        request.body = new Gson().toJson(params);
        request.url = ApiUrlFactory.create(stringDecrypt("", 93));

        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onError(Exception exception) {
                // Finishing the load as failed stops the footer spinner.
                binding.srl.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Object object) {
                String result = (String) object;
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                HashMap<String, Object> responseMap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap1 = new Gson().fromJson(new Gson().toJson(responseMap.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                listmap.addAll(listmap1);
                // The insert range starts at the old size. For example, 20 existing rows plus a
                // 10-row page give size 30, so insertion starts at 30 - 10 = 20 with a count of
                // 10.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());

            }

            // Uses the same pair-to-byte and chaining steps as the decoder in getList, but seeds
            // byte 0 with '^' and chains with 14 (0x0E).
            public String decodeString(String ciphertext) {
                try {
                    int key = 14;
                    String data = "";
                    int len = ciphertext.length() / 2;
                    char[] hexChars = ciphertext.toCharArray();
                    byte[] decodedBytes = new byte[len];
                    int index = 0;

                    // 十六进制解码
                    for (int i = 0; i < len; i++) {
                        index = i * 2;
                        int d = data.indexOf(hexChars[index]);
                        d <<= 4;
                        d |= data.indexOf(hexChars[index + 1]);
                        decodedBytes[i] = (byte) d;
                    }

                    byte xorKey = (byte) key;
                    byte b = (byte) (decodedBytes[0] ^ '^');
                    decodedBytes[0] = b;

                    for (int i = 1; i < len; i++) {
                        b = (byte) (((byte) (b ^ decodedBytes[i])) ^ xorKey);
                        decodedBytes[i] = b;
                    }
                    String t = "";
                    return new String(decodedBytes, t);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }

        });
    }

    private void refreshList(RefreshLayout refreshCallback) {
        // Resetting to page 1 before fetching makes the next load-more request page 2.
        ye = 1;
        getList(ye);
    }

    public void loadMoreList(RefreshLayout refreshCallback) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        ye++;
        getMoreList(ye);
    }

    // Decodes an obfuscated hex string with a chained XOR
    public static String stringDecrypt(String ciphertext, int key) {
        // Uses the same pair-to-byte and chaining steps as the decoders above. Byte 0 is seeded
        // with 0x49, and the chain key is key ^ 0xc, so the 93 passed throughout this class
        // becomes 0x5D ^ 0x0C = 0x51.
        try {
            int len = ciphertext.length() / 2;
            char[] hexChars = ciphertext.toCharArray();
            byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int d = "".indexOf(hexChars[index]) << 4;
                decodedBytes[i] = (byte) ("".indexOf(hexChars[index + 1]) | d);
            }
            byte xorKey = (byte) (key ^ 0xc);
            byte b = (byte) (decodedBytes[0] ^ 0x49);
            decodedBytes[0] = b;
            for (int i = 1; i < len; i++) {
                b = (byte) (b ^ decodedBytes[i] ^ xorKey);
                decodedBytes[i] = b;
            }
            return new String(decodedBytes, "");
        } catch (Exception ex) {
            // On any failure, such as a bad charset name or an index out of range, the error is
            // logged and an empty string is returned.
            ex.printStackTrace();
            return "";
        }
    }
}
