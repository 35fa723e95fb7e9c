/*
 * Inflates a layout with a CoordinatorLayout root and binds a list and a refresh layout, with the
 * root itself also exposed as the drawer field. inflate calls bind, which looks up the two
 * children in order and builds the object only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id. stringDecrypt uses the same hex and
 * chained-XOR scheme as the other bindings, with its own constants.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHomeThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawer is the root cast, not a child lookup, so it can never be reported as missing. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before any lookup.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // rv is checked before srl, so if both are missing the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawer.
      return new FragmentHomeThreeBinding((CoordinatorLayout) rootView, drawer, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            63).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String input, int key) {
        try {
            // An input shorter than two characters gives an empty array. Then data[0] throws
            // ArrayIndexOutOfBoundsException, which the catch turns into an empty result.
            byte[] data = new byte[input.length() / 2];
            char[] chars = input.toCharArray();
            for (int i = 0; i < data.length; ++i) {
                data[i] = (byte) ((("").indexOf(chars[i * 2])) << 4 | ("").indexOf(chars[i * 2 + 1]));
            }
            // For example, key 63 (0x3f) ^ 0x6d gives a mask of 0x52.
            byte mask = (byte) (key ^ 0x6d);
            byte previous = (byte) (data[0] ^ 0x41);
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
