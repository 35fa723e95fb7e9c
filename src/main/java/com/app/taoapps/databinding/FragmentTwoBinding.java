/*
 * Turns the fragment_two layout into one object holding typed references to twelve child views and
 * to the root CoordinatorLayout, which is also exposed as drawer. Both inflate overloads end in
 * bind, and bind can also be given a view that is already inflated. bind looks the ids up in a
 * fixed order and builds the holder only when every one is found. The first missing id stops the
 * search and becomes a NullPointerException naming that resource, with a message prefix supplied
 * by stringDecrypt.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so drawer and getRoot() return
   * the same instance.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned non-null.
   */
  private FragmentTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView search,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatTextView subtitle,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.icon = icon;
    this.iconCard = iconCard;
    this.search = search;
    this.searchCard = searchCard;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here lets the parent supply layout params without adding the view;
    // adding is done by hand just below, so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a lookup failure throws with the view already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other type throws
      // ClassCastException here, after the four card and bar lookups have passed.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentTwoBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, drawer, icon, iconCard, search, searchCard, subtitle, tabs, title, viewpager);
    }
    // getResourceName gives the full name in package:type/entry form, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",94) + missingId);
  }
  // Decodes pairs of characters into bytes and undoes a chained XOR keyed by seed.
  public static String stringDecrypt(String encoded , int seed) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored; a length of 7
            // gives len 3.
            int len = encoded.length() / 2;
            char[] cs = (encoded).toCharArray();
            byte[] buffer = new byte[len];
            for (int k = 0; k < len; k++) {
                // The first character of each pair supplies the high four bits and the second the
                // low four bits.
                byte value = (byte) ((("").indexOf(cs[k * 2]) << 4) | ("").indexOf(cs[k * 2 + 1]));
                buffer[k] = value;
            }
            int base = seed;
            // The caller's seed is mixed with a per-class constant before use, so the same seed
            // gives different output in each binding class.
            seed = (8 ^ base);
            byte b = buffer[0];
            // The first byte is masked only by a fixed constant and does not use the seed.
            b = (byte) (b ^ 1);
            buffer[0] = b;
            for (int k = 1; k < len; k++) {
                // Each output byte depends on the byte decoded just before it, so decoding must
                // run front to back. For example, a previous byte 0x41, stored byte 0x05 and seed
                // 0x06 give 0x41^0x05^0x06 = 0x42.
                b = (byte) (b ^ buffer[k] ^ seed);
                buffer[k] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            // Any failure is printed and swallowed, so bind's message then holds only the resource
            // name.
            e.printStackTrace();
        }
        return "";
    }
}
