/*
 * Gives typed access to the item_home_two_bottom layout: a MaterialCardView root holding a second
 * card view, an icon and another image, three text views for title, subtitle and text, a groupCard
 * and a ChipGroup. Both inflate overloads pass the new root to bind, which resolves all eight
 * children in order and throws at the first one missing. An instance therefore exists only when
 * every listed view is present.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBottomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView groupCard;

  /**
   * ChipGroup is the Material container for chip views. This binding references the group only,
   * not any chips inside it.
   */
  @NonNull
  public final ChipGroup group;

  private ItemHomeTwoBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text,
      @NonNull AppCompatImageView img,
      @NonNull MaterialCardView groupCard,
      @NonNull ChipGroup group) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.icon = icon;
    this.title = title;
    this.subTitle = subTitle;
    this.text = text;
    this.img = img;
    this.groupCard = groupCard;
    this.group = group;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that adding it stays optional. A true flag
    // then calls addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_home_two_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run cardview, icon, title, subTitle, text, img, groupCard, group. Two views
    // share the MaterialCardView type and two the AppCompatImageView type, so each is found by its
    // own id, not by class.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The two card views, the
      // two images and the three text views could be swapped without a type error.
      return new ItemHomeTwoBottomBinding((MaterialCardView) rootView, cardview, icon, title, subTitle, text, img, groupCard, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
