/*
 * Wraps the item_home_1 layout, whose root is a LinearLayoutCompat, in a holder that exposes its
 * one RecyclerView. Both inflate overloads end in bind, which can also be called on a view built
 * elsewhere. bind finds the child once, and the holder keeps the references. If the child is
 * absent, bind throws a NullPointerException whose message ends with the missing id's resource
 * name, after a prefix from stringDecrypt.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id among the views below the root, so it is set whenever a holder exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemHome1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_1, parent, false);
    // Inflation never attaches. A true flag adds the root by hand, and it needs a non-null parent
    // or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemHome1Binding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",121).concat(missingId));
  }
  /**
   * Reads hexString as pairs of characters, and each character's index in KEY gives one nibble. It
   * then undoes a chained XOR: byte 0 is XORed with a fixed constant, and each later byte with the
   * previous result and a mask built from key. The bytes are decoded with the charset named by
   * KEY. Any exception is printed and yields an empty string.
   */
  public static String stringDecrypt(String hexString, int key) {
    try {
      String KEY = "";
      int length = hexString.length() / 2;
      char[] charArray = hexString.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        bytes[i] = (byte) (KEY.indexOf(charArray[pos]) << 4 | KEY.indexOf(charArray[pos + 1]));
      }
      byte mask = (byte) (key ^ 0x58);
      byte prev = bytes[0] = (byte) (bytes[0] ^ 0x1b);
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ bytes[i] ^ mask);
        bytes[i] = prev;
      }
      return new String(bytes, KEY);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

}
