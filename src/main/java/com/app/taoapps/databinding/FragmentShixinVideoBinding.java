/*
 * Gives typed access to the views of the fragment_shixin_video layout. The inflate overloads
 * produce the view tree and hand its root to bind. bind looks up the single RecyclerView by id and
 * uses the root directly as the SmartRefreshLayout. If the list is absent, a NullPointerException
 * is thrown whose message carries the resource name of the missing id.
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

public final class FragmentShixinVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refers to the same view as rootView, because the refresh layout is the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentShixinVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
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
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no container and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShixinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is supplied, but attaching is done separately below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_shixin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShixinVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failed view, so
    // the error can name it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is not searched for by id, since the helper looks only at the root's descendants.
      // A root of the wrong type throws ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentShixinVideoBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // Reached only after a break. The numeric id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",76).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a key-derived mask.
  public static String stringDecrypt(String encoded, int key) {
    try {
            // Each byte needs two characters, so an input of odd length loses its last character.
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                // Within each pair, the earlier character gives the high four bits and the later
                // one the low four.
                bytes[index] = (byte) ("".indexOf(charArray[offset + 1]) | ("".indexOf(charArray[offset]) << 4));
            }
            // The caller's key and a constant combine into the mask used for every byte after the
            // first.
            byte mask = (byte) (key ^ 78);
            // Byte zero has nothing before it to chain with, so a separate constant unmasks it.
            bytes[0] = (byte) (bytes[0] ^ 34);
            for (int index = 1; index < length; index++) {
                // Chaining on the decoded byte before it means a wrong byte also corrupts every
                // byte after it.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Errors, including empty input failing at bytes[0], are printed and an empty string
            // is returned instead.
            e.printStackTrace();
            return "";
        }
    }
}
