/*
 * Binds the activity_folder_clean layout: under a CoordinatorLayout root sit a collapsing toolbar,
 * a toolbar, a LinearLayout, a text view named now, a button and a RecyclerView. Callers reach
 * bind either directly with an already inflated root or through an inflate overload. bind checks
 * the six ids in order and returns a binding only when all are present.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityFolderCleanBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts whatever root it receives to CoordinatorLayout
   * before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatTextView now;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFolderCleanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linear,
      @NonNull AppCompatTextView now,
      @NonNull MaterialButton button1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.now = now;
    this.button1 = button1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the explicit addView does the attaching, which needs parent
    // non-null when attachToParent is true. Otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_folder_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderCleanBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it, skipping the remaining lookups; if now
    // and recyclerView are both missing, now is the one reported.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.now;
      AppCompatTextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; a root that is not a CoordinatorLayout
      // fails this cast with ClassCastException.
      return new ActivityFolderCleanBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, now, button1, recyclerView);
    }
    // The message carries the resource name of the failing id, such as package:id/recyclerView,
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
