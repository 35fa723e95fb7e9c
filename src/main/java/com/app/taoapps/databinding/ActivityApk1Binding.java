/*
 * Binds the activity_apk1 layout, whose only referenced view is its LinearLayout root. bind does
 * no id lookups, so it cannot report a missing child; it only casts the view it is given.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.taoapps.R;

public final class ActivityApk1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityApk1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apk1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApk1Binding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, not with the
    // missing-id error other bindings raise.
    return new ActivityApk1Binding((LinearLayout) rootView);
  }
}
