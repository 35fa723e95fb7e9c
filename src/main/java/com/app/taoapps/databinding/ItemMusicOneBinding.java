/*
 * Gives typed access to the item_music_one layout, a card root with song and singer text views.
 * inflate creates the tree and bind checks for song, then singer. A binding is returned only when
 * both views are found; otherwise a NullPointerException names the missing one.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Non-null on every instance, because bind constructs the binding only after both lookups
   * succeed.
   */
  @NonNull
  public final AppCompatTextView song;

  @NonNull
  public final AppCompatTextView singer;

  private ItemMusicOneBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView song, @NonNull AppCompatTextView singer) {
    this.rootView = rootView;
    this.song = song;
    this.singer = singer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card rather than the parent. When attachToParent is true,
    // parent must be non-null for the addView.
    View root = inflater.inflate(R.layout.item_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicOneBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the thrown message can name it.
    int id;
    missingId: {
      id = R.id.song;
      AppCompatTextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.singer;
      AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      // Requires a MaterialCardView root; a different root type fails this cast.
      return new ItemMusicOneBinding((MaterialCardView) rootView, song, singer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
