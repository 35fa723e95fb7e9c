/*
 * Binds the dialog_add_lanzou layout: a LinearLayout root with two TextInputEditText fields.
 * inflate creates the tree and passes it to bind, which finds textInputEditText1 and then
 * textInputEditText2 and builds the binding only if both exist.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddLanzouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  private DialogAddLanzouBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2) {
    this.rootView = rootView;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_lanzou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLanzouBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full match
    // returns from inside it. Example: if textInputEditText1 is found but textInputEditText2 is
    // not, id is R.id.textInputEditText2 when the exception is built.
    missingId: {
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

      return new DialogAddLanzouBinding((LinearLayout) rootView, textInputEditText1, textInputEditText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
