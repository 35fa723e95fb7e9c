/*
 * Binds a layout with a CoordinatorLayout root: an app bar, a back card, a bottom bar, two cards,
 * an icon with its card, a list, and a search card with two icons and a text. There are thirteen
 * public fields, and drawer is the root itself. inflate calls bind, which makes twelve lookups in
 * a fixed order and throws a NullPointerException naming the first id not found. The ids come
 * partly from imported R classes and partly from int literals, so each value must equal the id
 * used in the inflated layout for the lookups to succeed. stringDecrypt follows the same hex and
 * chained-XOR scheme with its own constants.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.yalantis.ucrop.R;

/**
 * Every field is final and non-null once bind returns, so callers may use any widget without
 * checks.
 */
public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull RecyclerView rv, @NonNull MaterialCardView searchCard,
      @NonNull AppCompatImageView searchHot, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView searchText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by an int literal, not an R field, so this number must equal the
    // layout's id in the compiled resources.
    View root = inflater.inflate(2131427570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. The first one that returns null stops the search, and its id is
      // the one the error reports.
      id = 2131230817;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131230836;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id comes from the imported R class, so it only finds the bar if the layout uses that
      // same id value.
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131230880;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131230881;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // drawer is the root cast and not looked up, so id keeps its last value and this step cannot
      // fail with a missing id.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // icon's id is taken from another library's R class; the layout's icon view must carry that
      // same id.
      id = androidx.media.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231084;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = 2131231435;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131231456;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = 2131231462;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = 2131231463;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231467;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. The root appears twice, as rootView and
      // as drawer.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, drawer, icon, iconCard, rv, searchCard, searchHot, searchIcon,
          searchText);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name when the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            47).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String input, int key) {
        try {
            byte[] data = new byte[input.length() / 2];
            char[] chars = input.toCharArray();
            for (int i = 0; i < data.length; ++i) {
                data[i] = (byte) ((("").indexOf(chars[i * 2])) << 4 | ("").indexOf(chars[i * 2 + 1]));
            }
            // For example, key 47 (0x2f) ^ 0x4c gives a mask of 0x63.
            byte mask = (byte) (key ^ 0x4c);
            byte previous = (byte) (data[0] ^ 0x28);
            data[0] = previous;
            for (int i = 1; i < data.length; i++) {
                // For example, with previous 0x10, data[i] 0x20 and mask 0x63, the new byte is
                // 0x10 ^ 0x20 ^ 0x63 = 0x53. That byte then becomes previous for the next index.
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
