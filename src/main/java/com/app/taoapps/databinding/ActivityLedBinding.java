/*
 * Gives typed, non-null access to R.layout.activity_led. Under its CoordinatorLayout root it holds
 * thirteen child views, including a MarqueeView, a text field, buttons named selectColor1 and
 * selectColor2, plain views named textColor and backColor, two Slider instances and a further
 * button. inflate turns the layout into a tree and hands it to bind. bind resolves every id in
 * declaration order and constructs the object only when all thirteen are present. Any failed
 * lookup aborts with a NullPointerException naming the first missing id, so a constructed binding
 * never exposes a null field.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

public final class ActivityLedBinding implements ViewBinding {
  /**
   * Cast from the bound root, so activity_led must have a CoordinatorLayout at its top or bind
   * throws ClassCastException.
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
  public final MarqueeView mv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButton selectColor1;

  /**
   * Declared as plain View, so bind accepts any view type under R.id.textColor. Callers needing a
   * specific subclass have to cast it themselves.
   */
  @NonNull
  public final View textColor;

  @NonNull
  public final MaterialButton selectColor2;

  @NonNull
  public final View backColor;

  /**
   * A Material Slider, so its value is a float bounded by the slider's configured valueFrom and
   * valueTo.
   */
  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final MaterialButton button;

  private ActivityLedBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MarqueeView mv, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButton selectColor1, @NonNull View textColor, @NonNull MaterialButton selectColor2, @NonNull View backColor, @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.mv = mv;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.selectColor1 = selectColor1;
    this.textColor = textColor;
    this.selectColor2 = selectColor2;
    this.backColor = backColor;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.button = button;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the returned view is the layout root that bind expects and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches from the root's children downward with ViewBindings.findChildViewById. Each result is
   * cast to its local's type, so a view of the wrong class under a known id throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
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

      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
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

      id = R.id.selectColor1;
      MaterialButton selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      // Any view type satisfies this lookup because the local is typed View.
      id = R.id.textColor;
      View textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.selectColor2;
      MaterialButton selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.backColor;
      View backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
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

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. Several parameters share a type (two
      // View, two Slider, several MaterialButton), so swapping them in this call would still
      // type-check and silently bind the wrong views.
      return new ActivityLedBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, mv, textInputLayout, textInputEditText, selectColor1, textColor, selectColor2, backColor, seekbar1, seekbar2, button);
    }
    // Example: with everything up to seekbar1 present but seekbar2 absent, id holds R.id.seekbar2
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
