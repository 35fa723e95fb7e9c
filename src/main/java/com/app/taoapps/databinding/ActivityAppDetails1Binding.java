/*
 * Binds the activity_app_details1 layout: a coordinator root with a collapsing toolbar and
 * toolbar, an icon, name and info text, an image and text, a WebView, a bottom layout and a
 * download button. The inflate overloads create the tree, optionally add it to a parent, and hand
 * it to bind. bind finds the ten children in the order the fields are declared and builds the
 * binding only when none is missing. At the first absent view it throws with that id's resource
 * name, so a layout with several gaps reports only the earliest.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityAppDetails1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton download;

  /**
   * Private, so instances come only from bind, which has null-checked every argument found under
   * the given root.
   */
  private ActivityAppDetails1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView info,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text,
      @NonNull WebView webview,
      @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialButton download) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.icon = icon;
    this.name = name;
    this.info = info;
    this.image = image;
    this.text = text;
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
  public static ActivityAppDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. Attaching happens next
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_app_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetails1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is updated
    // before each search, so it still holds the failing id when control leaves the block.
    missingId: {
      id = R.id.ctl;
      // ViewBindings.findChildViewById looks only among the root's descendants and returns null
      // when nothing matches, which is what each null check here relies on.
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      return new ActivityAppDetails1Binding((CoordinatorLayout) rootView, ctl, toolbar, icon, name, info, image, text, webview, bottom, download);
    }
    // Reached only after a break. The message is the full resource name of the first missing view,
    // for example the download button's when the other nine exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
