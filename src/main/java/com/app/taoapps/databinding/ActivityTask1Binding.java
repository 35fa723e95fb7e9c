/*
 * Binds the activity_task1 layout, giving typed access to eight required child views (among them
 * an image, two buttons, a list and a search field) and to the CoordinatorLayout root via getRoot.
 * inflate builds the tree and passes its root to bind. bind resolves each id in turn and either
 * builds the binding through the private constructor or throws, naming the first missing id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTask1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final MaterialButton button1;

  /**
   * Private, so bind's null checks are the only route in, and the fields keep the views for the
   * binding's lifetime.
   */
  private ActivityTask1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout linear,
      @NonNull AppCompatImageView img,
      @NonNull MaterialButton button,
      @NonNull RecyclerView rv,
      @NonNull TextInputEditText searchEdit,
      @NonNull MaterialButton button1) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.img = img;
    this.button = button;
    this.rv = rv;
    this.searchEdit = searchEdit;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTask1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false. Otherwise addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself. When asked, attaching to parent happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_task1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTask1Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the exception can name the
    // missing view.
    int id;
    // Labelled block: every failed lookup breaks out past the return, so the code after it runs
    // only when some view is absent.
    missingId: {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // With button and button1 both missing, the block exits at this lookup and only button is
      // reported.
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

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityTask1Binding((CoordinatorLayout) rootView, ctl, toolbar, linear, img, button, rv, searchEdit, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource's entry name, for example ":id/searchEdit" when the
    // search field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
