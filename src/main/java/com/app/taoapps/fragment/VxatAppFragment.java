/*
 * Shows a paged list of items scraped from a remote text response, with pull-to-refresh and
 * load-more driven by the SmartRefreshLayout `srl`. A refresh resets the page to 1, rebuilds the
 * shared `listmap` from the response and installs a fresh `VxatAppAdapter` on it. A load-more
 * fetches the next page into `morelistmap`, appends that to `listmap` and tells the existing
 * adapter which range was inserted, so a refresh must have installed an adapter first. `lazyLoad`
 * starts the first refresh, and each decoder turns encoded literals into the URL pieces and parse
 * markers.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.VxatAppAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentVxatAppBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    /**
     * Every row on screen; the adapter built on refresh is handed this same list, which is why
     * load-more can append here and only notify the adapter.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Inserted between the two URL pieces of every request; fixed per instance by the constructor.
     */
    private final String string;
    /**
     * Holds the rows of the latest load-more page only; it is cleared per response and then
     * appended to `listmap`.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page number appended to the URL; refresh sets it to 1 and load-more increments it before
     * sending.
     */
    private int pageIndex = 1;

    public VxatAppFragment() { // the system restores a shown fragment with this
        this("");
    }

    public VxatAppFragment(String str) {
        this.string = str;
    }

    @Override
    public void onInitView(Bundle bundle, FragmentVxatAppBinding binding, FragmentActivity activity) {
        // A cache this large keeps item views bound instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // The callback hands a RefreshLayout, so it is cast to reach the static helper's parameter
        // type.
        binding.srl.setOnRefreshListener(layout -> onRefresh(this, binding, (SmartRefreshLayout) layout));
        binding.srl.setOnLoadMoreListener(layout -> onLoadMore(this, binding, layout));
    }

    public static void onRefresh(VxatAppFragment fragment, FragmentVxatAppBinding binding, SmartRefreshLayout layout) {
        fragment.refreshList(binding, layout);
    }

    private void refreshList(final FragmentVxatAppBinding binding, RefreshLayout layout) {
        this.pageIndex = 1;
        HttpRequest request = new HttpRequest();
        // The request URL is decoded prefix, then `string`, then a decoded separator, then the
        // page number, e.g. page 1 on refresh.
        request.url = stringDecrypt("", 34) + this.string + stringDecrypt("", 34) + this.pageIndex;
        request.send().enqueue(new BodyReader(2) {
            @Override
            @SuppressLint({"SimpleDateFormat"})
            public final void onSuccess(Object o) {
                String str = (String) o;
                try {
                    // Old rows are dropped before parsing, so a refresh never mixes pages.
                    VxatAppFragment.getListmap(VxatAppFragment.this).clear();
                    // The body is narrowed by two nested marker extractions and then split on a
                    // decoded delimiter into one chunk per item.
                    String[] split = Utils.extractBetween(Utils.extractBetween(str, decodeString(""), decodeString("")), decodeString(""), "").split(decodeString(""));
                    if (split.length != 0) {
                        for (String str2 : split) {
                            HashMap hashMap = new HashMap();
                            // Each chunk yields one map with four entries, each taken from between
                            // a pair of decoded markers.
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            // The fourth entry joins two extracted pieces with a decoded separator
                            // between them.
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")) + decodeString("") + Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            VxatAppFragment.getListmap(VxatAppFragment.this).add(hashMap);
                        }
                        // Animates the list change caused by swapping in the new adapter.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // A new adapter replaces the old one on each refresh with results,
                        // wrapping the shared `listmap`.
                        BaseAdapter vxatAppAdapter = new VxatAppAdapter(VxatAppFragment.getListmap(VxatAppFragment.this));
                        vxatAppAdapter.setOnItemClickListener(new VxatAppAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int i, Object item) {
                            }
                        });
                        binding.rv.setAdapter(vxatAppAdapter);
                    }
                    // Reported as success even when the split gave no chunks.
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    binding.srl.finishRefresh(false);
                }
            }

            // Decodes a hex-encoded, XOR-chained string.
            public static String decodeString(String s) {
                try {
                    // Two input characters make one byte, so an odd trailing character is ignored.
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        // Each character's position in the alphabet string gives four bits; the
                        // first of the pair is the high half.
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // This key is mixed into every byte after the first.
                    byte key = (byte) 60;
                    // The first byte uses its own constant instead of the key and seeds the chain.
                    byte current = (byte) (bytes[0] ^ 0x55);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        // Each output byte is the previous output XOR this input XOR the key, so
                        // bytes must be decoded strictly in order.
                        current = (byte) (current ^ bytes[index] ^ key);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onError(Exception exc) {
                // A transport error ends the spinner in the failed state; the list is left
                // unchanged.
                binding.srl.finishRefresh(false);
            }
        });
    }

    public static void onLoadMore(VxatAppFragment vxatAppFragment, FragmentVxatAppBinding fragmentVxatAppBinding, RefreshLayout refreshLayout) {
        vxatAppFragment.loadMoreList(fragmentVxatAppBinding, refreshLayout);
    }

    private void loadMoreList(final FragmentVxatAppBinding binding, final RefreshLayout layout) {
        // The page advances before the request, so the URL asks for the next page.
        this.pageIndex++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 34) + this.string + stringDecrypt("", 34) + this.pageIndex;
        request.send().enqueue(new BodyReader(2) {
            @Override
            @SuppressLint({"SimpleDateFormat"})
            public final void onSuccess(Object o) {
                String str = (String) o;
                try {
                    // Only this response's rows are collected here, which lets the insert range
                    // below be computed from its size.
                    VxatAppFragment.getMorelistmap(VxatAppFragment.this).clear();
                    String[] split = Utils.extractBetween(Utils.extractBetween(str, decodeString(""), decodeString("")), decodeString(""), "").split(decodeString(""));
                    if (split.length != 0) {
                        for (String str2 : split) {
                            HashMap hashMap = new HashMap();
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            hashMap.put(decodeString(""), Utils.extractBetween(str2, decodeString(""), decodeString("")) + decodeString("") + Utils.extractBetween(str2, decodeString(""), decodeString("")));
                            VxatAppFragment.getMorelistmap(VxatAppFragment.this).add(hashMap);
                        }
                        // New rows go at the end of the list the adapter already holds.
                        VxatAppFragment.getListmap(VxatAppFragment.this).addAll(VxatAppFragment.getMorelistmap(VxatAppFragment.this));
                        // The cache grows to cover every row, matching the large cache set at
                        // startup.
                        binding.rv.setItemViewCacheSize(VxatAppFragment.getListmap(VxatAppFragment.this).size());
                        // If no refresh has installed an adapter yet, this throws
                        // NullPointerException, which the catch below turns into a failed
                        // load-more.
                        Objects.requireNonNull(binding.rv.getAdapter());
                        // The range starts at total minus new rows; with 20 rows and 10 new, total
                        // 30, the insert is at 20 with count 10.
                        binding.rv.getAdapter().notifyItemRangeInserted(VxatAppFragment.getListmap(VxatAppFragment.this).size() - VxatAppFragment.getMorelistmap(VxatAppFragment.this).size(), VxatAppFragment.getMorelistmap(VxatAppFragment.this).size());
                    }
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    // Parse problems end load-more in the failed state; rows already appended
                    // stay.
                    binding.srl.finishLoadMore(false);
                }
            }

            // Decodes a hex-encoded, XOR-chained string.
            public static String decodeString(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same scheme as the refresh decoder but with different key and first-byte
                    // constants, so the two are not interchangeable.
                    byte key = (byte) 27;
                    byte current = (byte) (bytes[0] ^ 0x60);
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

            @Override
            public final void onError(Exception exc) {
                // A transport error ends load-more in the failed state; `pageIndex` keeps its
                // incremented value.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    // Decodes a hex-encoded, XOR-chained string; the key is derived from the given number.
    public static String stringDecrypt(String s, int seed) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key comes from the seed; the callers pass 34, which is 0x22, and 0x22 XOR 0x75
            // gives key 0x57.
            byte key = (byte) (seed ^ 0x75);
            // Here the first byte is XORed with 0x30 before the chain starts.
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

    @Override
    public void lazyLoad() {
        ((FragmentVxatAppBinding) this.binding).srl.autoRefresh();
    }

    /**
     * Static accessors let the anonymous callbacks reach the lists; they return the live list, not
     * a copy.
     */
    public static ArrayList getMorelistmap(VxatAppFragment fragment) {
        return fragment.morelistmap;
    }

    public static ArrayList getListmap(VxatAppFragment fragment) {
        return fragment.listmap;
    }
}
