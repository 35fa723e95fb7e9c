/*
 * Binds the views of the activity_volume layout: a collapsing toolbar, a toolbar, a container, and
 * two pairs of a text view with a seek bar. inflate creates the tree from the layout and calls
 * bind, which looks up each of the seven children by id in order. The constructor runs only when
 * all of them are present. The first missing child stops the lookups and is named in the thrown
 * exception.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  /**
   * text1 with seekbar1 and text2 with seekbar2 form two pairs of the same types. The constructor
   * takes them by position, so mixing up their order would compile yet bind the wrong widgets.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatSeekBar seekbar1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatSeekBar seekbar2;

  /**
   * Reachable only from bind, after every lookup succeeded.
   */
  private ActivityVolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull AppCompatTextView text1, @NonNull AppCompatSeekBar seekbar1, @NonNull AppCompatTextView text2, @NonNull AppCompatSeekBar seekbar2) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.text1 = text1;
    this.seekbar1 = seekbar1;
    this.text2 = text2;
    this.seekbar2 = seekbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root itself, the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text1;
      // The pairs are searched as text1, seekbar1, text2, seekbar2; for example, a missing
      // seekbar1 is reported before text2 is ever looked up.
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      AppCompatSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      AppCompatSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child is found; another root
      // type fails with ClassCastException.
      return new ActivityVolumeBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, text1, seekbar1, text2, seekbar2);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
