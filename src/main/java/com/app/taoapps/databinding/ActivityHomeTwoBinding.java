/*
 * Holds the activity_home_two layout: a CoordinatorLayout root with one ViewPager2. inflate builds
 * the tree and delegates to bind. bind requires the pager to exist and returns a holder whose two
 * final fields point into that tree.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;

public final class ActivityHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the labeled block has one of two exits: the pager lookup
      // fails, or the holder is returned.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeTwoBinding((CoordinatorLayout) rootView, viewPager);
    }
    // Reached only when the pager is missing, so the message always names the viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
