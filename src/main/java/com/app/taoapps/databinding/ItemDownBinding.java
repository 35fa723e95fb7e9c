/*
 * Holds the views of the item_down layout, whose root is a LinearLayout rather than a card. Inside
 * it sit two MaterialCardView containers, an image, three text views for name, file size and
 * speed, a MaterialButton and a LinearProgressIndicator. Creation goes through inflate into bind,
 * which looks up all eight children in a fixed order and builds the instance only if every one is
 * present, so code using the fields needs no null checks. getRoot returns the LinearLayout that
 * callers add to a list or container.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the card roots of the other item bindings here, so getRoot
   * returns a LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private ItemDownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView speed,
      @NonNull MaterialButton button,
      @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.fileSize = fileSize;
    this.speed = speed;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: a parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardview, iconCard, imageview1, name, fileSize, speed, button, progressBar, and
    // id always holds the one being searched. If button is absent, the message names button even
    // though the six views before it were found.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.fileSize;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other class throws ClassCastException here,
      // after all children were found.
      return new ItemDownBinding((LinearLayout) rootView, cardview, iconCard, imageview1, name, fileSize, speed, button, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
