/*
 * Gives typed access to the item_music_header layout, whose root is a LinearLayout holding a newGo
 * button and a RecyclerView. inflate builds the tree and calls bind. bind looks up newGo, then rv,
 * and wraps them only when both exist; otherwise it throws with the first missing id. Unlike the
 * card-based bindings, getRoot here returns a LinearLayout.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMusicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton newGo;

  @NonNull
  public final RecyclerView rv;

  private ItemMusicHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton newGo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
    // layout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root because attachToParent is false. Attaching, if requested, is a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeaderBinding bind(@NonNull View rootView) {
    // On a break, id holds whichever of newGo or rv was being looked up.
    int id;
    missingId: {
      id = R.id.newGo;
      MaterialButton newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemMusicHeaderBinding((LinearLayout) rootView, newGo, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
