/*
 * Inflates the activity_my_collection layout, or wraps a copy that is already inflated, and keeps
 * direct references to its app bar, back card, title, view pager and bottom navigation view. Both
 * inflate overloads end in bind, and bind is the only place that looks up children by id and calls
 * the private constructor. Lookups run in a fixed order and stop at the first view that is
 * missing. That view's resource name is then reported in a NullPointerException. The root must be
 * a CoordinatorLayout, because bind casts it to that type.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments and
   * never looks this view up by id.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final BottomNavigationView bubbleTabBar;

  private ActivityMyCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back,
      @NonNull AppCompatTextView title,
      @NonNull ViewPager2 viewpager,
      @NonNull BottomNavigationView bubbleTabBar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.title = title;
    this.viewpager = viewpager;
    this.bubbleTabBar = bubbleTabBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater read the root's layout attributes
    // without attaching it, so the returned view is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException.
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

      id = R.id.bubbleTabBar;
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((CoordinatorLayout) rootView, drawer, appBarLayout, back, title, viewpager, bubbleTabBar);
    }
    // id still holds the last id assigned, which belongs to the view that was not found;
    // getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
