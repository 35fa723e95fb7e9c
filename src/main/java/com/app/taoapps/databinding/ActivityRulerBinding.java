/*
 * Binds a CoordinatorLayout-rooted layout to its ruler widget, a slider and a text view. inflate
 * creates the tree and passes it to bind. bind looks up the three children in order and fails with
 * the resource name of the first one it cannot find. stringDecrypt produces the prefix of that
 * failure message.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.widget.RulerView;
import com.google.android.material.slider.Slider;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Reached only from bind once all three lookups succeed, so no field is ever null.
   */
  private ActivityRulerBinding(@NonNull CoordinatorLayout rootView, @NonNull RulerView rulerView,
      @NonNull Slider seekbar, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added manually afterwards, so attachToParent true
    // with a null parent is not allowed.
    View root = inflater.inflate(2131427469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted id, so after a break it identifies the view that
    // was missing.
    missingId: {
      id = 2131231434;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = 2131231470;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The constant comes from a library's R class; the lookup succeeds only if a child in this
      // layout carries that same id value.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityRulerBinding((CoordinatorLayout) rootView, rulerView, seekbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 8).concat(missingId));
  }

  // Decodes a hex string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String str ,int key){
    try{
      int len = str.length()/2;
      char[] buffer = str.toCharArray();
      byte[] data = new byte[len];
      for (int i=0;i<len;i++){
        data[i] = (byte) ((("".indexOf(buffer[i*2])<<4)|"".indexOf(buffer[i*2+1])));
      }
      // For the key 8 used in bind, local is 125 XOR 8 = 117.
      byte local = (byte) (125^key);
      byte pre =  data[0];
      // The first byte has no predecessor, so it is only XORed with a fixed value and then seeds
      // the chain.
      pre ^= 40;
      data[0] = pre;
      for (int i=1;i<len;i++){
        data[i] = (byte) (pre^data[i]^local);
        pre = data[i];
      }

      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
      return "";
    }
  }
}
