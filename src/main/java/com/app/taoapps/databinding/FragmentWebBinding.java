/*
 * Turns the fragment_web layout into an object holding three MaterialCardViews, an inner
 * LinearLayoutCompat and the root LinearLayoutCompat. Inflation goes through bind, which looks for
 * card1, card2, card3 and linear in that order and builds the object only if all four are present.
 * The first absent id ends the search and is reported by resource name in a NullPointerException,
 * whose message prefix comes from stringDecrypt.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  /**
   * A child found by the id linear, a separate view from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat linear;

  /**
   * Holds references only; nothing is checked here, because bind has already rejected any null.
   */
  private FragmentWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull LinearLayoutCompat linear) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the code below does the adding itself.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // The ids are tried in a fixed order, so when several are missing the exception names only the
    // first, for example card2 when both card2 and linear are absent.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of the wrong type throws
      // ClassCastException only when every child exists.
      return new FragmentWebBinding((LinearLayoutCompat) rootView, card1, card2, card3, linear);
    }
    // The id left in id is the one that failed; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",49) + missingId);
  }
  // Decodes pairs of characters into bytes and undoes a chained XOR keyed by seed.
  public static String stringDecrypt(String encoded , int seed) {
        try {
            // Two characters are consumed per byte.
            int len = encoded.length() / 2;
            char[] cs = (encoded).toCharArray();
            byte[] buffer = new byte[len];
            for (int k = 0; k < len; k++) {
                // The high half of each byte comes from the first character of the pair and the
                // low half from the second.
                byte value = (byte) ((("").indexOf(cs[k * 2]) << 4) | ("").indexOf(cs[k * 2 + 1]));
                buffer[k] = value;
            }
            int base = seed;
            // Mixes the given seed with this class's constant; every later byte uses the result.
            seed = (112 ^ base);
            // The first byte uses its own fixed mask and not the seed.
            byte b = (byte) (buffer[0] ^ 8);
            buffer[0] = b;
            for (int k = 1; k < len; k++) {
                // Running XOR: each new byte folds in the one decoded just before it, so bytes
                // cannot be decoded independently.
                b = (byte) (b ^ buffer[k] ^ seed);
                buffer[k] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            // Printed and swallowed; the caller gets an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
