/*
 * Binds rows of string-keyed maps from the home response to one item layout: a title, an optional
 * position badge and an image loaded by Glide. Every row has the same view type, so all rows use
 * the same binding class. The map keys are decoded with stringDecrypt each time a row is bound.
 */
package com.app.taoapps.hide.xiangjiao;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class XjOneListAdapter extends BaseAdapter<HashMap<String, Object>> {
  
  public XjOneListAdapter(ArrayList<HashMap<String, Object>> data) {
    super(data);
  }
  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    // Returning 0 for every item keeps a single view type, so any row view can be reused for any
    // item.
    return 0;
  }
  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemVideoBinding.class;
  }
  
  @Override
  @SuppressLint("")
  public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
    ItemVideoBinding b = (ItemVideoBinding)binding;
    // String.valueOf turns a missing value into the text "null" instead of throwing.
    b.text.setText(String.valueOf(item.get(stringDecrypt("",5))));
    // The else branch hides the badge so a reused row never keeps the badge of a previous item.
    if (item.containsKey(stringDecrypt("",5))){
      b.position.setVisibility(View.VISIBLE);
      b.position.setText(String.valueOf(item.get(stringDecrypt("",5))));
    }else{
      b.position.setVisibility(View.GONE);
    }
    // Integer.MIN_VALUE is Glide's original-size value, so the source is requested at its own size
    // rather than the view's; IMMEDIATE puts these loads ahead of normal-priority ones.
    androidx.constraintlayout.core.motion.key.FadeInLoads.withCrossFade(300, true,
        Glide.with(context).load(String.valueOf(item.get(stringDecrypt("",5)))).centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
        .into(b.image);
  }
  // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from k.
  public static String stringDecrypt(String str, int k) {
    try {
        int len = str.length() / 2;
        char[] s = str.toCharArray();
        byte[] result = new byte[len];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (("".indexOf(s[i * 2]) << 4) | "".indexOf(s[i * 2 + 1])); 
        }
        // The key is k ^ 0x25, so 5 gives 0x20.
        byte key = (byte) (k ^ 0x25);
        // Only the first byte is unmasked with 0x5f, and later bytes chain through the byte
        // decoded before them. For example, 0x60 and 0x20 with k = 5 give 0x3f, then 0x20 ^ 0x3f ^
        // 0x20 = 0x3f.
        byte prevKey = (byte) (result[0] ^ 0x5f);
        result[0] = prevKey;
        for (int i = 1; i < result.length; i++) {
            byte currentByte = result[i];
            prevKey = (byte) (currentByte ^ prevKey ^ key);
            result[i] = prevKey;
        }
        return new String(result, "");
    } catch (Exception e) {
        // Any exception is printed and swallowed, so binding a row never fails because of a
        // decoding error.
        e.printStackTrace();
        return "";
    }
  }
}
