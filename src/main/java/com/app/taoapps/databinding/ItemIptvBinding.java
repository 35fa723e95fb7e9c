/*
 * Binds an item whose root is a LinearLayoutCompat holding a RecyclerView and a title text.
 * inflate passes the new root to bind, which looks up the list first and then the title, throwing
 * with the first missing id's name. The root is cast only when the binding is constructed, so a
 * root of the wrong type is detected after both children are found.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIptvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  private ItemIptvBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only on request. A true attachToParent
    // with a null parent reaches addView on null.
    View root = inflater.inflate(2131427625, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIptvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checking the list before the title means the list's id is reported when both are absent.
      id = 2131231435;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the first point where the root's type is checked.
      return new ItemIptvBinding((LinearLayoutCompat) rootView, rv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is the decoded prefix followed by the resource name of whichever lookup
    // failed.
    throw new NullPointerException(stringDecrypt("", 83).concat(missingId));
  }

  // Hex-decodes the input and undoes the chained XOR derived from the key.
  public static String stringDecrypt(String encr, int key){
    byte[] encBytes;
    byte[] nxtBytes;
    try{
      char[] code = encr.toCharArray();
      byte[] results = new byte[code.length/2];
      byte[] chars = new byte[results.length];
      for (int i = 0; i < results.length; i++) {
        results[i] = (byte)(("".indexOf(code[i*2])<<4) | "".indexOf(code[i*2+1]));
      }
      encBytes = results;
      nxtBytes = chars;
      nxtBytes[0] = (byte)(encBytes[0] ^ 0x2a);
      for (int i = 1; i < encBytes.length; i++) {
        // Key 83 (0x53) gives a mask of 0x53 ^ 0x14 = 0x47, applied to every byte after the first,
        // which uses only 0x2a.
        nxtBytes[i] = (byte)(encBytes[i] ^ nxtBytes[i - 1] ^ (key ^ 0x14));
      }
      return new String(nxtBytes, "");
    }catch(Exception e){
      // Failures are printed and the method returns an empty string instead of throwing.
      e.printStackTrace();
    }
    return "";
  }
}
