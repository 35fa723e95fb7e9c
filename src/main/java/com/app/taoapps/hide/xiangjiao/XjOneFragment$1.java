/*
 * Handles the result of the request that XjOneFragment.loadHomeData enqueues. On failure it only
 * ends the pull-to-refresh with a failure flag. On success it ends the refresh, animates the
 * content container into view, parses the JSON body into a map, and takes one nested object from
 * it. It then builds six XjOneListAdapter instances from list-valued entries of that object and
 * attaches each one to its list view in the binding. The fragment and binding are fixed at
 * construction and shared by both callbacks.
 */
package com.app.taoapps.hide.xiangjiao;

import android.view.View;

import androidx.activity.result.SharedListener;
import androidx.fragment.app.ItemAndPageListener;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.ActivityCallbackRouter;
import com.app.movie.activity.MovieDispatchListener;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.databinding.FragmentXjOneBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An instance is passed to the request's enqueue call, and its two overrides are the success and
 * failure paths.
 */
public final class XjOneFragment$1 extends BodyReader 
{
  public final XjOneFragment fragment;
  /**
   * Views of the fragment that started the request; every UI change in both callbacks goes through
   * this binding.
   */
  public final FragmentXjOneBinding binding;
  
  @Override
  public final void onFailure(java.lang.Exception e) {
   binding.srl.finishRefresh(false);
  }

  @Override
  public final void onSuccess(java.lang.Object body) {
    String json = (String) body;
    // The refresh is ended before any parsing, so an exception thrown later in this method still
    // leaves the indicator finished.
    binding.srl.finishRefresh(true);
    // Starting a delayed transition before the visibility change lets AutoTransition animate the
    // container appearing and the lists filling in on the next layout pass.
    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
   binding.linear.setVisibility(View.VISIBLE);
    HashMap<String, Object> maps = new Gson().fromJson(json, new XjOneFragment$1$1().getType());
    // Each nested value is written back out with toJson and parsed again with a typed token, which
    // turns Gson's untyped LinkedTreeMap result into the HashMap and ArrayList types the adapters
    // take. The response must hold the nested object and every section key, because a missing
    // value goes through JSON null and comes back as null, and the lists are used without null
    // checks.
    HashMap<String, Object> data = new Gson().fromJson(new Gson().toJson(maps.get(decryptString(""))), new XjOneFragment$1$2().getType());
    // This first section is shown in full, while each section below it is capped at six rows.
    final ArrayList<HashMap<String, Object>> ttList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$3().getType());
    XjOneListAdapter ttadapter = new XjOneListAdapter(ttList);
    ttadapter.setOnItemClickListener(new ActivityCallbackRouter(21,this));
    binding.ttRv.setAdapter(ttadapter);
    
    final ArrayList<HashMap<String, Object>> zxList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$4().getType());
    // Math.min keeps subList in range for short sections: 4 entries give subList(0, 4), and 10
    // give subList(0, 6). Copying into a new ArrayList detaches the rows from the parsed list,
    // since subList returns only a view.
    XjOneListAdapter zxadapter = new XjOneListAdapter(new ArrayList<>(zxList.subList(0, Math.min(6, zxList.size()))));
    zxadapter.setOnItemClickListener(new ItemAndPageListener(18,this));
    binding.zxRv.setAdapter(zxadapter);
    final ArrayList<HashMap<String, Object>> xhList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$5().getType());
    XjOneListAdapter xhadapter = new XjOneListAdapter(new ArrayList<>(xhList.subList(0, Math.min(6, xhList.size()))));
    xhadapter.setOnItemClickListener(new androidx.activity.result.SharedCallback(24,this));
    binding.xhRv.setAdapter(xhadapter);
    final ArrayList<HashMap<String, Object>> tpList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$6().getType());
    XjOneListAdapter tpadapter = new XjOneListAdapter(new ArrayList<>(tpList.subList(0, Math.min(6, tpList.size()))));
    tpadapter.setOnItemClickListener(new SharedListener(20,this));
    binding.tpRv.setAdapter(tpadapter);
    final ArrayList<HashMap<String, Object>> crdmList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$7().getType());
    XjOneListAdapter crdmadapter = new XjOneListAdapter(new ArrayList<>(crdmList.subList(0, Math.min(6, crdmList.size()))));
    crdmadapter.setOnItemClickListener(new MovieDispatchListener(19,this));
    binding.crdmRv.setAdapter(crdmadapter);
    final ArrayList<HashMap<String, Object>> rmlList = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new XjOneFragment$1$8().getType());
    XjOneListAdapter rmadapter = new XjOneListAdapter(new ArrayList<>(rmlList.subList(0, Math.min(6, rmlList.size()))));
    rmadapter.setOnItemClickListener(new SwitchingListener(20,this));
    binding.rmRv.setAdapter(rmadapter);
  }
  
  public XjOneFragment$1(XjOneFragment fragment,FragmentXjOneBinding binding) {
    super(2);
    this.fragment = fragment;
    this.binding = binding;
  }
  
  // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key.
  public static String decryptString(String value) {
    try {
        // Two characters make one byte, so an odd-length input drops its last character: 7
        // characters give 3 bytes.
        int len = value.length() / 2;
        char[] chars = value.toCharArray();
        byte[] result = new byte[len];
        for (int i = 0; i < result.length; i++) {
            // Each pair is read as a high nibble and a low nibble by looking up each character's
            // position in the alphabet string.
            result[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])); 
        }
        byte key = (byte) ('\f');
        // The first byte is unmasked with 0x50 alone, and each later byte is XORed with the byte
        // decoded before it and with the key 0x0C. For example, encoded bytes 0x51 and 0x0D give
        // 0x01, then 0x0D ^ 0x01 ^ 0x0C = 0x00.
        byte prevKey = (byte) (result[0] ^ 0x50);
        result[0] = prevKey;
        for (int i = 1; i < result.length; i++) {
            // Chaining on the decoded byte means that one altered input byte shifts every byte
            // after it by the same XOR difference.
            prevKey = (byte) (result[i] ^ prevKey ^ key);
            result[i] = prevKey;
        }
        return new String(result, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
  }
}
