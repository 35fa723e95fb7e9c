/*
 * Binds the dialog_lock layout: a MaterialCardView root with a plain View line, two
 * TextInputEditText fields and two MaterialButtons. inflate creates the tree and hands it to bind,
 * which checks the five children in order and constructs the binding only if all are found. A
 * missing child ends bind with a NullPointerException naming that child's id, so a partly filled
 * binding is never returned.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogLockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Kept as a plain View; bind needs only an element with this id, of any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  private DialogLockBinding(@NonNull MaterialCardView rootView,
      @NonNull View line,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2,
      @NonNull MaterialButton button1,
      @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.line = line;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used for layout params but not for attachment. addView below attaches
    // the root only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Example: if textInputEditText2 were absent, control breaks with id equal to
      // R.id.textInputEditText2 and neither button is searched. This line runs only when all five
      // views were found.
      return new DialogLockBinding((MaterialCardView) rootView, line, textInputEditText1, textInputEditText2, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
