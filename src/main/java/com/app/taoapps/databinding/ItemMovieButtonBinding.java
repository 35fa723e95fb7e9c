/*
 * Binds a card-rooted item whose only bound child is one text view. inflate passes the new root to
 * bind, which looks up that text by id and throws with its resource name if it is absent;
 * otherwise it wraps the root and the text. stringDecrypt provides the prefix of the error
 * message.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemMovieButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemMovieButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(2131427628, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id that can be reported as missing.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root's card type is checked only by this cast, after the text view was found.
      return new ItemMovieButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat always has a receiver, because stringDecrypt returns an empty string instead of null
    // when it fails.
    throw new NullPointerException(stringDecrypt("", 19).concat(missingId));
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
      nxtBytes[0] = (byte)(encBytes[0] ^ 0x1f);
      for (int i = 1; i < encBytes.length; i++) {
        // Key 19 (0x13) gives a mask of 0x13 ^ 0x35 = 0x26. The mask and the previous decoded byte
        // together unmask each byte after the first.
        nxtBytes[i] = (byte)(encBytes[i] ^ nxtBytes[i - 1] ^ (key ^ 0x35));
      }
      return new String(nxtBytes, "");
    }catch(Exception e){
      // Failures are printed and the method returns an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
