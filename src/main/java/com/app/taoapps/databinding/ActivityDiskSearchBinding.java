/*
 * Binds activity_disk_search: a CoordinatorLayout with a collapsing toolbar, a text input and its
 * layout, a tab strip, a ViewPager2 and a floating action button. The inflate overloads create the
 * tree and pass it to bind. bind resolves the seven children in field order and either constructs
 * the binding or throws, naming the first missing id. The tab strip and the pager are exposed side
 * by side, but nothing here connects them.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDiskSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both the TextInputLayout and its TextInputEditText are bound, so callers can set hints or
   * errors on the layout and read text from the edit field.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TabLayout tab;

  /**
   * Named viewpager with a lowercase p and looked up by R.id.viewpager, an id distinct from
   * R.id.viewPager, so the layout must use this exact spelling.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityDiskSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText textInputEditText,
      @NonNull TabLayout tab,
      @NonNull ViewPager2 viewpager,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.tab = tab;
    this.viewpager = viewpager;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is attached only after inflating, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_disk_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiskSearchBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; if several views were missing, only the
      // first in field order is reported, for example textInputLayout rather than tab.
      return new ActivityDiskSearchBinding((CoordinatorLayout) rootView, ctl, toolbar, textInputLayout, textInputEditText, tab, viewpager, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
