/*
 * Binds the dialog_inform layout, whose MaterialCardView root holds eight children: a View named
 * line, a nested MaterialCardView imageCard, an AppCompatImageView image, two AppCompatTextViews
 * title and subTitle, and three MaterialButtons. inflate builds the tree and delegates to bind,
 * which looks up all eight children in declaration order. The binding is created only when every
 * lookup succeeds, so each public field is non-null for the life of the instance.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogInformBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so callers get no subclass API from it; bind only requires that some
   * view with this id exists.
   */
  @NonNull
  public final View line;

  /**
   * A second MaterialCardView found under the root. It is distinct from rootView, which is private
   * and reached through getRoot.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  private DialogInformBinding(@NonNull MaterialCardView rootView, @NonNull View line, @NonNull MaterialCardView imageCard, @NonNull AppCompatImageView image, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subTitle, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3) {
    this.rootView = rootView;
    this.line = line;
    this.imageCard = imageCard;
    this.image = image;
    this.title = title;
    this.subTitle = subTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself rather than the parent, which bind
    // needs. Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line, imageCard, image, title, subTitle, button1, button2, button3, and the
    // first null breaks out with its id. Example: if everything through subTitle is found but
    // button1 is missing, id is R.id.button1 and the two remaining buttons are never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      return new DialogInformBinding((MaterialCardView) rootView, line, imageCard, image, title, subTitle, button1, button2, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
