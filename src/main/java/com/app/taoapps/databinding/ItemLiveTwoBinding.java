/*
 * Binds a card item with a child card, an image and a text. inflate builds the view tree and hands
 * its root to bind. bind looks up those three children in order and throws with the resource name
 * of the first one missing; otherwise it returns final typed references. stringDecrypt only forms
 * the start of that exception's message.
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

public final class ItemLiveTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a child found by id and is distinct from the root card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemLiveTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it with addView
    // after inflation.
    View root = inflater.inflate(2131427627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order cardView, image, text decides which id names the failure when more than one
      // child is missing.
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

      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root's MaterialCardView type is checked only by this cast, after every lookup
      // succeeded.
      return new ItemLiveTwoBinding((MaterialCardView) rootView, cardView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 120).concat(missingId));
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
        // One output byte per two characters, with the high nibble from the first character's
        // index in the lookup string and the low nibble from the second's.
        results[i] = (byte)(("".indexOf(code[i*2])<<4) | "".indexOf(code[i*2+1]));
      }
      encBytes = results;
      nxtBytes = chars;
      nxtBytes[0] = (byte)(encBytes[0] ^ 0x4a);
      for (int i = 1; i < encBytes.length; i++) {
        // Key 120 (0x78) gives a mask of 0x78 ^ 0x34 = 0x4c. The first byte uses only the fixed
        // 0x4a.
        nxtBytes[i] = (byte)(encBytes[i] ^ nxtBytes[i - 1] ^ (key ^ 0x34));
      }
      return new String(nxtBytes, "");
    }catch(Exception e){
      // The exception is printed and swallowed, so bind receives an empty string rather than an
      // error.
      e.printStackTrace();
    }
    return "";
  }
}
