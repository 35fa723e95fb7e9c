/*
 * Shows six sections of items and loads them over HTTP. lazyLoad starts a pull-to-refresh with no
 * delay. The refresh listener set in onInitView reaches dispatchRefresh and then loadHomeData,
 * which enqueues a request whose XjOneFragment$1 callback fills the section lists. Each section's
 * go button gets its own listener that reaches one of six private handlers through the static
 * dispatch methods. All six handlers are identical and open XjCategoryActivity.
 */
package com.app.taoapps.hide.xiangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.music.fragment.CallbackDispatcher;
import com.app.taoapps.activity.ViewClickDispatcher;
import com.app.taoapps.activity.ClickDispatcher2;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.FragmentXjOneBinding;
import com.app.taoapps.fragment.MultiClickListener;
import com.app.taoapps.fragment.BackClickListener;
import com.app.taoapps.hide.wowoshequ.ObjectClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class XjOneFragment extends BaseFragment<FragmentXjOneBinding> {
  
  @Override
  public void lazyLoad() {
    // autoRefresh shows the refresh header and fires the refresh listener, so the first load takes
    // the same path as a pull gesture; 0 is the delay before it starts.
    binding.srl.autoRefresh(0);
  }
  
  @Override
  public void onInitView(Bundle bundle, FragmentXjOneBinding binding, FragmentActivity activity) {
    // Six different listener objects are each built with an integer and this fragment; because the
    // six handlers are identical, the button pressed does not change which screen opens.
    binding.ttGo.setOnClickListener(new BackClickListener(5,this));
    binding.zxGo.setOnClickListener(new com.app.taoapps.hide.chiguawang.ViewClickDispatcher(2,this));
    binding.xhGo.setOnClickListener(new MultiClickListener(3,this));
    binding.tpGo.setOnClickListener(new ClickDispatcher2(7,this));
    binding.crdmGo.setOnClickListener(new ObjectClickListener(2,this));
    binding.rmGo.setOnClickListener(new ViewClickDispatcher(4,this));
    // The binding is passed along so the refresh path can hand it to loadHomeData and then on to
    // the response callback.
    binding.srl.setOnRefreshListener(new CallbackDispatcher(3,this,binding));
  }
  
  private void onCategoryClick0(View v) {
    // The Intent carries no extras, so the opened activity receives no section information from
    // here.
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void onCategoryClick1(View v) {
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void onCategoryClick2(View v) {
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void onCategoryClick3(View v) {
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void onCategoryClick4(View v) {
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void onCategoryClick5(View v) {
    startActivity(new Intent(context, XjCategoryActivity.class));
  }
  
  private void loadHomeData(FragmentXjOneBinding binding, RefreshLayout layout) {
    // A new request and a new callback are built on each refresh, and each callback holds the
    // binding passed in.
    HttpRequest httpRequestget=new HttpRequest();
    // Inside stringDecrypt, 72 becomes the key 73 (0x48 ^ 1 = 0x49).
    httpRequestget.url = stringDecrypt("",72);
    // Results arrive in XjOneFragment$1, which ends the refresh whether the request succeeds or
    // fails.
    httpRequestget.build().enqueue(new XjOneFragment$1(this, binding));
  }
  
  // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from k.
  public static String stringDecrypt(String s, int k) {
    try {
        // Two characters make one byte, so a trailing odd character is ignored: 9 characters give
        // 4 bytes.
        int len = s.length() / 2;
        char[] str = s.toCharArray();
        byte[] result = new byte[len];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (("".indexOf(str[i * 2]) << 4) | "".indexOf(str[i * 2 + 1]));
        }
        // The key is k ^ 1, so 72 gives 73 and 5 gives 4.
        byte defaultKey = (byte) (k ^ 1);
        // Only the first byte is unmasked with 0x7d, and each later byte uses the byte decoded
        // before it plus the key. For example, bytes 0x7e and 0x4a with k = 72 give 0x03, then
        // 0x4a ^ 0x03 ^ 0x49 = 0x00.
        byte prevKey = (byte) (result[0] ^ 0x7d);
        result[0] = prevKey;
        for (int i = 1; i < result.length; i++) {
            byte currentByte = result[i];
            prevKey = (byte) (currentByte ^ prevKey ^ defaultKey);
            result[i] = prevKey;
        }
        return new String(result, "");
    } catch (Exception e) {
        // Decoding failures are printed and swallowed, so the caller gets a string back instead of
        // an exception.
        e.printStackTrace();
        return "";
    }
  }
  
  // Entry points called by the listener objects registered in onInitView.
  public static void dispatchCategoryClick1(XjOneFragment fragment, View view) {
    fragment.onCategoryClick1(view);
  }
  
  public static void dispatchRefresh(XjOneFragment fragment, FragmentXjOneBinding binding, SmartRefreshLayout layout) {
    fragment.loadHomeData(binding, layout);
  }
  
  public static void dispatchCategoryClick0(XjOneFragment fragment, View view) {
    fragment.onCategoryClick0(view);
  }
  
  public static void dispatchCategoryClick4(XjOneFragment fragment, View view) {
    fragment.onCategoryClick4(view);
  }
  
  public static void dispatchCategoryClick3(XjOneFragment fragment, View view) {
    fragment.onCategoryClick3(view);
  }
  
  public static void dispatchCategoryClick5(XjOneFragment fragment, View view) {
    fragment.onCategoryClick5(view);
  }
  
  public static void dispatchCategoryClick2(XjOneFragment fragment, View view) {
    fragment.onCategoryClick2(view);
  }
}
