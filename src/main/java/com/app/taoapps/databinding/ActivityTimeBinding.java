/*
 * Gives typed access to the views of the activity_time layout, whose root is a LinearLayout. The
 * root holds a TickerView, a text view, a nested layout, minus and add buttons, and a colour card
 * with an image. Both inflate overloads end in bind, which checks all seven children by id before
 * the private constructor runs. A missing child ends the checks and raises an exception carrying
 * its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * A child found by id R.id.layout, separate from the root even though both are LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * minus and add share the MaterialButton type, so the constructor cannot catch them being passed
   * in swapped order.
   */
  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  /**
   * Reached only from bind once all seven lookups have succeeded.
   */
  private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull TickerView tickerView, @NonNull AppCompatTextView textView, @NonNull LinearLayout layout, @NonNull MaterialButton minus, @NonNull MaterialButton add, @NonNull MaterialCardView color, @NonNull AppCompatImageView colorImg) {
    this.rootView = rootView;
    this.tickerView = tickerView;
    this.textView = textView;
    this.layout = layout;
    this.minus = minus;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.tickerView;
      // Lookups follow declaration order; if tickerView and colorImg were both absent, only
      // tickerView would be reported.
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // fails here with ClassCastException.
      return new ActivityTimeBinding((LinearLayout) rootView, tickerView, textView, layout, minus, add, color, colorImg);
    }
    // Turns the integer id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
