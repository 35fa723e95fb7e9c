/*
 * Shows a paged list of rows fetched over HTTP inside a pull-to-refresh layout. onInitView reads
 * the base url and a query value from the fragment arguments, wires the refresh and load-more
 * listeners, and starts one refresh. refreshFirstPage resets page to 1 and installs a new adapter
 * over listmap. loadNextPage increments page and appends to that same listmap, notifying only the
 * inserted range. Load-more therefore needs an earlier successful refresh to have set the adapter;
 * otherwise requireNonNull throws and the catch ends load-more as failed.
 */
package com.app.taoapps.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentShixinVideoBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShixinVideoFragment extends BaseFragment<FragmentShixinVideoBinding> {
    /** The response callback that the shared item-click dispatcher takes as its target. */
    public abstract static class AnonymousClass2 extends BodyReader {
        /**
         * Set once in the constructor to the fragment that created the callback, and never
         * reassigned.
         */
        public final ShixinVideoFragment outer;

        public AnonymousClass2(ShixinVideoFragment outer) {
            super(2);
            this.outer = outer;
        }

        // Hands the encoded text back unchanged.
        public static String decode(String str) {
            return str;
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from s
    public static String stringDecrypt(String b,int s) {
        try {
            int keyMask = 0x51;
            // Two input characters make one byte, so a 6-character input gives 3 bytes and an odd
            // trailing character is ignored.
            int dataLen = b.length() / 2;
            char[] chars = b.toCharArray();
            byte[] bytes = new byte[dataLen];
            for(int i = 0; i < dataLen; i++){
                int pos = i * 2;
                int a = ( "".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]);
                bytes[i] = (byte) a;
            }
            // Each later byte is unmasked with the already-decoded previous byte and keyMask ^ s,
            // so decoding has to run front to back.
            bytes[0] ^= 0x2d;
            for(int j = 1; j < dataLen; j++){
                bytes[j] ^= bytes[j - 1] ^ (keyMask ^ s);
            }
            return new String(bytes,"");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    private String url;
    private String string;
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentShixinVideoBinding binding, FragmentActivity activity) {

        // Keeps up to 9999 off-screen rows cached, so rows that scroll away are held rather than
        // rebound.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments, url and string stay null and are concatenated as the text "null" into
        // request urls.
        if (getArguments()!=null){
            url = getArguments().getString(stringDecrypt("",84));
            string = getArguments().getString(stringDecrypt("",84));

        }

        binding.srl.setOnRefreshListener(refreshLayout -> refreshFirstPage(binding,refreshLayout));

        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding,refreshLayout));
//刷新一次数据
        binding.srl.autoRefresh(0);
    }
    /**
     * The adapter is built on this same list object, so rows appended by loadNextPage appear once
     * the range is notified.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest page, and its size gives the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private void refreshFirstPage(FragmentShixinVideoBinding binding, RefreshLayout refreshLayout){
//加载第一页数据的代码
        page = 1;
        HttpRequest request = new HttpRequest();
        // Builds url, a fixed part, the query value, another fixed part and the page number, so
        // the first request ends in "1".
        request.url = url + stringDecrypt("",84) +string+stringDecrypt("",84)+page;
        request.getCall().execute(new AnonymousClass2(ShixinVideoFragment.this) {
            @Override
            public void onSuccess(Object result) {
                String data = (String) result;
                try {
                    Gson gson = new Gson();
                    HashMap<String, Object> map = gson.fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // Turning the value back into JSON and parsing it again turns Gson's generic
                    // result into an ArrayList of HashMaps.
                    listmap = gson.fromJson(gson.toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Each refresh replaces the adapter, so rows from earlier pages are dropped
                    // along with the page count.
                    ShixinVideoListAdapter adapter = new ShixinVideoListAdapter(listmap);
                    // Item clicks are routed through ActivityCallbackRouter, with this callback as
                    // its target.
                    adapter.setOnItemClickListener(new ActivityCallbackRouter(16,this));
                    binding.rv.setAdapter(adapter);
                    // A JSON syntax or null error ends the refresh as failed instead.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On a network failure, page stays at 1 and the current list is kept.
                binding.getRoot().finishRefresh(false);
            }

            // Uses the same chained scheme with fixed key 67 and a first-byte mask of 6.
            public static String decryptString(String bs2)
            {
                try
                {
                    int i_s2 = bs2.length()/2;
                    char[] charArray = bs2.toCharArray();
                    byte bs1[] = new byte[i_s2];
                    for(int i = 0; i < i_s2;i++)
                    {
                        int pos = i * 2;
                        byte z = (byte) (( "".indexOf(charArray[pos]) << 4) | "".indexOf(charArray[pos + 1]));
                        bs1[i] = z;
                    }
                    byte mKey = (byte) 67;
                    bs1[0] = (byte) (bs1[0]  ^ 6);
                    for(int i = 1; i < i_s2;i++)
                    {
                        bs1[i] = (byte) (bs1[i]  ^ bs1[i - 1] ^ mKey);
                    }
                    return new String(bs1,"");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return "";
            }

        });

    }
    /**
     * Public entry point that runs the same path as a pull-up gesture.
     */
    public void loadMore(FragmentShixinVideoBinding binding, RefreshLayout refreshLayout) {
        loadNextPage(binding, refreshLayout);
    }

    private int page = 1;
    private void loadNextPage(FragmentShixinVideoBinding binding, RefreshLayout refreshLayout){
//加载下一页的代码
        page += 1;
        HttpRequest request = new HttpRequest();
        request.url = url + stringDecrypt("",84) +string+stringDecrypt("",84)+page;
        // Unlike the first-page request, this one also sends a header holding the WebView default
        // user agent.
        request.setHeader(stringDecrypt("",84), WebSettings.getDefaultUserAgent(context));

        request.getCall().execute(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String data = (String) result;
                try {
                    morelistmap.clear();
                    Gson gson = new Gson();
                    HashMap<String, Object> map = gson.fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
                    morelistmap = gson.fromJson(gson.toJson(map.get(decryptMapKey())), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    listmap.addAll(morelistmap);
                    // The range starts at the old size: 20 rows plus 10 new gives size 30, so
                    // positions 20 to 29 are notified.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    binding.getRoot().finishLoadMore(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishLoadMore(false);
                }
            }
            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                page -= 1;
            }

            public static String decryptMapKey()
            {
                try
                {
                    // Decodes a fixed 8-character source into 4 bytes with key 106 and a
                    // first-byte mask of 0x6d.
                    int i_s2 = 4;
                    char[] charArray = "".toCharArray();
                    byte bs1[] = new byte[i_s2];
                    for(int i = 0; i < i_s2;i++)
                    {
                        int pos = i * 2;
                        byte z = (byte) (( "".indexOf(charArray[pos]) << 4) | "".indexOf(charArray[pos + 1]));
                        bs1[i] = z;
                    }
                    byte mKey = (byte) 106;
                    bs1[0] = (byte) (bs1[0]  ^ 0x6d);
                    for(int i = 1; i < i_s2;i++)
                    {
                        bs1[i] = (byte) (bs1[i]  ^ bs1[i - 1] ^ mKey);
                    }
                    return new String(bs1,"");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return "";
            }
        });
    }
    @Override
    public void lazyLoad() {

    }

    public void  refresh (String string){
        // Replaces the query value, then reruns the first-page load, which drops the rows loaded
        // so far.
        this.string = string;
        binding.srl.autoRefresh(0);
    }
}
