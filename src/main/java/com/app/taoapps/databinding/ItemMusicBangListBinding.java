/*
 * Gives typed access to the item_music_bang_list layout: a card root with three text views, text,
 * name and content, and a more button. inflate builds the views and delegates to bind. bind finds
 * each child in declaration order and constructs the binding only when all four are present. The
 * first missing id is turned into its resource name and thrown as a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicBangListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  /**
   * This is a MaterialButton, so the binding exposes it typed for button APIs without a cast at
   * the call site.
   */
  @NonNull
  public final MaterialButton more;

  private ItemMusicBangListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text, @NonNull AppCompatTextView name, @NonNull AppCompatTextView content, @NonNull MaterialButton more) {
    this.rootView = rootView;
    this.text = text;
    this.name = name;
    this.content = content;
    this.more = more;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBangListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned card is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root. When attaching is asked for, parent.addView does
    // it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_music_bang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBangListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.more;
      // If a view with id more exists but is not a MaterialButton, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new ItemMusicBangListBinding((MaterialCardView) rootView, text, name, content, more);
    }
    // The readable name, for example package:id/more, is what ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
