/*
 * Loads a paged, keyword-driven list from a remote text response into a RecyclerView inside a
 * pull-to-refresh layout. refresh stores the keyword and fires the refresh listener. That listener
 * resets page to 1, requests the page, cuts the response into records with Utils.extractBetween,
 * and installs a new adapter over listMap. The load-more listener requests the next page, parses
 * it into moreListMap and appends it to listMap, so it relies on an adapter set by an earlier
 * refresh. Three static hex decoders supply the text pieces used for URLs, headers and parse
 * markers.
 */
package com.app.taoapps.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

public class PanFourFragment extends BaseFragment<FragmentPanBinding> {
    private int page = 1;
    private String keyword;
    private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> moreListMap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding bind, FragmentActivity context) {
        // A very large cache keeps almost every scrolled-off row view alive, so rows are rarely
        // rebound after many pages have been appended.
        bind.rv.setItemViewCacheSize(9999);

        Utils.setClipRadius(bind.rv, 10);

        bind.srl.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts from the first page, so a later load-more continues from
            // page 2.
            page = 1;

            HttpRequest httpRequest = new HttpRequest();
            // The URL is built from the current page and keyword, so refresh must set keyword
            // before this listener fires.
            httpRequest.url = stringDecrypt("", 79) + page + stringDecrypt("", 79) + keyword + stringDecrypt("", 79);
            // Sends the system WebView's default user-agent string as a header value, so the
            // request carries a browser-like user agent.
            httpRequest.setHeader(stringDecrypt("", 79), WebSettings.getDefaultUserAgent(this.context));
            httpRequest.execute().enqueue(new PanFourFragment$2(PanFourFragment.this) {
                @Override
                public void onSuccess(Object o) {
                    String s = (String) o;
                    try {
                        // Clears the shared list before parsing, so a refresh replaces earlier
                        // results instead of adding to them.
                        listMap.clear();

                        String a = Utils.extractBetween(s, decodeString(""), decodeString(""));
                        String b = Utils.extractBetween(a, decodeString(""), "");

                        // Each chunk of the split holds one record; when the split yields no
                        // chunks, the adapter and transition are skipped.
                        String[] c = b.split(decodeString(""));
                        if (c.length != 0) {
                            for (String d : c) {
                                HashMap<String, Object> objectHashMap = new HashMap<>();
                                // Every record becomes a map with four string entries; the first
                                // value gets a fixed prefix and the second has a substring
                                // replaced.
                                objectHashMap.put(decodeString(""), decodeString("") + Utils.extractBetween(d, decodeString(""), decodeString("")));
                                objectHashMap.put(decodeString(""), Utils.extractBetween(d, decodeString(""), decodeString("")).replace(decodeString(""), decodeString("")));
                                objectHashMap.put(decodeString(""), Utils.extractBetween(d, decodeString(""), decodeString("")));
                                objectHashMap.put(decodeString(""), Utils.extractBetween(d, decodeString(""), decodeString("")));
                                listMap.add(objectHashMap);
                            }

                            // Animates the swap to the new adapter instead of redrawing the list
                            // abruptly.
                            TransitionManager.beginDelayedTransition(bind.rv, new AutoTransition());
                            PanTwoAdapter hotIntroduceAdapter = new PanTwoAdapter(listMap);
                            hotIntroduceAdapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(16, this));
                            bind.rv.setAdapter(hotIntroduceAdapter);
                        }
                        bind.getRoot().finishRefresh(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        bind.getRoot().finishRefresh(false);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    bind.getRoot().finishRefresh(false);
                }
            });
        });

        bind.srl.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request is sent, and onFailure steps it back so a retry
            // asks for the same page.
            page = page + 1;

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = stringDecrypt("", 79) + page + stringDecrypt("", 79) + keyword + stringDecrypt("", 79);
            httpRequest.setHeader(stringDecrypt("", 79), WebSettings.getDefaultUserAgent(this.context));
            httpRequest.execute().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(Object o) {
                    String s = (String) o;
                    try {
                        // moreListMap holds only the page just parsed; its size is used below to
                        // find where the new rows start.
                        moreListMap.clear();

                        String a = Utils.extractBetween(s, decodeLoadMoreString(""), decodeLoadMoreString(""));
                        String b = Utils.extractBetween(a, decodeLoadMoreString(""), "");

                        String[] c = b.split(decodeLoadMoreString(""));
                        if (c.length != 0) {
                            for (String d : c) {
                                HashMap<String, Object> objectHashMap = new HashMap<>();
                                objectHashMap.put(decodeLoadMoreString(""), decodeLoadMoreString("") + Utils.extractBetween(d, decodeLoadMoreString(""), decodeLoadMoreString("")));
                                objectHashMap.put(decodeLoadMoreString(""), Utils.extractBetween(d, decodeLoadMoreString(""), decodeLoadMoreString("")).replace(decodeLoadMoreString(""), decodeLoadMoreString("")));
                                objectHashMap.put(decodeLoadMoreString(""), Utils.extractBetween(d, decodeLoadMoreString(""), decodeLoadMoreString("")));
                                objectHashMap.put(decodeLoadMoreString(""), Utils.extractBetween(d, decodeLoadMoreString(""), decodeLoadMoreString("")));
                                moreListMap.add(objectHashMap);
                            }
                            // Appends to the same list the adapter holds, so notifying a range is
                            // enough and no new adapter is needed.
                            listMap.addAll(moreListMap);
                            // The start index is the old size. For example, with 20 rows shown and
                            // 10 parsed, listMap grows to 30, and the range starts at 20 with a
                            // count of 10. If no adapter has been set yet, requireNonNull throws
                            // and the catch below reports the load as failed.
                            Objects.requireNonNull(bind.rv.getAdapter()).notifyItemRangeInserted(listMap.size() - moreListMap.size(), moreListMap.size());
                        }
                        bind.getRoot().finishLoadMore(true);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                        bind.getRoot().finishLoadMore(false);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    bind.getRoot().finishLoadMore(false);
                    // Only a transport failure rolls page back; a parse exception in onSuccess
                    // leaves it advanced.
                    page = page - 1;
                }
            });
        });
    }

    // Loads the next page through the list's own load-more listener.
    public static void handleLoadMore(PanFourFragment fragment, FragmentPanBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        binding.srl.autoLoadMore();
    }

    /**
     * Re-runs refresh with the keyword already stored, so the listener fetches page 1 again for
     * the same search.
     */
    public static void handleRefresh(PanFourFragment fragment, FragmentPanBinding binding, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        fragment.refresh(fragment.keyword);
    }

    public void refresh(String keyword) {
        this.keyword = keyword;
        // autoRefresh with a delay of 0 starts the refresh at once and invokes the refresh
        // listener registered in onInitView.
        binding.srl.autoRefresh(0);
    }

    // Decodes a hex string whose bytes are chained by XOR with (key ^ 59).
    public static String stringDecrypt(String str, int key) {
        try {
            // Two hex characters make one byte; for an odd length the last character is ignored.
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "".intern();
            for (int i = 0; i < len; i++) {
                // Each byte takes the high nibble from the first character's position in the
                // alphabet string and the low nibble from the second.
                bytes[i] = (byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1]));
            }
            // With key 79, the mask is 79 ^ 59 = 116.
            byte pre = (byte) (key ^ 59);
            bytes[0] = (byte) (bytes[0] ^ 49);
            for (int i = 1; i < len; i++) {
                // Each byte is unmasked with the already decoded previous byte, so the bytes must
                // be processed in order from the start.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ pre);
            }
            return new String(bytes, "".intern());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes a hex string used by the refresh callback.
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "".intern();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1]));
            }
            // Same scheme as stringDecrypt, but with fixed masks. For example, raw bytes 0x10,
            // 0x20 give 0x10 ^ 0x4F = 0x5F, then 0x20 ^ 0x5F ^ 0x7C = 0x03.
            byte pre = 124;
            bytes[0] = (byte) (bytes[0] ^ 79);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ pre);
            }
            return new String(bytes, "".intern());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes a hex string used by the load-more callback.
    public static String decodeLoadMoreString(String str) {
        try {
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "".intern();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1]));
            }
            // Uses masks 116 for the first byte and 100 for the chain, so its input strings do not
            // decode correctly with decodeString.
            byte pre = 100;
            bytes[0] = (byte) (bytes[0] ^ 116);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ pre);
            }
            return new String(bytes, "".intern());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
