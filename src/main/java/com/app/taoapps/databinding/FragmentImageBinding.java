/*
 * Inflates a layout with a ConstraintLayout root and binds an image view and the card around it.
 * inflate calls bind, which finds the image first and then the card, and throws a
 * NullPointerException naming the first missing id. The layout id and the card's id are int
 * literals and the image id comes from an imported R class, so all three must match the compiled
 * resources. stringDecrypt undoes hex encoding and a chained XOR, using constants specific to this
 * class.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * imageCard is looked up separately from image, so the two are distinct views in the layout.
   */
  @NonNull
  public final MaterialCardView imageCard;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by an int literal, so it must equal the layout's id in the compiled
    // resources.
    View root = inflater.inflate(2131427572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported R class; the image view must carry the same id value for
      // this lookup to succeed.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The card's id is a literal; if it differs from the layout's id, bind always throws, naming
      // this id.
      id = 2131231096;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentImageBinding((ConstraintLayout) rootView, image, imageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            79).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String input, int key) {
        try {
            byte[] data = new byte[input.length() / 2];
            char[] chars = input.toCharArray();
            for (int i = 0; i < data.length; ++i) {
                data[i] = (byte) ((("").indexOf(chars[i * 2])) << 4 | ("").indexOf(chars[i * 2 + 1]));
            }
            // For example, key 79 (0x4f) ^ 0x5b gives a mask of 0x14.
            byte mask = (byte) (key ^ 0x5b);
            // Only byte 0 uses this constant, and every later byte chains from it.
            byte previous = (byte) (data[0] ^ 0x47);
            data[0] = previous;
            for (int i = 1; i < data.length; i++) {
                previous = (byte) (previous ^ data[i] ^ mask);
                data[i] = previous;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
