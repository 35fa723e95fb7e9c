/*
 * Shows one paged list of items for the id passed in the arguments. Pull-to-refresh resets
 * pageNumber to 1 and calls getList, whose CgwOneList1Fragment$2 callback replaces listmap and
 * sets a new adapter. Load-more increments pageNumber first and calls getMoreList, whose callback
 * appends the page to listmap and tells the adapter which rows were added. Both requests build the
 * same URL shape, run asynchronously, and end the matching refresh or load-more state. Load-more
 * needs an adapter set by an earlier refresh.
 */
package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class CgwOneList1Fragment extends BaseFragment<FragmentXjListBinding> {
    String id;
    int pageNumber = 1;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest load-more page; its size gives the length of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 scrolled-off rows in the view cache rather than handing them to the
        // shared pool.
        binding.rv.setItemViewCacheSize(9999);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, id stays null, and string concatenation puts the text null into
            // both URLs.
            id = bundle.getString(stringDecrypt("", 33));
        }

        binding.srl.setOnRefreshListener(array -> {
            pageNumber = 1;
            getList(1);
        });
        // Pre-increment, so the first load-more asks for page 2.
        binding.srl.setOnLoadMoreListener(array -> getMoreList(++pageNumber));
        // Starts a refresh with no delay, which runs the listener above and loads page 1; the
        // listener therefore has to be registered first.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Static accessors let the separate callback class CgwOneList1Fragment$2 read and replace the
     * private list.
     */
    public static void setListmap(CgwOneList1Fragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(CgwOneList1Fragment fragment) {
        return fragment.listmap;
    }

    private void getList(int index) {
        HttpRequest object = new HttpRequest();
        // Joins decoded prefix, page number, decoded separator and id; page 3 with id 12 gives
        // prefix + "3" + separator + "12".
        object.url = stringDecrypt("", 33)+index+stringDecrypt("", 33)+id;
        object.build().enqueue(new CgwOneList1Fragment$2(this));
    }

    private void getMoreList(int index) {
        HttpRequest object = new HttpRequest();
        // Same URL as getList; only the callback differs, appending instead of replacing.
        object.url = stringDecrypt("", 33)+index+stringDecrypt("", 33)+id;
        object.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String body = (String) o;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(body, new CgwOneList1Fragment$2$1().getType());
                    HashMap<String, Object> map1 = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new CgwOneList1Fragment$2$2().getType());
                    listmap1 = new Gson().fromJson(new Gson().toJson(map1.get(decryptString(""))), new CgwOneList1Fragment$2$3().getType());
                    // Appends to the same list the refresh stored, so earlier pages stay in place.
                    listmap.addAll(listmap1);
                    // The insert starts at the old size: 20 rows plus a page of 10 gives a size of
                    // 30 and notifies range (20, 10). With no adapter yet, requireNonNull throws
                    // and the load-more is reported as failed.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);                }
            }

            // Decodes a hex string whose bytes are XOR-chained with a fixed key.
            public static String decryptString(String encryptedString) {
                try {
                    int len = encryptedString.length() / 2;
                    byte[] bytes = new byte[len];
                    char[] array = encryptedString.toCharArray();
                    for (int i = 0; i < len; ++i) {
                        final int index = i * 2;
                        bytes[i] = (byte)("".indexOf(array[index]) << 4 | "".indexOf(array[index + 1]));
                    }
                    // Fixed constants 0x39 and 54 replace the key term of the outer decoder; the
                    // chaining is otherwise the same.
                    byte previousByte = (byte)(bytes[0] ^ 0x39);
                    bytes[0] = previousByte;
                    for (int j = 1; j < len; ++j) {
                        final byte currentByte = bytes[j];
                        bytes[j] = (byte)(previousByte ^ currentByte ^ (byte) 54);
                        previousByte = bytes[j];
                    }
                    return new String(bytes, "");
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed request ends load-more as unsuccessful and leaves the list unchanged.
                binding.srl.finishLoadMore(false);
            }
        });
    }
    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encryptedString, final int key) {
        try {
            int len = encryptedString.length() / 2;
            byte[] bytes = new byte[len];
            char[] array = encryptedString.toCharArray();
            for (int i = 0; i < len; ++i) {
                final int index = i * 2;
                bytes[i] = (byte)("".indexOf(array[index]) << 4 | "".indexOf(array[index + 1]));
            }
            // The first byte uses only its own constant; later bytes chain on the previous output
            // and key ^ 0x1A.
            byte previousByte = (byte)(bytes[0] ^ 0x2C);
            bytes[0] = previousByte;
            for (int j = 1; j < len; ++j) {
                final byte currentByte = bytes[j];
                bytes[j] = (byte)(previousByte ^ currentByte ^ (byte)(key ^ 0x1A));
                previousByte = bytes[j];
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
