/*
 * Wraps a layout whose only referenced view is its CoordinatorLayout root. inflate builds the tree
 * from R.layout.activity_screen and bind wraps the root without looking up any children.
 * stringDecrypt supplies the message thrown when bind receives null.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityScreenBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 29));
    }

    // Throws ClassCastException if the layout's root is a different view type.
    return new ActivityScreenBinding((CoordinatorLayout) rootView);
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
      // For the key 29 passed from bind, local is 115 XOR 29 = 110.
      byte local = (byte) (115^key);
      byte pre =  data[0];
      pre ^= 11;
      data[0] = pre;
      for (int i=1;i<len;i++){
        // Chaining on the previous decoded byte means the bytes must be processed in order from
        // index 1 upward.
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
