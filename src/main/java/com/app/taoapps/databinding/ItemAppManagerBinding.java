/*
 * Holds typed references to the views of the item_app_manager layout: a MaterialCardView root with
 * an icon image and three text views named name, versionName and size. Callers either inflate the
 * layout, which then hands the new root to bind, or call bind on a view they already have. bind
 * resolves every child view before the constructor stores them, so a finished instance never holds
 * a null reference.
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

public final class ItemAppManagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView versionName;

  @NonNull
  public final AppCompatTextView size;

  private ItemAppManagerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView versionName,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.name = name;
    this.versionName = versionName;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters for the root without adding it. The add happens on the next line only when asked,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept outside the labeled block so that, after a break,
    // it names the view that was not found. Views are checked in the order imgIcon, name,
    // versionName, size, and the first absent one stops the search.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a view whose root is another type fails
      // with a ClassCastException.
      return new ItemAppManagerBinding((MaterialCardView) rootView, imgIcon, name, versionName, size);
    }
    // For a root lacking the size view, getResourceName yields a name of the form package:id/size,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
