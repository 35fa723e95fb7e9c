/*
 * Binds the activity_icon_maker layout, exposing its CoordinatorLayout root and eight views, among
 * them an SVGImageView, a name field, a MaterialButtonToggleGroup and a plain View. Calls flow
 * from inflate to bind, or straight to bind for an existing tree. bind checks all eight ids in
 * declaration order and passes the views to the private constructor, which is the only way to get
 * an instance. The fields are final and non-null, so the holder stays tied to the view tree it was
 * built from.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityIconMakerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final MaterialButtonToggleGroup colorGroup;

  @NonNull
  public final LinearLayout chooseColor;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View imageColor;

  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull SVGImageView img, @NonNull TextInputEditText nameEdit, @NonNull MaterialButtonToggleGroup colorGroup, @NonNull LinearLayout chooseColor, @NonNull View imageColor) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.img = img;
    this.nameEdit = nameEdit;
    this.colorGroup = colorGroup;
    this.chooseColor = chooseColor;
    this.imageColor = imageColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ending in bind means a tree built here and one passed straight to bind go through the same
    // checks.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    int id;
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

      // findChildViewById returns the view as the declared generic type. A view of another type
      // under this id fails with ClassCastException at this assignment instead of reaching the
      // null check.
      id = R.id.img;
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.colorGroup;
      MaterialButtonToggleGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.chooseColor;
      LinearLayout chooseColor = ViewBindings.findChildViewById(rootView, id);
      if (chooseColor == null) {
        break missingId;
      }

      // imageColor is the last lookup, so reaching the constructor means all eight views were
      // found.
      id = R.id.imageColor;
      View imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      // The root is not searched by id. It is the passed view cast to CoordinatorLayout.
      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, img, nameEdit, colorGroup, chooseColor, imageColor);
    }
    // Example: if nameEdit is missing, then ctl, toolbar, linear and img were found and id equals
    // R.id.nameEdit. The exception names that id, and colorGroup and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
