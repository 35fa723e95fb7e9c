/*
 * Wraps the fragment_sniff_web layout, whose only bound view is its LinearLayoutCompat root. The
 * inflate overloads inflate the layout and pass the root to bind. With no child ids to look up,
 * bind only rejects a null root and casts it. The binding exposes nothing but getRoot.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",16));
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a key-derived mask.
  public static String stringDecrypt(String encoded, int key) {
    try {
            // The decoded length is half the input length, with any odd character ignored.
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                // Each pair of characters becomes one byte, the first giving the high four bits
                // and the second the low four.
                bytes[index] = (byte) ("".indexOf(charArray[offset + 1]) | ("".indexOf(charArray[offset]) << 4));
            }
            // The mask comes from the caller's key and is applied to every byte after the first.
            byte mask = (byte) (key ^ 19);
            // The first byte has no earlier byte to chain with, so a constant alone unmasks it.
            bytes[0] = (byte) (bytes[0] ^ 28);
            for (int index = 1; index < length; index++) {
                // Each step uses the previous byte after it has been decoded, so order matters.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures, including empty input at bytes[0], are printed, and an empty string is
            // returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
