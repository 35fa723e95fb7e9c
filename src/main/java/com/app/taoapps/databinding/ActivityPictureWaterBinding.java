/*
 * Holds typed references to the views of one inflated layout whose root is a CoordinatorLayout, so
 * callers reach fifteen child views through public final fields instead of repeated id lookups.
 * Both inflate overloads end in bind, which looks up each required id under the root in a fixed
 * order. It builds an instance only when all fifteen are found; otherwise it throws a
 * NullPointerException naming the first id that was missing. Instances never change after
 * construction, and getRoot returns the same root that bind received.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPictureWaterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot, whose return
   * type is narrowed to CoordinatorLayout.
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
  public final MaterialButton button1;

  /**
   * Declared as LinearLayout, so bind casts whatever view carries this id to LinearLayout; any
   * other view class there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButton selectColor;

  /**
   * Held as a plain View, so any view class under this id satisfies bind; callers that need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View color;

  /**
   * The three sliders are separate required views, and bind checks each one individually.
   */
  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final Slider seekbar3;

  @NonNull
  public final MaterialButton button2;

  /**
   * Only stores the references; being private, it is reached solely from bind, which has already
   * checked every argument for null.
   */
  private ActivityPictureWaterBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButton button1, @NonNull LinearLayout constraint, @NonNull AppCompatImageView img, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButton selectColor, @NonNull View color, @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull Slider seekbar3, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.constraint = constraint;
    this.img = img;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.toggle = toggle;
    this.selectColor = selectColor;
    this.color = color;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout params and never lets the inflater attach.
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_water, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView but not rootView itself, so if rootView is
   * not a ViewGroup, the first lookup (ctl) fails and is reported. The generic result is cast to
   * the local's type at assignment, so a view of the wrong class under a valid id throws
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityPictureWaterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // identifies the view that was not found.
    int id;
    // Lookups run in field order and stop at the first absence; with both img and button2 missing,
    // for example, the message names only img.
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

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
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

      id = R.id.seekbar3;
      Slider seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all fifteen lookups succeed, so a root of
      // another class throws ClassCastException here rather than the missing-id exception.
      return new ActivityPictureWaterBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, button1, constraint, img, textInputLayout, textInputEditText, toggle, selectColor, color, seekbar1, seekbar2, seekbar3, button2);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a required view is absent; the resource name is appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
