/*
 * Binds the views of the activity_task layout to typed final fields, so callers reach each widget
 * without repeated lookups. Callers either pass an already inflated tree to bind or let inflate
 * build one from the layout, and both routes end in bind. bind resolves each required child by id
 * in a fixed order and hands them all to the private constructor. If a child is absent, bind stops
 * at that one and throws with its resource name, so a returned binding never holds a null field.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances cannot change: every field is assigned once in the constructor, and the only way to
 * obtain one is through bind.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * drawer is not looked up by id; bind casts the root view itself, so drawer and rootView always
   * refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final MaterialButton button1;

  /**
   * Private so no binding can exist with views bind has not checked. Several parameters share a
   * type (three MaterialCardView, two MaterialButton, two AppCompatTextView), so swapping
   * arguments in the call from bind would still compile.
   */
  private ActivityTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back,
      @NonNull AppCompatTextView name,
      @NonNull MaterialCardView cardOne,
      @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView content,
      @NonNull MaterialButton button,
      @NonNull RecyclerView rv,
      @NonNull MaterialCardView cardTwo,
      @NonNull TextInputEditText searchEdit,
      @NonNull MaterialButton button1) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.name = name;
    this.cardOne = cardOne;
    this.img = img;
    this.content = content;
    this.button = button;
    this.rv = rv;
    this.cardTwo = cardTwo;
    this.searchEdit = searchEdit;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and yields null when no descendant carries the
      // id. Lookups run in declaration order, so if both name and rv are absent, the exception
      // reports name.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as drawer.
      return new ActivityTaskBinding((CoordinatorLayout) rootView, drawer, appBarLayout, back, name, cardOne, img, content, button, rv, cardTwo, searchEdit, button1);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
