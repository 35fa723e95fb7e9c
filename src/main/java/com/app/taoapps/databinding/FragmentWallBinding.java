/*
 * Turns the fragment_wall layout into an object holding the RecyclerView rv and the root
 * SmartRefreshLayout, which is exposed as both rootView and srl. Inflation always ends in bind,
 * which searches for rv alone and casts the root for the refresh layout. If rv is absent, bind
 * throws a NullPointerException whose message ends with that id's resource name.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not found by id; bind stores the root here, so it aliases getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentWallBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; whether to add the view is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout's own root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Leaving this block early means a lookup failed; falling through to its end never happens,
    // since the last statement returns.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException before any
      // binding object exists.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentWallBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",15) + missingId);
  }
  // Decodes pairs of characters into bytes and undoes a chained XOR keyed by seed.
  public static String stringDecrypt(String encoded , int seed) {
        try {
            // One output byte per pair of input characters; an odd final character is dropped.
            int len = encoded.length() / 2;
            char[] cs = (encoded).toCharArray();
            byte[] buffer = new byte[len];
            for (int k = 0; k < len; k++) {
                byte value = (byte) ((("").indexOf(cs[k * 2]) << 4) | ("").indexOf(cs[k * 2 + 1]));
                buffer[k] = value;
            }
            int base = seed;
            // The working seed is the caller's seed XOR a constant particular to this class.
            seed = (56 ^ base);
            // Only the first byte is unmasked with a fixed value alone.
            byte b = (byte) (buffer[0] ^ 110);
            buffer[0] = b;
            for (int k = 1; k < len; k++) {
                // Each byte is unmasked with the previously decoded byte and the working seed, so
                // the loop must run in order.
                b = (byte) (b ^ buffer[k] ^ seed);
                buffer[k] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            // Failures print a stack trace and yield an empty string instead of propagating.
            e.printStackTrace();
        }
        return "";
    }
}
