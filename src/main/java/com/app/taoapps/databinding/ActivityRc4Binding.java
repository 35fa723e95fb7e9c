/*
 * Binds a CoordinatorLayout-rooted layout to nine typed child views: toolbar parts, two edit
 * texts, two buttons, a text view and a copy button. inflate delegates to bind, which looks up
 * each id under the root in field order. It returns the binding only when all are present and
 * otherwise throws a NullPointerException naming the first one missing. Every field is final, so
 * the references never change after construction.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRc4Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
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
   * Unlike the sibling bindings, no TextInputLayout field accompanies this edit text; only the
   * edit texts themselves are bound.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * The second edit text, looked up independently of the first.
   */
  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * An AppCompatTextView, so the lookup cast rejects any other view class under this id.
   */
  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final MaterialButton copy;

  /**
   * Stores references only; bind, its sole caller, has checked each for null.
   */
  private ActivityRc4Binding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull AppCompatTextView textview, @NonNull MaterialButton copy) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputEditText2 = textInputEditText2;
    this.button1 = button1;
    this.button2 = button2;
    this.textview = textview;
    this.copy = copy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static ActivityRc4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately from the inflater, so a null parent is allowed only with
   * attachToParent false.
   */
  @NonNull
  public static ActivityRc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rc4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws here even if the root was already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView but never matches rootView itself; if rootView has no children, the
   * first lookup, ctl, is the id reported.
   */
  @NonNull
  public static ActivityRc4Binding bind(@NonNull View rootView) {
    // Keeps the last attempted id for the error path after the block.
    int id;
    // The order of lookups sets which id a failure names; with both button2 and copy missing,
    // button2 is reported.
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

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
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

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The root's cast to CoordinatorLayout runs last, after all nine children are confirmed.
      return new ActivityRc4Binding((CoordinatorLayout) rootView, ctl, toolbar, linear, textInputEditText, textInputEditText2, button1, button2, textview, copy);
    }
    // Turns the numeric id into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
