/*
 * Binds the activity_idiom layout to a holder with fourteen final view fields under a
 * CoordinatorLayout root. These are the toolbar parts, a LinearLayout, a text input pair, a second
 * LinearLayout, seven AppCompatTextViews and a FloatingActionButton. inflate builds the tree and
 * forwards it to bind, which searches each id in declaration order and stops at the first that is
 * absent. The private constructor runs only when all fourteen are found, so callers never see a
 * partly bound holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityIdiomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * A LinearLayout stored under the id layout, separate from linear; bind requires both.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * textview1 to textview7 are distinct views with consecutive names. Each has its own id and its
   * own lookup.
   */
  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final AppCompatTextView textview7;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityIdiomBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull LinearLayout layout, @NonNull AppCompatTextView textview1, @NonNull AppCompatTextView textview2, @NonNull AppCompatTextView textview3, @NonNull AppCompatTextView textview4, @NonNull AppCompatTextView textview5, @NonNull AppCompatTextView textview6, @NonNull AppCompatTextView textview7, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.layout = layout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws a NullPointerException,
    // so callers must pass both together.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fourteen lookups follow in the same order as the fields. Each one overwrites id first, so
      // the error path can report the one that failed.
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The seven text views are checked in numeric order. If textview4 is missing, textview1 to
      // textview3 were found and textview5 onward are skipped.
      id = R.id.textview1;
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      AppCompatTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      AppCompatTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      AppCompatTextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      AppCompatTextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      AppCompatTextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      AppCompatTextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      // fab is the last lookup, so passing this check means every argument for the constructor is
      // non-null.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is the passed view cast to CoordinatorLayout. Any other top view type throws
      // ClassCastException here.
      return new ActivityIdiomBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, textInputLayout, textInputEditText, layout, textview1, textview2, textview3, textview4, textview5, textview6, textview7, fab);
    }
    // Example: if the layout lacks textInputLayout, id holds R.id.textInputLayout and
    // textInputEditText and the later views were not searched. The NullPointerException message is
    // the fixed prefix joined with that name by concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
