/*
 * Binds the dialog_music_play layout, whose MaterialCardView root holds a View line, the
 * AppCompatTextViews title and subTitle, a Slider named seekbar and a MaterialButton. inflate
 * builds the view tree and passes it to bind, which resolves the five children in that order. bind
 * builds the binding only when none is null; otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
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
import com.google.android.material.slider.Slider;

public final class DialogMusicPlayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Typed as a Material Slider, not a SeekBar, so values and listeners follow the Slider API.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final MaterialButton button1;

  private DialogMusicPlayBinding(@NonNull MaterialCardView rootView, @NonNull View line, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subTitle, @NonNull Slider seekbar, @NonNull MaterialButton button1) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
    this.subTitle = subTitle;
    this.seekbar = seekbar;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    int id;
    // The block returns on success and breaks on the first missing view. Example: with line, title
    // and subTitle present but seekbar missing, id is R.id.seekbar at the break, button1 is not
    // searched, and the message names seekbar's resource.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with another root type fails here even
      // with every child present.
      return new DialogMusicPlayBinding((MaterialCardView) rootView, line, title, subTitle, seekbar, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
