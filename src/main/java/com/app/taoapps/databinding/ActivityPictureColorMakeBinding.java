/*
 * Binds the activity_picture_color_make layout, which holds a colour-select button, a plain View,
 * two Material Slider widgets and an image view. Each of these is exposed as a final field. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the eight views by id
 * in a fixed order and builds the instance through the private constructor. The first missing id
 * ends bind with a NullPointerException that names it. The root must be a CoordinatorLayout.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public final class ActivityPictureColorMakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialButton selectColor;

  @NonNull
  public final View color;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityPictureColorMakeBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButton selectColor, @NonNull View color, @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.selectColor = selectColor;
    this.color = color;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.img = img;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureColorMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, while parent still lends its layout
    // params; attachment is handled below.
    View root = inflater.inflate(R.layout.activity_picture_color_make, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureColorMakeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so after a break it identifies the view that was not
      // found.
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

      id = R.id.selectColor;
      MaterialButton selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Both sliders are looked up separately by their own ids; if both are absent, only seekbar1
      // is reported, because it comes first.
      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // All eight lookups have passed at this point; the remaining failure is a ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityPictureColorMakeBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, selectColor, color, seekbar1, seekbar2, img);
    }
    // The message carries the full resource name of the missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
