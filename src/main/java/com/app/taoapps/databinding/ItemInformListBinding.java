/*
 * Gives typed access to the child views of one list item inflated from item_inform_list. inflate
 * creates the tree and passes its root to bind. bind finds each required child by id, stops at the
 * first one missing, and throws with that id's resource name; otherwise it returns a holder of
 * final references. The root card also serves as the cardview field. stringDecrypt only produces
 * the prefix of the error message.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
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

public final class ItemInformListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, cast rather than found by id.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  private ItemInformListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView date,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.date = date;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from it.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_inform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // before any child is checked.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemInformListBinding((MaterialCardView) rootView, cardview, date, iconCard,
          imageview1, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix to the missing resource name. stringDecrypt returns an
    // empty string rather than null on failure, so concat always has a receiver.
    throw new NullPointerException(stringDecrypt("", 89).concat(missingId));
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
        // Two input characters make one byte, the first giving the high nibble and the second the
        // low nibble, by their index in the lookup string.
        results[i] = (byte)(("".indexOf(code[i*2])<<4) | "".indexOf(code[i*2+1]));
      }
      encBytes = results;
      nxtBytes = chars;
      nxtBytes[0] = (byte)(encBytes[0] ^ 0x07);
      for (int i = 1; i < encBytes.length; i++) {
        // For key 89 (0x59), the mask is 0x59 ^ 0x61 = 0x38. It is combined with the previous
        // decoded byte, so one wrong input byte alters every byte that follows it.
        nxtBytes[i] = (byte)(encBytes[i] ^ nxtBytes[i - 1] ^ (key ^ 0x61));
      }
      return new String(nxtBytes, "");
    }catch(Exception e){
      // Every exception is only printed here, and control reaches the empty-string return.
      e.printStackTrace();
    }
    return "";
  }
}
