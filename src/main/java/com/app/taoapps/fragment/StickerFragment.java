/*
 * Fills a two-column staggered grid with sticker entries fetched over HTTP, paging through them
 * with the pull-to-refresh layout. lazyLoad only starts an automatic refresh, so onInitView must
 * already have registered the listeners that send refresh to loadFirstPage and load-more to
 * loadNextPage. Both loaders share pageOffset and listmap. The first page resets the offset and
 * installs a fresh adapter over listmap, and later pages append to that same list and announce the
 * inserted range. Each request ends with finishRefresh or finishLoadMore, so the layout's
 * indicator stops whether the load worked or failed.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.StickerAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {
    
    private HashMap<String , Object> map = new HashMap<>();
    /**
     * Rows shown by the grid; the first page replaces this list and later pages are appended to
     * it.
     */
    private ArrayList<HashMap<String , Object>> listmap = new ArrayList<>();
    /**
     * Rows of the latest next-page response, kept only long enough to append them and work out the
     * inserted range.
     */
    private ArrayList<HashMap<String , Object>> listmap1 = new ArrayList<>();
    
    /**
     * Offset sent in the request URL; reset to 0 on refresh and advanced by 100 for each
     * load-more.
     */
    private int pageOffset = 0;
    private String single;
    
    
    
    public StickerFragment() { // the system restores a shown fragment with this
        this("");
    }

    /**
     * The given string becomes the last part of every request URL.
     */
    public StickerFragment(String types) {
        this.single = types;
    }
    
    
    
    
    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }
    
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached, so they are not rebound when scrolled
        // back into view.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(layout -> loadFirstPage(binding, layout));
        binding.srl.setOnLoadMoreListener(layout -> loadNextPage(binding, layout));
    }
    
    
    public void loadFirstPage(FragmentWallBinding binding, RefreshLayout recent2) {
        // Refresh always restarts from offset 0, so the new list replaces the old one instead of
        // extending it.
        pageOffset = 0;
        HttpRequest r = new HttpRequest();
        r.url = stringDecrypt("" , 2) + pageOffset + stringDecrypt("" , 2) + single;
        r.addHeader(stringDecrypt("" , 2) , stringDecrypt("" , 2));
        r.build().enqueue(new BodyReader(2) {
            
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onSuccess(Object r) {
                String v = (String) r;
                try {
                    // Malformed JSON throws JsonSyntaxException, which is caught below and ends
                    // the refresh as failed.
                    listmap = new Gson().fromJson(v, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter and layout manager are installed on every refresh, so the
                    // previous rows' views are dropped.
                    BaseAdapter adapter = new StickerAdapter(listmap);
                    adapter.setOnItemClickListener((p1, p2, p3) -> {
                        
                    });
                    StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // GAP_HANDLING_NONE stops the staggered layout from moving items between
                    // columns to fill gaps.
                    layout.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.rv.addOnScrollListener(new StaggeredScrollListener(layout));
                    binding.rv.setLayoutManager(layout);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException n) {
                    n.printStackTrace();
                    binding.srl.finishRefresh(false);
                }
            }
            
            @Override
            public void onError(Exception p1) {
                binding.srl.finishRefresh(false);
            }
            
        });
    }
    
    
    private void loadNextPage(FragmentWallBinding binding, RefreshLayout recent2) {
        // The offset advances before the request is sent, by 100 per page, so after two load-mores
        // it is 200.
        pageOffset += 100;
        HttpRequest r = new HttpRequest();
        r.url = stringDecrypt("" , 2) + pageOffset + stringDecrypt("" , 2) + single;
        r.addHeader(stringDecrypt("" , 2) , stringDecrypt("" , 2));
        r.build().enqueue(new BodyReader(2) {
            
            @Override
            public void onSuccess(Object r) {
                String v = (String) r;
                try {
                    listmap1 = new Gson().fromJson(v, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The adapter built in loadFirstPage shows listmap, so appending here is what
                    // adds the rows on screen.
                    listmap.addAll(listmap1);
                    // Worked example: with 100 rows shown and 37 received, listmap grows to 137
                    // and the range starts at 137 - 37 = 100 with a count of 37. A null response
                    // makes addAll throw NullPointerException, which is caught below as a failed
                    // load.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    binding.srl.finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException n) {
                    n.printStackTrace();
                    binding.srl.finishLoadMore(false);
                }
            }
            
            @Override
            public void onError(Exception p1) {
                binding.srl.finishLoadMore(false);
            }
            
        });
    }
    
    
    // Decodes an encoded string constant.
    public static String stringDecrypt(String str, int key) {
        // Reads the input two characters at a time and turns each character's position in a lookup
        // string into four bits, high nibble first. An odd trailing character is dropped, so 7
        // characters give 3 bytes. Any exception prints its stack trace and yields an empty
        // string.
        try {
            final int length = str.length() / 2;
            final char[] charArray = str.toCharArray();
            final String sb = "";
            final byte[] array = new byte[length];
            for (int i = 0; i < length; i++) {
                final int index = i * 2;
                array[i] = (byte) (sb.indexOf(charArray[index + 1]) | sb.indexOf(charArray[index]) << 4);
            }
            // The first byte is XORed with a fixed constant. Each later output is the previous
            // output XOR the input byte XOR this key-derived byte. These constants differ from the
            // other fragments' copies, so the same input decodes differently there.
            byte b = (byte) (key ^ 0x33);
            array[0] ^= 0x31;
            byte b2 = array[0];
            for (int j = 1; j < length; j++) {
                b2 ^= array[j] ^ b;
                array[j] = b2;
            }
            // The bytes become text using the charset named here; an unknown name throws, and the
            // catch handles it.
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
