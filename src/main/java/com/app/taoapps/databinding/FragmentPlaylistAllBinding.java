/*
 * Gives typed access to the views of the fragment_playlist_all layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up the list and the pager by id, in that order, before building the immutable binding. If
 * either lookup finds nothing, the id of the first missing view is turned into a resource name and
 * reported in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;

public final class FragmentPlaylistAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlaylistAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView flRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. Attaching is done by hand below, so attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_playlist_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips construction, and id is left holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.flRv;
      // Checked first, so if both views are absent only flRv is named in the error.
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the failure path always reports the view that
      // was just searched for.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a CoordinatorLayout throws
      // ClassCastException even when both children were found.
      return new FragmentPlaylistAllBinding((CoordinatorLayout) rootView, flRv, viewPager);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",123).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a key-derived mask.
  public static String stringDecrypt(String encoded, int key) {
    try {
            // Each output byte comes from two input characters. An odd final character is dropped.
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                // The character at the odd offset fills the low four bits and the one before it
                // the high four.
                bytes[index] = (byte) ("".indexOf(charArray[offset + 1]) | ("".indexOf(charArray[offset]) << 4));
            }
            // The caller's key is folded into a single mask byte that is reused for every byte
            // after the first.
            byte mask = (byte) (key ^ 88);
            // The first byte is recovered with a constant of its own because it has no preceding
            // byte to chain from.
            bytes[0] = (byte) (bytes[0] ^ 104);
            for (int index = 1; index < length; index++) {
                // The previous entry has already been decoded at this point, so every byte depends
                // on all bytes before it.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures such as empty input or an unsupported charset name are printed, and an
            // empty string is returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
