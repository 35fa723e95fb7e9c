/*
 * Wraps the item_home_one layout, whose root is a MaterialCardView, in a holder for that card, a
 * text view named content, an image view and a second text view named name. The root is exposed
 * twice: through getRoot and through the cardview field, which point to the same object. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.R;

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.taoapps.R.layout.item_home_one, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // cardview is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // The lookup order is content, icon, name. That order decides which id is reported when
      // several are missing.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardview.
      return new ItemHomeOneBinding((MaterialCardView) rootView, cardview, content, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",94).concat(missingId));
  }
  /**
   * Decodes hexString two characters per byte, high nibble first, each from the character's
   * position in KEY. For example, a pair at positions 3 and 10 gives 0x3A. It then reverses a
   * running XOR with the constants here and the mask from key, and builds a String in the charset
   * named by KEY. On any exception it prints the trace and returns an empty string.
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
      byte mask = (byte) (key ^ 0x5f);
      byte prev = bytes[0] = (byte) (bytes[0] ^ 0x4b);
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
