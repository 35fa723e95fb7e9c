/*
 * Binds activity_down, whose CoordinatorLayout root also serves as the drawer field, to final
 * references for an app bar, five cards, two RecyclerViews and a FrameLayout. The inflate
 * overloads delegate to bind. bind takes the root itself as drawer, then resolves nine descendants
 * by id in field order and throws on the first one absent. rootView and drawer therefore end up as
 * the same object.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDownBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root instead of looking it up, so drawer and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final MaterialCardView cardOne;

  /**
   * Main list, separate from switchRv below; each needs its own adapter and layout manager before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final RecyclerView switchRv;

  /**
   * Arguments are positional, and several share a type: five MaterialCardViews and two
   * RecyclerViews. Swapping two arguments of the same type would still compile yet bind the wrong
   * views.
   */
  private ActivityDownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back,
      @NonNull MaterialCardView cardOne,
      @NonNull RecyclerView rv,
      @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView iconCard,
      @NonNull FrameLayout switchLayout,
      @NonNull MaterialCardView switchCard,
      @NonNull RecyclerView switchRv) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.cardOne = cardOne;
    this.rv = rv;
    this.cardTwo = cardTwo;
    this.iconCard = iconCard;
    this.switchLayout = switchLayout;
    this.switchCard = switchCard;
    this.switchRv = switchRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself because findChildViewById searches only below the root and
      // would not return it. The cast runs before any lookup, so a root that is not a
      // CoordinatorLayout throws ClassCastException at once.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // All lookups start from the root, so whether switchCard and switchRv are nested inside this
      // FrameLayout does not affect finding them.
      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switchCard;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switchRv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as drawer.
      return new ActivityDownBinding((CoordinatorLayout) rootView, drawer, appBarLayout, back, cardOne, rv, cardTwo, iconCard, switchLayout, switchCard, switchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
