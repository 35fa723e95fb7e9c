/*
 * Fragment that fills one RecyclerView from three kinds of HTTP request: a paged search, and the
 * lists fetched by getBangList and getMusicList. Each request URL joins pieces decoded by
 * stringDecrypt around the caller's text or link. Each request shows the loading dialog and hands
 * the response to its own reader class, which replaces listmap and installs a new adapter. Only
 * search enables load-more, whose pages are appended to listmap by an inline reader. The readers
 * reach the private list through the static getListmap and setListmap.
 */
package com.app.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentMusicListBinding;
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

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {

    /**
     * Rows of the current result; reader classes replace it through setListmap, while load-more
     * appends to it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Zero-based search page: 0 for the request in SearchSong, then 1, 2 and so on for each
     * load-more.
     */
    private int ye = 0;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Up to 9999 off-screen item views are kept cached instead of recycled, so rows scrolled
        // past are not rebound.
        binding.rv.setItemViewCacheSize(9999);
    }

    public void SearchSong(String text) {
        Utils.showLoadingDialog(context);
        // Resets paging so a new query starts again at page 0, even after earlier load-more calls.
        ye = 0;
        HttpRequest req = new HttpRequest();
        // Every piece is decoded with encrypt 0x60, which gives a chain key of 0x04.
        req.url = stringDecrypt("", 0x60) + ye + stringDecrypt("", 0x60) + text + stringDecrypt("", 0x60);
        req.send().enqueue(new MusicListFragment$4(this));
        // Only search turns load-more on; the other two requests turn it off. The listener
        // captures this query, so later pages keep fetching the same text until SearchSong runs
        // again.
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            loadSearchResults(text,refreshLayout);
        });
    }

    /**
     * Static route into loadSearchResults that does the same as the load-more listener.
     */
    public static void handleLoadMore(MusicListFragment fragment, String text, RefreshLayout refreshLayout) {
        fragment.loadSearchResults(text, refreshLayout);
    }

    private void loadSearchResults(String text, RefreshLayout refreshLayout) {
        // Advanced before the URL is built, so the first load-more asks for page 1.
        ye++;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 0x60) + ye + stringDecrypt("", 0x60) + text + stringDecrypt("", 0x60);
        // Unlike the other readers, this one never touches the loading dialog, because load-more
        // does not show it.
        req.send().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object object) {
                String body = (String) object;
                try {
                    HashMap<String, Object> respmap = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The same JSON round trip as the other readers turns the value under the
                    // decoded key into a list of HashMaps.
                    ArrayList<HashMap<String, Object>> new_listmap = new Gson().fromJson(new Gson().toJson(respmap.get(decryptString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(new_listmap);
                    // Only the new range is announced: with 20 rows before and 10 arriving,
                    // listmap grows to 30 and items 20 to 29 are reported inserted. With no
                    // adapter set, requireNonNull throws and the catch below ends the load as
                    // failed.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - new_listmap.size(), new_listmap.size());
                    // true ends the footer's loading state as a success; the catch and onError
                    // pass false instead.
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }

            // Decodes the hex-encoded response key and undoes its XOR chain
            public static String decryptString() {
                try {
                    final String table1 = "";
                    char[] chars = "".toCharArray();
                    // The output length is fixed at seven bytes rather than taken from the input,
                    // so fourteen characters are read.
                    byte[] eightDecodeBytes = new byte[7];
                    for (int i = 0; i < eightDecodeBytes.length; i++) {
                        byte high = (byte) (table1.indexOf(chars[i * 2]) << 4);
                        byte low = (byte) (table1.indexOf(chars[i * 2 + 1]));
                        eightDecodeBytes[i] = (byte) (high | low);
                    }
                    byte key = (byte) 57;
                    // First byte XORed with 0x7e, each later one with the decoded previous byte
                    // and key 57 (0x39).
                    eightDecodeBytes[0] ^= 0x7e;
                    for (int i = 1; i < eightDecodeBytes.length; i++) {
                        eightDecodeBytes[i] = (byte) (eightDecodeBytes[i] ^ eightDecodeBytes[i - 1] ^ key);
                    }
                    return new String(eightDecodeBytes, "");
                } catch (Exception e) {

                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception e) {
                // A failed request only ends the load-more state as failed.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    public void getBangList(String link) {
        Utils.showLoadingDialog(context);
        HttpRequest req = new HttpRequest();
        // No page number here; the link sits between two decoded pieces.
        req.url = stringDecrypt("", 0x60) + link + stringDecrypt("", 0x60);
        req.send().enqueue(new MusicListFragment$3(this));
        // Turned off because this list arrives in one response, and a load-more listener left by
        // an earlier search would otherwise still fetch search pages.
        binding.srl.setEnableLoadMore(false);
    }

    public void getMusicList(String link) {
        Utils.showLoadingDialog(context);
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 0x60) + link + stringDecrypt("", 0x60);
        // This response nests its rows one object deeper than the other two, so it has its own
        // reader.
        req.send().enqueue(new MusicListFragment$1(this));
        binding.srl.setEnableLoadMore(false);
    }

    // Decodes a hex string and undoes its XOR chain, keyed by encrypt
    public static String stringDecrypt(String strEncrypted, int encrypt) {
        try {
            byte[] eightDecodeBytes = new byte[strEncrypted.length() / 2];
            final String table1 = "";
            for (int i = 0; i < eightDecodeBytes.length; i++) {
                byte high = (byte) (table1.indexOf(strEncrypted.toCharArray()[i * 2]) << 4);
                byte low = (byte) (table1.indexOf(strEncrypted.toCharArray()[i * 2 + 1]));
                eightDecodeBytes[i] = (byte) (high | low);
            }
            // Worked chain: encrypt 0x60, which every call here passes, gives key 0x60^0x64 =
            // 0x04; raw 0x30, 0x15 become 0x30^0x26 = 0x16, then 0x15^0x16^0x04 = 0x07.
            byte key = (byte) (encrypt ^ 0x64);
            eightDecodeBytes[0] ^= 0x26;
            for (int i = 1; i < eightDecodeBytes.length; i++) {
                eightDecodeBytes[i] = (byte) (eightDecodeBytes[i] ^ eightDecodeBytes[i - 1] ^ key);
            }
            return new String(eightDecodeBytes, "");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Lets the reader classes read the private list when they build their adapters.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(MusicListFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Takes a raw ArrayList, so whatever Gson returns, null included, is stored without a type
     * check.
     */
    public static void setListmap(MusicListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }
}
