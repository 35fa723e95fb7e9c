/*
 * Binds the activity_app_details layout: a coordinator root with an app bar, a back card, a
 * myCollection image, two cards, image, name, size, content, info and hot text or image views, a
 * RecyclerView, a WebView, a bottom card and a download button. bind walks sixteen child ids in a
 * fixed order and either returns a fully filled binding or throws at the first missing one. Unlike
 * the id-based fields, drawer is the root view itself, taken before any lookup.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind assigns it by casting the root, not by
   * a lookup.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final AppCompatImageView myCollection;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WebView webview;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final MaterialButton download;

  /**
   * Argument order matches the field order and the order in which bind looks the views up. Any
   * reordering here must be mirrored in the call at the end of bind: many arguments share a type
   * and would otherwise swap silently.
   */
  private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back,
      @NonNull AppCompatImageView myCollection,
      @NonNull MaterialCardView cardOne,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView content,
      @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView info,
      @NonNull AppCompatImageView infoImage,
      @NonNull AppCompatTextView hot,
      @NonNull RecyclerView rv,
      @NonNull WebView webview,
      @NonNull MaterialCardView bottom,
      @NonNull MaterialButton download) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.myCollection = myCollection;
    this.cardOne = cardOne;
    this.image = image;
    this.name = name;
    this.size = size;
    this.content = content;
    this.cardTwo = cardTwo;
    this.info = info;
    this.infoImage = infoImage;
    this.hot = hot;
    this.rv = rv;
    this.webview = webview;
    this.bottom = bottom;
    this.download = download;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a true attachToParent with a null parent fails at addView. With
    // false, parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message. The same cast is repeated for
      // rootView when the binding is built.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // Each step first stores the id it is about to search for, so after a break out of the
      // labelled block, id names the view that was absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.myCollection;
      AppCompatImageView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoImage;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // Suppose everything up to hot is present but no view has R.id.rv. The break here leaves id
      // at R.id.rv, the exception reports rv's resource name, and later views are never searched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // drawer and the cast root are the same object, passed twice.
      return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, drawer, appBarLayout, back, myCollection, cardOne, image, name, size, content, cardTwo, info, infoImage, hot, rv, webview, bottom, download);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
