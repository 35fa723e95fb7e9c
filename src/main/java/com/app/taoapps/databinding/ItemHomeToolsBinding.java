/*
 * Wraps the item_home_tools layout in a holder for its MaterialCardView root, a description text
 * view and an image view. The cardview field and getRoot return the same root object. Both inflate
 * overloads end in bind after optionally attaching the root. bind resolves the two children,
 * throwing a NullPointerException with the missing id's resource name if either is absent.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView descriptionTextview;

  @NonNull
  public final AppCompatImageView imageview1;

  private ItemHomeToolsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView descriptionTextview,
      @NonNull AppCompatImageView imageview1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descriptionTextview = descriptionTextview;
    this.imageview1 = imageview1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root doubles as cardview, so only the two children need lookups. The cast fails with
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // description_textview is checked first, so it is the one reported when both are missing.
      id = R.id.description_textview;
      AppCompatTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      return new ItemHomeToolsBinding((MaterialCardView) rootView, cardview, descriptionTextview,
          imageview1);
    }
    // id still holds the id of the lookup that failed, since each step sets it just before
    // searching. getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result with the resource name appended.
    throw new NullPointerException(stringDecrypt("",99).concat(missingId));
  }
  /**
   * Parses hex pairs into bytes through KEY positions, then undoes a running XOR. For each byte
   * after the first, the output is the previous output XOR the input byte XOR mask, so one altered
   * input byte changes every byte after it. The result is decoded with the charset named by KEY.
   * Any exception is printed and turned into an empty string.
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
      byte mask = (byte) (key ^ 0x6e);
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
