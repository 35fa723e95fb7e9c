/*
 * Shows a paged list, fetched over HTTP and cut out of the response text, in a swipe-refresh
 * RecyclerView. A caller sets the query through refresh, which fires the refresh listener.
 * loadFirstPage then resets the page counter, downloads page one, splits the body into one
 * four-key map per entry and installs a new PanTwoAdapter over listmap. loadMore asks for the next
 * page, parses it into morelistmap, appends that to listmap and notifies only the inserted range,
 * so it relies on loadFirstPage having set an adapter first. The URL, header name, markers and map
 * keys all come from the decode helpers at the end of the class.
 */
package com.app.taoapps.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.JsonSyntaxException;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class PanThreeFragment extends BaseFragment<FragmentPanBinding> {
    /**
     * Rows shown on screen; the adapter built in loadFirstPage wraps this same list, so clearing
     * or appending here changes what it displays.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds the rows parsed from one load-more response; it is cleared per response and then
     * copied onto listmap.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page number placed in the URL; reset to 1 on refresh, raised before each load-more
     * request and lowered again only when that request fails.
     */
    private int page = 1;
    /**
     * Query text placed in the URL after the page number; it is null until refresh sets it.
     */
    private String string;
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding viewBinding, FragmentActivity fragmentActivity) {
        // A very large cache keeps bound rows alive instead of rebinding them when they scroll
        // back into view.
        viewBinding.rv.setItemViewCacheSize(9999);
        Utils.setClipRadius(viewBinding.rv, 10);

        // Pull-to-refresh reloads page one, while load-more appends the following page.
        viewBinding.srl.setOnRefreshListener(srl -> loadFirstPage(viewBinding, srl));
        viewBinding.srl.setOnLoadMoreListener(d -> loadMore(viewBinding, d));
    }

    /**
     * Static entry into the private first-page loader for callers that hold the fragment and its
     * binding.
     */
    public static void loadFirstPage(PanThreeFragment fragment, FragmentPanBinding viewBinding, RefreshLayout srl) {
        fragment.loadFirstPage(viewBinding, srl);
    }

    public void refresh(String url) {
        // Stored before autoRefresh, because the refresh listener it triggers reads this field
        // when building the URL.
        this.string = url;
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void loadFirstPage(FragmentPanBinding viewBinding, RefreshLayout srl) {
        page = 1;
        HttpRequest request = new HttpRequest();
        // The URL joins a decoded prefix, the page number, a decoded middle part, the query and a
        // decoded suffix.
        request.url = stringDecrypt("", 113) + page + stringDecrypt("", 113) + string + stringDecrypt("", 113);
        // Sends the device's default WebView user agent in a decoded header.
        request.addHeader(stringDecrypt("", 113), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                // Shadows the query field, so inside this callback string is the response body.
                String string = (String) o;
                try {
                   // Clearing first makes a refresh replace rows rather than append them; the body
                   // is narrowed to the text between two markers, and that region is split into
                   // one chunk per entry.
                   listmap.clear();String tstring =Utils.extractBetween(string,decryptRefreshString(""),decryptRefreshString(""));String[] jstring =Utils.extractBetween(tstring,decryptRefreshString(""),"").split(decryptRefreshString(""));

                    if (jstring.length != 0) {
                        for (String sb : jstring) {
                            HashMap<String, Object> map = new HashMap<>();
                            // Each row gets four values cut from its chunk between marker pairs;
                            // the first is prefixed with a decoded string and the second has a
                            // replacement applied. PanTwoAdapter reads these values back by key.
                            map.put(decryptRefreshString(""), decryptRefreshString("")+Utils.extractBetween(sb,decryptRefreshString(""),decryptRefreshString("")));map.put(decryptRefreshString(""), Utils.extractBetween(sb,decryptRefreshString(""),decryptRefreshString(""))
                                    .replace(decryptRefreshString(""),decryptRefreshString("")));map.put(decryptRefreshString(""), Utils.extractBetween(sb,decryptRefreshString(""),decryptRefreshString("")));map.put(decryptRefreshString(""), Utils.extractBetween(sb,decryptRefreshString(""),decryptRefreshString("")));
                            listmap.add(map);
                        }
                        // Animates the RecyclerView's change when the new adapter is attached.
                        TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
                        // A new adapter is made on every refresh, wrapping listmap itself rather
                        // than a copy.
                        BaseAdapter<HashMap<String, Object>> adapter = new PanTwoAdapter(listmap);
                        adapter.setOnItemClickListener((view, position, data) -> {
                        });
                        viewBinding.rv.setAdapter(adapter);
                    }
                   // The refresh is reported as successful even when the split produced no rows.
                   viewBinding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    viewBinding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // Network failure ends the refresh as failed, and page stays at 1.
                viewBinding.getRoot().finishRefresh(false);
            }
        });

    }

    /**
     * Static entry into the private load-more method, mirroring loadFirstPage.
     */
    public static void handleLoadMore(PanThreeFragment fragment, FragmentPanBinding viewBinding, RefreshLayout srl) {
        fragment.loadMore(viewBinding, srl);
    }

    private void loadMore(FragmentPanBinding viewBinding, RefreshLayout srl) {
        // Raised before the request so the URL asks for the next page; onError undoes it.
        page++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 113) + page + stringDecrypt("", 113) + string + stringDecrypt("", 113);
        request.addHeader(stringDecrypt("", 113), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object o) {
                String string = (String) o;
                try {
                    // Parsed the same way as the first page, but with the load-more decoder and
                    // into the scratch list.
                    morelistmap.clear();     String tstring =Utils.extractBetween(string,decryptLoadMoreString(""),decryptLoadMoreString(""));String[] jstring =Utils.extractBetween(tstring,decryptLoadMoreString(""),"").split(decryptLoadMoreString(""));

                    if (jstring.length != 0) {
                        for (String sb : jstring) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(decryptLoadMoreString(""), decryptLoadMoreString("")+Utils.extractBetween(sb,decryptLoadMoreString(""),decryptLoadMoreString("")));map.put(decryptLoadMoreString(""), Utils.extractBetween(sb,decryptLoadMoreString(""),decryptLoadMoreString(""))
                                    .replace(decryptLoadMoreString(""),decryptLoadMoreString("")));map.put(decryptLoadMoreString(""), Utils.extractBetween(sb,decryptLoadMoreString(""),decryptLoadMoreString("")));map.put(decryptLoadMoreString(""), Utils.extractBetween(sb,decryptLoadMoreString(""),decryptLoadMoreString("")));
                            morelistmap.add(map);
                        }
                        // Appended after parsing completes, so a failure while parsing leaves
                        // listmap unchanged.
                        listmap.addAll(morelistmap);
                        // The start index is taken after addAll: for example, 20 rows plus 10 new
                        // ones gives 30 - 10 = 20, so rows 20 to 29 are announced. If no adapter
                        // was set, requireNonNull throws a NullPointerException, and the catch
                        // below reports it as a failed load.
                        Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                    viewBinding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    viewBinding.getRoot().finishLoadMore(false);
                }
            }

            @Override
            public void onError(Exception e) {
                viewBinding.getRoot().finishLoadMore(false);
                // Stepping back means the next load-more retries the same page number.
                page--;
            }
        });

    }

    // Decodes a hex-encoded obfuscated string using the given seed.
    public static String stringDecrypt(String encoded, int seed) {
        // Any exception while decoding is printed, and the method then returns an empty string
        // instead of throwing.
        try {
            // Two characters make one byte: the first character's index in the alphabet string is
            // the high nibble and the second's is the low nibble. A trailing odd character is
            // ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // The key mixes the seed with 0x41; for example, seed 113 gives 0x71 ^ 0x41 = 0x30.
            byte key = (byte) (seed ^ 0x41);
            byte current = (byte) (bytes[0] ^ 0x41);
            bytes[0] = current;
            // Each later byte is XORed with the already decoded previous byte and the key, so the
            // bytes must be decoded strictly in order.
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex-encoded obfuscated string used when parsing the first page.
    private static String decryptRefreshString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Same scheme as stringDecrypt, but with a fixed key of 17, and the first byte is left
            // as it is.
            byte key = (byte) 17;
            byte current = (byte) (bytes[0] ^ 0);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex-encoded obfuscated string used when parsing further pages.
    private static String decryptLoadMoreString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Same scheme, with a fixed key of 13, and the first byte is XORed with 0x30.
            byte key = (byte) 13;
            byte current = (byte) (bytes[0] ^ 0x30);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
