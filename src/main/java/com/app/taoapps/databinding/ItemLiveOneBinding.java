/*
 * Binds a card item with an image, a position label and a text line. inflate creates the tree and
 * passes its root to bind. bind looks up four children by id in a fixed order and throws with the
 * resource name of the first one missing; otherwise it returns a holder of final typed references.
 * Unlike the root, cardView here is a separate child found by id. stringDecrypt builds only the
 * prefix of the error message.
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

public final class ItemLiveOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a child card located by id, not the root view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemLiveOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and the view is added to it afterwards
    // when attachToParent is true.
    View root = inflater.inflate(2131427626, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cardView, image, position, text, and the first null one is the id
      // reported.
      id = 2131230879;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = androidx.constraintlayout.widget.R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found.
      return new ItemLiveOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix never comes back null, since stringDecrypt returns an empty string on
    // failure, so concat always has a receiver.
    throw new NullPointerException(stringDecrypt("", 92).concat(missingId));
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
        // Each pair of characters yields one byte: the first character's index is shifted into the
        // high nibble and OR-ed with the second's.
        results[i] = (byte)(("".indexOf(code[i*2])<<4) | "".indexOf(code[i*2+1]));
      }
      encBytes = results;
      nxtBytes = chars;
      nxtBytes[0] = (byte)(encBytes[0] ^ 0x15);
      for (int i = 1; i < encBytes.length; i++) {
        // For key 92 (0x5c), the mask is 0x5c ^ 0x6a = 0x36. Each byte also depends on the byte
        // decoded before it, and only the first byte uses 0x15 alone.
        nxtBytes[i] = (byte)(encBytes[i] ^ nxtBytes[i - 1] ^ (key ^ 0x6a));
      }
      return new String(nxtBytes, "");
    }catch(Exception e){
      // Any exception is printed and the method returns an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
