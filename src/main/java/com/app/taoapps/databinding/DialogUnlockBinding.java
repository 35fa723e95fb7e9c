/*
 * Exposes the views of the dialog_unlock layout under a LinearLayout root: a title
 * AppCompatTextView, a TextInputEditText, and twelve MaterialButtons named one to nine, zero, tui
 * and shan. inflate builds the tree and passes the root to bind. bind looks up fourteen ids in a
 * fixed order and builds the holder only when every one resolves. The first id that resolves to
 * null ends the search and is reported in a NullPointerException. As a result, a layout edit that
 * renames any of these widgets fails at bind time instead of later, when a field is used.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialButton one;

  @NonNull
  public final MaterialButton two;

  @NonNull
  public final MaterialButton three;

  @NonNull
  public final MaterialButton four;

  @NonNull
  public final MaterialButton five;

  @NonNull
  public final MaterialButton six;

  @NonNull
  public final MaterialButton seven;

  @NonNull
  public final MaterialButton eight;

  @NonNull
  public final MaterialButton nine;

  @NonNull
  public final MaterialButton tui;

  @NonNull
  public final MaterialButton zero;

  @NonNull
  public final MaterialButton shan;

  /**
   * Every argument comes from bind after its null check, so all fourteen fields hold non-null
   * views. The constructor is private, so no holder can exist with a field unset.
   */
  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull TextInputEditText textInputEditText2, @NonNull MaterialButton one, @NonNull MaterialButton two, @NonNull MaterialButton three, @NonNull MaterialButton four, @NonNull MaterialButton five, @NonNull MaterialButton six, @NonNull MaterialButton seven, @NonNull MaterialButton eight, @NonNull MaterialButton nine, @NonNull MaterialButton tui, @NonNull MaterialButton zero, @NonNull MaterialButton shan) {
    this.rootView = rootView;
    this.title = title;
    this.textInputEditText2 = textInputEditText2;
    this.one = one;
    this.two = two;
    this.three = three;
    this.four = four;
    this.five = five;
    this.six = six;
    this.seven = seven;
    this.eight = eight;
    this.nine = nine;
    this.tui = tui;
    this.zero = zero;
    this.shan = shan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the value given to bind. With true, the
    // inflater would return parent, and the later cast would apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      // The twelve button lookups follow field order. If several are absent, the message names the
      // earliest in this sequence, such as one before two.
      id = R.id.one;
      MaterialButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.five;
      MaterialButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.six;
      MaterialButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.seven;
      MaterialButton seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.eight;
      MaterialButton eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.nine;
      MaterialButton nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.tui;
      MaterialButton tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      id = R.id.zero;
      MaterialButton zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      id = R.id.shan;
      MaterialButton shan = ViewBindings.findChildViewById(rootView, id);
      if (shan == null) {
        break missingId;
      }

      return new DialogUnlockBinding((LinearLayout) rootView, title, textInputEditText2, one, two, three, four, five, six, seven, eight, nine, tui, zero, shan);
    }
    // id is the last value assigned before the break. For example, it is R.id.tui when every
    // lookup up to nine succeeded and tui did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
