/*
 * Shows a paged list of items fetched over HTTP in a RecyclerView with pull-to-refresh and
 * load-more. A refresh resets the page counter, replaces the list and sets a new adapter. A
 * load-more advances the counter, appends to the same list and notifies the adapter already
 * attached of the inserted range. Each response is unwrapped through two nested map levels, with
 * keys from the decoders, before the item array is read. A first-page load must have set an
 * adapter before a next page can be appended.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjListBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class XjListFragment extends BaseFragment<FragmentXjListBinding> {

  
  /**
   * One-based index of the page last requested, reset to 1 by a refresh and advanced before each
   * load-more.
   */
  int pageNumber = 1;
  /**
   * Value read from the fragment arguments and inserted into every request URL; it stays empty
   * when no arguments are set.
   */
  String id = "";
  
  
  @Override
  public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity ctx) {
    
    
    // A large cache lets bound item views be kept instead of rebound when scrolled back into view.
    binding.rv.setItemViewCacheSize(9999);
    
    if (getArguments() != null) id = getArguments().getString(stringDecrypt("", 0x39));
    
    // Both listeners ignore the layout passed to them; the loaders work on the binding directly.
    binding.srl.setOnRefreshListener(v -> {
      
      loadFirstPage(v);
      
    });
    
    binding.srl.setOnLoadMoreListener(vc -> {
      
      loadNextPage(vc);
      
    });
    
    // Starts a refresh at once, so page 1 is requested as soon as the view is set up.
    binding.srl.autoRefresh(0);
    
  }
  
  /**
   * Lets outside code reload page 1 of a given fragment; the callback is passed through but not
   * used.
   */
  public static void refreshFirstPage(XjListFragment fragment, RefreshLayout callback) {
    fragment.loadFirstPage(callback);
  }

  private void loadFirstPage(RefreshLayout callback) {
    
    pageNumber = 1;
    getList(pageNumber);
    
  }
  
  /**
   * The counter is advanced before the request, so after pages 1 and 2 the next call asks for page
   * 3.
   */
  private void loadNextPage(RefreshLayout callback) {
    
    pageNumber++;
    getMoreList(pageNumber);
    
  }
  
  
  
  
  /**
   * Items currently shown; replaced by each first-page load and extended by each next-page load.
   */
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
  @Override
  public void lazyLoad(){
  }
  
  
  /**
   * On success, rebuilds the whole list and attaches a new adapter; on failure, only ends the
   * refresh indicator.
   */
  private void getList(int page){
    
    
    HttpRequest item = new HttpRequest();
    
    // The current time is appended last, so each request URL differs from the one before.
    item.url = stringDecrypt("", 0x39) + id + stringDecrypt("", 0x39) + page + stringDecrypt("", 0x39) + System.currentTimeMillis();
    item.execute().enqueue(new BodyReader(2) {
        @Override
        public final void onSuccess(Object o) {
          
          String result = (String) o;
          
          // Ending the refresh first means the spinner stops even if parsing below throws.
          binding.srl.finishRefresh(true);
          
          TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
          
          HashMap<String, Object> data = new Gson().fromJson(result, new XjListFragment$1$1().getType());
          
          
          // The outer value is serialised back to JSON and parsed again, turning Gson's generic
          // object into a typed map.
          HashMap<String, Object> outputwrap = new Gson().fromJson(new Gson().toJson(data.get(decodeListKey(""))), new XjListFragment$1$2().getType());
          
          // The inner map's value under the decoded key is the item array.
          listmap = new Gson().fromJson(new Gson().toJson(outputwrap.get(decodeListKey(""))), new XjListFragment$1$3().getType());
          BaseAdapter adapter = new XjOneListAdapter(listmap);
          // The click handler is registered before the adapter is attached.
          adapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(23, new XjListFragment$2(XjListFragment.this)));
          
          binding.rv.setAdapter(adapter);
          
        }
      
      // Decodes a hex-encoded, XOR-chained response key.
      public String decodeListKey(String encoded) {
        try {
          // Each pair of hex characters gives one byte, so 6 characters yield 3 bytes and an odd
          // trailing character is ignored.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
            int pos = index * 2;
            int high = "".indexOf(chars[pos]) << 4;
            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
          }
          byte xorKey = (byte) 46;
          // The first byte is unmasked with its own constant; each later byte is XORed with the
          // previous decoded byte and the chain key, so each output byte depends on all before it.
          byte current = (byte) (bytes[0] ^ 0x40);
          bytes[0] = current;
          for (int index = 1; index < length; index++) {
            current = (byte) (current ^ bytes[index] ^ xorKey);
            bytes[index] = current;
          }
          return new String(bytes, "");
        } catch (Exception e) {
          // Any failure, such as input too short to give a first byte, is printed and yields an
          // empty string.
          e.printStackTrace();
          return "";
        }
      }
      
      @Override
      public final void onFailure(Exception error) {
        // The current list and adapter stay as they were.
        binding.srl.finishRefresh(false);
      }
    });
    
    
    
  }
  
  
  
  
  /**
   * Holds only the items of the latest next page, kept to work out where they were inserted.
   */
  private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
  private void getMoreList(int page){
    
    
    HttpRequest item = new HttpRequest();
    
    item.url = stringDecrypt("", 0x39) + id + stringDecrypt("", 0x39) + page + stringDecrypt("", 0x39) + System.currentTimeMillis();
    item.execute().enqueue(new BodyReader(2) {
        @Override
        public final void onSuccess(Object o) {
          
          String result = (String) o;
          
          // Ending the load-more first means its indicator stops even if parsing below throws.
          binding.srl.finishLoadMore(true);
          
          TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
          
          HashMap<String, Object> data = new Gson().fromJson(result, new XjListFragment$2$1().getType());
          
          
          HashMap<String, Object> outputwrap = new Gson().fromJson(new Gson().toJson(data.get(decodeMoreKey(""))), new XjListFragment$2$2().getType());
          
          listmap1 = new Gson().fromJson(new Gson().toJson(outputwrap.get(decodeMoreKey(""))), new XjListFragment$2$3().getType());
          // If the list grows from 20 to 30 items, the insert starts at 30 - 10 = 20 with a count
          // of 10.
          listmap.addAll(listmap1);
          RecyclerView.Adapter rvadapter = binding.rv.getAdapter();
          // requireNonNull throws if no first-page load has attached an adapter yet.
          Objects.requireNonNull(rvadapter).notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());
          
        }
      
      // Decodes a hex-encoded, XOR-chained response key.
      public String decodeMoreKey(String encoded) {
        try {
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
            int pos = index * 2;
            int high = "".indexOf(chars[pos]) << 4;
            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
          }
          // Same scheme as decodeListKey, with a different first-byte mask and chain key.
          byte xorKey = (byte) 72;
          byte current = (byte) (bytes[0] ^ 0x77);
          bytes[0] = current;
          for (int index = 1; index < length; index++) {
            current = (byte) (current ^ bytes[index] ^ xorKey);
            bytes[index] = current;
          }
          return new String(bytes, "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
      
      @Override
      public final void onFailure(Exception error) {
        binding.srl.finishLoadMore(false);
      }
    });
    
    
    
  }
  
  
  // Decodes a hex-encoded, XOR-chained string.
  public static String stringDecrypt(String encoded, int key) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Here the chain key comes from the caller's key, so 0x39 ^ 0x30 gives 0x09.
      byte xorKey = (byte) (key ^ 0x30);
      byte current = (byte) (bytes[0] ^ 0x6a);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        current = (byte) (current ^ bytes[index] ^ xorKey);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
  
  
}
