/*
 * Wraps the dialog_seekbar layout: a LinearLayout root with one material Slider, exposed as the
 * seekbar field. inflate builds the tree and passes its root to bind. bind finds the Slider by id
 * and throws a NullPointerException with the resource name when it is absent.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.slider.Slider;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider seekbar;

  private DialogSeekbarBinding(@NonNull LinearLayout rootView, @NonNull Slider seekbar) {
    this.rootView = rootView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root rather than parent. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new DialogSeekbarBinding((LinearLayout) rootView, seekbar);
    }
    // id still holds the id of the failed lookup, here always R.id.seekbar, so its resource name
    // pinpoints which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
