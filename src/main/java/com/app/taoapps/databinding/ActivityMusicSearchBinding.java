/*
 * Ties the twelve required views of the activity_music_search layout to typed, final fields so
 * they can be used without further lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind searches for each id in declaration order and calls the private constructor
 * only when every search has found a view. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMusicSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton hot;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RecyclerView rv;

  /**
   * Here search is a FloatingActionButton, unlike the TextInputEditText field of the same name in
   * ActivityMusicBinding, and bind's typed assignment enforces that.
   */
  @NonNull
  public final FloatingActionButton search;

  @NonNull
  public final LinearLayout bottom;

  /**
   * playCard and downCard share the MaterialCardView type but come from distinct ids, and both are
   * required.
   */
  @NonNull
  public final MaterialCardView playCard;

  /**
   * play is an AppCompatImageView; bind checks only its id and type.
   */
  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView downCard;

  /**
   * Argument order must match the constructor call at the end of bind. hot and save share a type,
   * as do playCard and downCard, so the compiler would not catch a swap between them.
   */
  private ActivityMusicSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton hot, @NonNull MaterialButton save, @NonNull TabLayout tabs, @NonNull RecyclerView rv, @NonNull FloatingActionButton search, @NonNull LinearLayout bottom, @NonNull MaterialCardView playCard, @NonNull AppCompatImageView play, @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar, @NonNull MaterialCardView downCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.hot = hot;
    this.save = save;
    this.tabs = tabs;
    this.rv = rv;
    this.search = search;
    this.bottom = bottom;
    this.playCard = playCard;
    this.play = play;
    this.name = name;
    this.progressBar = progressBar;
    this.downCard = downCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the root itself, not the parent. Setting
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is checked first. A root that is not a ViewGroup, for which findChildViewById
      // finds no children, is therefore reported as missing toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.hot;
      MaterialButton hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Each assignment narrows the generic lookup to the declared type. A view with the right id
      // but an unrelated class throws ClassCastException instead of being reported as missing.
      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.downCard;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned a view. The root cast still fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMusicSearchBinding((CoordinatorLayout) rootView, toolbar, hot, save, tabs, rv, search, bottom, playCard, play, name, progressBar, downCard);
    }
    // For a missing downCard, the message is the prefix followed by a name ending in id/downCard,
    // unless an earlier id is also missing, since that one is reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
