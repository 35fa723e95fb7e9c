/*
 * Binds the activity_picture_clarity layout. The layout holds two buttons, a path text view, an
 * image view and two separate card views, card and imgCard. The inflate overloads inflate the
 * layout and then call bind. bind resolves the nine children in a fixed order and passes them with
 * the root to the private constructor. If any child is missing, bind throws a NullPointerException
 * carrying that child's resource name. The root must be a CoordinatorLayout.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPictureClarityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialButton button1;

  /**
   * Looked up by its own id, separately from imgCard, even though both have the same type.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView path;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final AppCompatImageView img;

  private ActivityPictureClarityBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButton button1, @NonNull MaterialCardView card, @NonNull AppCompatTextView path, @NonNull MaterialButton button2, @NonNull MaterialCardView imgCard, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.card = card;
    this.path = path;
    this.button2 = button2;
    this.imgCard = imgCard;
    this.img = img;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureClarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while the call still
    // returns the root itself.
    View root = inflater.inflate(R.layout.activity_picture_clarity, parent, false);
    if (attachToParent) {
      // Attaches manually only on request; a null parent combined with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureClarityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id before each search, so a break carries the id of the view that could not be found.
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

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.path;
      AppCompatTextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // A view with this id of some type other than MaterialCardView would throw
      // ClassCastException at this assignment, not the missing-id exception.
      id = R.id.imgCard;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded; the root cast can still fail if the
      // root is not a CoordinatorLayout.
      return new ActivityPictureClarityBinding((CoordinatorLayout) rootView, ctl, toolbar, linear, button1, card, path, button2, imgCard, img);
    }
    // Reports the full resource name, not the number, of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
