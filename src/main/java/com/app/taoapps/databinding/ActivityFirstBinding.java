/*
 * Collects the views of the activity_first layout: a bottom LinearLayout, text views named date,
 * name and refshText, two image views, and a MaterialButton, all under a CoordinatorLayout root.
 * The inflate overloads create that tree and delegate to bind. bind finds each view by id and
 * returns a binding only if all seven are present; otherwise it throws a NullPointerException
 * naming the first absent id. Fields are public and final, so callers read the views directly
 * after binding.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView loading1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView refshText;

  /**
   * Private, so the only route to an instance is bind, which checks every argument for null before
   * calling it.
   */
  private ActivityFirstBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView loading1, @NonNull MaterialButton materialbutton1,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView refshText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.date = date;
    this.image = image;
    this.loading1 = loading1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.refshText = refshText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually below rather than passed to the inflater; a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: with both image and name missing, the search stops at
    // image and that id is named.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading1;
      AppCompatImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refshText;
      AppCompatTextView refshText = ViewBindings.findChildViewById(rootView, id);
      if (refshText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so bind fails with ClassCastException on any
      // other root type even when all children exist.
      return new ActivityFirstBinding((CoordinatorLayout) rootView, bottom, date, image, loading1,
          materialbutton1, name, refshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
