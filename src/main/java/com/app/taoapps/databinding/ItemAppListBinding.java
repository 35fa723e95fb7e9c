/*
 * Binds the item_app_list layout to one public final field per view. Its MaterialCardView root
 * holds an AppCompatImageView, three AppCompatTextViews, a MaterialButton and a SlantedTextView.
 * inflate builds the tree, optionally adds it to parent, and passes the root to bind, which
 * resolves six ids in field order. All six must exist under the card: the first absent one is
 * reported by resource name in a NullPointerException, and no holder is returned. The views and
 * root are fixed at construction, so one holder always points at the same inflated card.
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
import com.haozhang.lib.SlantedTextView;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final SlantedTextView st;

  private ItemAppListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView content,
      @NonNull MaterialButton materialbutton1,
      @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.name = name;
    this.size = size;
    this.content = content;
    this.materialbutton1 = materialbutton1;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the card gets layout params from parent
    // without being added, leaving placement to the caller. With true, the card is added at once,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup reads only descendants of rootView, so the card root is matched by the cast at the
   * end, never by id.
   */
  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when the five earlier views were all found.
      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      return new ItemAppListBinding((MaterialCardView) rootView, imageview1, name, size, content, materialbutton1, st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
