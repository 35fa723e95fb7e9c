/*
 * Turns the fragment_xj_four layout into an object holding three MaterialButtons, their toggle
 * group, a RecyclerView, a SmartRefreshLayout and the root CoordinatorLayout. Here the refresh
 * layout is a child found by the id srl, not the root as in the list bindings. bind checks b1, b2,
 * b3, rv, srl and toggle in that order and builds the object only if all six are present. The
 * first missing one is reported by resource name in a NullPointerException whose prefix comes from
 * stringDecrypt.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found by id under the root, so unlike the other list layouts it is a different object from
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Looked up separately from b1, b2 and b3; bind checks only that each id exists, not that the
   * buttons sit inside this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Stores the seven references as given; any null was already rejected in bind.
   */
  private FragmentXjFourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialButton b3, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the view returned by inflate is always the layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_xj_four, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjFourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Because id is set before each lookup, a break leaves it naming exactly the view that failed.
    missingId: {
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Unlike the other list bindings, srl must be an element inside the layout, since this is a
      // lookup rather than a cast of the root.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Only the root is cast; if it is not a CoordinatorLayout, this throws ClassCastException
      // after all six lookups succeed.
      return new FragmentXjFourBinding((CoordinatorLayout) rootView, b1, b2,
          b3, rv, srl, toggle);
    }
    // The resource name, such as one ending in id/toggle, is appended to the message so the
    // missing view can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",110) + missingId);
  }
  // Decodes pairs of characters into bytes and undoes a chained XOR keyed by seed.
  public static String stringDecrypt(String encoded , int seed) {
        try {
            // len counts whole pairs, so input of length 12 yields 6 bytes.
            int len = encoded.length() / 2;
            char[] cs = (encoded).toCharArray();
            byte[] buffer = new byte[len];
            for (int k = 0; k < len; k++) {
                // Builds one byte from a pair, with the first character giving the upper four
                // bits.
                byte value = (byte) ((("").indexOf(cs[k * 2]) << 4) | ("").indexOf(cs[k * 2 + 1]));
                buffer[k] = value;
            }
            int base = seed;
            // The seed actually used is the argument XOR this class's constant.
            seed = (73 ^ base);
            // The first byte has no predecessor, so it gets a fixed mask instead of the chain.
            byte b = (byte) (buffer[0] ^ 112);
            buffer[0] = b;
            for (int k = 1; k < len; k++) {
                // For k >= 1 the output is the previous output XOR the stored byte XOR the seed;
                // for example 0x10 ^ 0x22 ^ 0x03 = 0x31.
                b = (byte) (b ^ buffer[k] ^ seed);
                buffer[k] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            // Nothing is rethrown; after printing, the method returns an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
