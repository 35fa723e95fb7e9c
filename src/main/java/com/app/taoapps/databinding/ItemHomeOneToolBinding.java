/*
 * Wraps the item_home_one_tool layout in a holder for its MaterialCardView root and eight views
 * below it: two more cards, two text views, three image views and a ConstraintLayout. The root is
 * reachable both from getRoot and from the card field. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent and calls bind. bind resolves every child in
 * one pass and throws a NullPointerException with the first missing id's resource name, so a
 * constructed holder has every field set.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.R;

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  /**
   * The only child typed as a ConstraintLayout. The view with its id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull ConstraintLayout musicBack, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.content = content;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below, so a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(com.app.taoapps.R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // card is the root itself and needs no lookup. The cast fails with ClassCastException when
      // the root is another type.
      MaterialCardView card = (MaterialCardView) rootView;

      // Children are checked in the order card1, card2, content, icon, icon1, icon2, musicBack,
      // name. When several are missing, only the first in this order is reported.
      id = com.app.taoapps.R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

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

      id = com.app.taoapps.R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.musicBack;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class surfaces here as a ClassCastException rather than a null.
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = com.app.taoapps.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as card.
      return new ItemHomeOneToolBinding((MaterialCardView) rootView, card, card1, card2, content,
          icon, icon1, icon2, musicBack, name);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",83).concat(missingId));
  }
  /**
   * Uses the same two-stage decoding as the other binding classes, but with its own XOR constants.
   * Hex pairs become bytes via their positions in KEY, then each byte after the first is XORed
   * with the previous decoded byte and the mask. Failures anywhere, including the charset lookup,
   * are caught and give an empty string.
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
      // mask combines the caller's key with a constant; bind passes 83.
      byte mask = (byte) (key ^ 0x2c);
      byte prev = bytes[0] = (byte) (bytes[0] ^ 0x2a);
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
