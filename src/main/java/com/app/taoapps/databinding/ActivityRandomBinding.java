/*
 * Binds a CoordinatorLayout-rooted layout to eleven typed child views: toolbar parts, two text
 * input pairs, a slider, two buttons and a RecyclerView. Both inflate overloads end in bind, which
 * looks up the ids in field order and either returns an immutable binding or throws a
 * NullPointerException naming the first missing id. Each field is a direct reference into the
 * inflated tree, so changes made through it act on the displayed views.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRandomBinding implements ViewBinding {
  /**
   * Private root; exposed as CoordinatorLayout through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  /**
   * The first of two input pairs; the numeric suffix is the only difference between the pairs, and
   * each of the four views is looked up separately.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputEditText textInputEditText2;

  /**
   * A single Slider, required like every other child.
   */
  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * The RecyclerView is only located here; bind sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Private and reached only from bind, so every reference is non-null when stored.
   */
  private ActivityRandomBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull TextInputLayout textInputLayout1, @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputEditText textInputEditText2, @NonNull Slider seekbar1, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.textInputLayout1 = textInputLayout1;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputEditText2 = textInputEditText2;
    this.seekbar1 = seekbar1;
    this.button1 = button1;
    this.button2 = button2;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Each result is cast to its local's type at assignment, so a view of the wrong class under a
   * correct id throws ClassCastException, not the missing-id exception.
   */
  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that a break can report which lookup failed.
    int id;
    // Eleven lookups in field order; the first null stops the search, so with textInputEditText2
    // and rv both missing, only textInputEditText2 is reported.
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

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found.
      return new ActivityRandomBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, textInputLayout1, textInputEditText1, textInputLayout2, textInputEditText2, seekbar1, button1, button2, rv);
    }
    // getResourceName gives a readable name for the message and throws Resources.NotFoundException
    // for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
