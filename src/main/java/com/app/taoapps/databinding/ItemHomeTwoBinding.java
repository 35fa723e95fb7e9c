/*
 * Wraps the item_home_two layout in a holder for its MaterialCardView root and ten views below it:
 * four further cards, a ChipGroup, two image views and three text views. Unlike the other bindings
 * here, the root is exposed as cardview1, while cardview is a separate child. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent and call bind. bind
 * resolves the children in order and throws a NullPointerException naming the first missing id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id, distinct from the root.
   */
  @NonNull
  public final MaterialCardView cardview;

  /**
   * Same object as rootView; bind assigns the root here.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeTwoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView image, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.go = go;
    this.group = group;
    this.groupCard = groupCard;
    this.icon = icon;
    this.image = image;
    this.img = img;
    this.subTitle = subTitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.app.taoapps.R.layout.item_home_two, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // cardview is a child found by id and is checked first, before the root is taken as
      // cardview1.
      id = com.app.taoapps.R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // cardview1 is the root itself and needs no lookup. The cast fails with ClassCastException
      // if the root is not a MaterialCardView.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = com.app.taoapps.R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // Unqualified R here is the androidx.media R class imported at the top, unlike the qualified
      // com.app.taoapps ids around it.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // image is a MaterialCardView, not an image view; img below is the image view.
      id = com.yalantis.ucrop.R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // text and title also resolve through the imported androidx.media R class.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor's: cardview, the child, comes before
      // cardview1, the root.
      return new ItemHomeTwoBinding((MaterialCardView) rootView, cardview, cardview1, go, group,
          groupCard, icon, image, img, subTitle, text, title);
    }
    // id still holds the failed lookup's id, because each step sets it right before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",116).concat(missingId));
  }
  /**
   * Works in two steps. First, hex pairs become bytes, each nibble being the character's index in
   * KEY. Second, a running XOR: byte 0 uses a fixed constant, and byte i is output i-1 XOR input i
   * XOR mask. The result is built with the charset named by KEY. Any exception is printed and an
   * empty string returned, so the message in bind is never null.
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
      // mask depends on key; bind passes 116.
      byte mask = (byte) (key ^ 0x6f);
      byte prev = bytes[0] = (byte) (bytes[0] ^ 0x68);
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
