/*
 * Binds the fragment_one layout, a CoordinatorLayout root holding an app bar, a banner pager, a
 * marquee, search cards, image and text views, and a RecyclerView. inflate builds the tree and
 * passes the root to bind. bind looks up nineteen children by id, in field order, and stops at the
 * first missing one with a NullPointerException naming that id. The root is used for both rootView
 * and drawer. The fields are final and set once through the private constructor, so a binding is
 * complete or never exists.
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

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the same view as drawer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Not looked up by id: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final MaterialCardView searchCard;

  /**
   * A separate view with its own id, search_card1, distinct from searchCard.
   */
  @NonNull
  public final MaterialCardView searchCard1;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are positional, and many share a type: five MaterialCardView and five
   * AppCompatTextView. Swapping two same-typed arguments in bind's call would still compile but
   * would bind the wrong views.
   */
  private FragmentOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull MarqueeView gdtz, @NonNull AppCompatTextView huashuo,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull RecyclerView rv, @NonNull AppCompatImageView search,
      @NonNull MaterialCardView searchCard, @NonNull MaterialCardView searchCard1,
      @NonNull AppCompatImageView searchHot, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView searchText, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rv = rv;
    this.search = search;
    this.searchCard = searchCard;
    this.searchCard1 = searchCard1;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params. The root is attached by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and each records its id first. Example: if banner is absent, id
    // is R.id.banner when the block breaks, and bottom and the rest are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      // The root cast has no id of its own. A non-CoordinatorLayout root throws ClassCastException
      // after cardTwo's check instead of a missing-view error.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.search_card1;
      MaterialCardView searchCard1 = ViewBindings.findChildViewById(rootView, id);
      if (searchCard1 == null) {
        break missingId;
      }

      id = R.id.search_hot;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawer, matching the constructor's
      // order.
      return new FragmentOneBinding((CoordinatorLayout) rootView, appBarLayout, banner, bottom,
          cardOne, cardTwo, (CoordinatorLayout) rootView, gdtz, huashuo, icon, iconCard, rv,
          search, searchCard, searchCard1, searchHot, searchIcon, searchText, subtitle, text, title
          );
    }
    // id names the first failed lookup, and getResourceName expands it to package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",51).concat(missingId));
  }

  public static String stringDecrypt(String stringData, int randomKey) {
    try {
      int dataLength = stringData.length()/2;
      char[] data = stringData.toCharArray();
      byte[] bytes = new byte[dataLength];
      for (int k = 0; k < dataLength; k++) {
    	// Each pair of input characters maps through the lookup string to a high and a low
    	// four-bit half, giving one byte per pair.
    	bytes[k] = (byte) (((("").indexOf(data[2*k]) << 4) | ("").indexOf(data[2*k+1])));
      }
      // The constants here differ from the other binding classes, so each helper only reverses
      // strings made for its own constants and randomKey.
      byte keyInit = (byte) (47^randomKey);
      bytes[0] = (byte) (82^bytes[0]);
      for(int i = 1; i < dataLength;i++){
	    // Decoding is chained: each byte depends on the previously decoded byte, so bytes must be
	    // processed in ascending order.
	    bytes[i] = (byte) (bytes[i-1] ^ bytes[i] ^ keyInit);
      }
      return new String(bytes, "");
    } catch(Exception e) {
      // Any exception is printed and the fallback literal returned, so bind always gets a string
      // to concatenate.
      e.printStackTrace();
      return "";
    }
  }
}
