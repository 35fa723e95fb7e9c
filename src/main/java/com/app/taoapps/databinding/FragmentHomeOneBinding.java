/*
 * Inflates a layout whose root is a NestedScrollView and keeps five child widgets in final fields,
 * so callers use them without repeated lookups: a banner pager, two cards, a chip group and a
 * list. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds. If a child is missing, bind throws a
 * NullPointerException whose message ends with the resource name of the first id not found.
 * stringDecrypt turns hex text into bytes and reverses a chained XOR keyed by its int argument.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is set once by the private constructor, and instances come only from bind, so a
 * binding never holds a null view.
 */
public final class FragmentHomeOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeOneBinding(@NonNull NestedScrollView rootView, @NonNull BannerViewPager banner,
      @NonNull MaterialCardView bannerCard, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.group = group;
    this.groupCard = groupCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent. bind needs that root, which is why attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so after a break it names the child that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, so reaching the
    // return inside means all five children were found.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHomeOneBinding((NestedScrollView) rootView, banner, bannerCard, group,
          groupCard, recyclerView);
    }
    // getResourceName gives the full name of the failing id, for example one ending in
    // id/recyclerView when only the list was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            105).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String input, int key) {
        // Any exception during decoding is caught: its stack trace is printed and the empty string
        // is returned, so callers never receive an exception from this method.
        try {
            // Two characters make one byte. A trailing odd character is dropped by the integer
            // division, so an input of length 7 gives 3 bytes.
            byte[] data = new byte[input.length() / 2];
            char[] chars = input.toCharArray();
            for (int i = 0; i < data.length; ++i) {
                // Each character's index in the lookup string is one 4-bit digit. The
                // even-position character gives the high nibble, shifted left by 4 and ORed with
                // the odd-position one.
                data[i] = (byte) ((("").indexOf(chars[i * 2])) << 4 | ("").indexOf(chars[i * 2 + 1]));
            }
            // The mask mixes the key with a fixed constant. For example, key 105 (0x69) ^ 0x2b
            // gives 0x42.
            byte mask = (byte) (key ^ 0x2b);
            // The first byte is XORed only with a fixed constant, not the mask, and it seeds the
            // chain for the rest.
            byte previous = (byte) (data[0] ^ 0x1f);
            data[0] = previous;
            for (int i = 1; i < data.length; i++) {
                // Each output byte depends on the decoded byte before it, so bytes must be handled
                // in order from index 1 up; a changed input byte alters every later output byte.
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
