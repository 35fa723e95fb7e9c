/*
 * Exposes the views of the item_video_sniff layout, a card holding one image and three text views,
 * as typed fields. Inflation goes through bind, which checks each child by id and throws for the
 * first absent one. Callers get either a binding with every view present or an exception naming
 * the missing id.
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

public final class ItemVideoSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView size;

  private ItemVideoSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.content = content;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout params only. The root is added afterwards, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSniffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, name, content, size, updating id before each so the message below reports
    // the one that failed.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView, throwing ClassCastException for any other root type.
      return new ItemVideoSniffBinding((MaterialCardView) rootView, image, name, content, size);
    }
    // getResourceName turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
