/*
 * Binds a FrameLayout-rooted layout to two required children: a SurfaceView and a
 * MaterialButtonToggleGroup. inflate delegates to bind, which looks up the surface first, then the
 * toggle group, and throws a NullPointerException naming the first one missing.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The SurfaceView; bind only locates it and does no surface setup.
   */
  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Stores references that bind has already checked for null.
   */
  private ActivityProtractorBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView surface, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.surface = surface;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's generic result is cast to the local's declared type, so a wrong view class under
   * a correct id throws ClassCastException.
   */
  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    // Holds the last attempted id so that a break can report it.
    int id;
    missingId: {
      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only once both children are found.
      return new ActivityProtractorBinding((FrameLayout) rootView, surface, toggle);
    }
    // Resolves the id to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
