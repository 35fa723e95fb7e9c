/*
 * Binds the activity_piano layout, whose root is a LinearLayout. It exposes a PianoView, a seek
 * bar and three image views as final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds the five views by id, stops at the first one that is absent and builds
 * the instance through the private constructor.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.chengtao.pianoview.view.PianoView;

public final class ActivityPianoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PianoView pv;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatSeekBar sb;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivMusic;

  private ActivityPianoBinding(@NonNull LinearLayout rootView, @NonNull PianoView pv, @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatSeekBar sb, @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivMusic) {
    this.rootView = rootView;
    this.pv = pv;
    this.ivLeftArrow = ivLeftArrow;
    this.sb = sb;
    this.ivRightArrow = ivRightArrow;
    this.ivMusic = ivMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, which is what bind expects, and parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: when several views are missing, the earliest one in this sequence is
      // reported.
      id = R.id.pv;
      PianoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.sb;
      AppCompatSeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      // Unlike most of the other layouts here, this root is a LinearLayout, so getRoot returns
      // that type.
      return new ActivityPianoBinding((LinearLayout) rootView, pv, ivLeftArrow, sb, ivRightArrow, ivMusic);
    }
    // id holds the value from the step that broke out, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
