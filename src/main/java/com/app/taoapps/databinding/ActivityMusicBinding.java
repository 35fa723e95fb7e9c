/*
 * Binds the twenty-two required views of the activity_music layout to typed, final fields,
 * covering its toolbar, search field, tabs, pagers, slider, buttons and text labels. The inflate
 * overloads produce the view tree and pass it to bind, which resolves each id in turn. bind
 * creates the instance only when all twenty-two are present. Any absent id ends the lookup at once
 * and becomes a NullPointerException naming that id, so a returned binding never holds a null
 * field. The private constructor assigns the fields once, and they are never reassigned.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TabLayout tabs;

  /**
   * viewPager and sheetPager are both ViewPager2 but come from different ids, so each must exist
   * separately in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * sheet and the views whose names start with sheet are each found from rootView. bind does not
   * check that those views are nested inside sheet.
   */
  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final AppCompatTextView sheetName;

  @NonNull
  public final AppCompatTextView sheetSubname;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final MaterialButton sheetListButton;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final AppCompatTextView singerName;

  @NonNull
  public final ViewPager2 sheetPager;

  /**
   * Holds a Material Slider under the id seekbar. bind's assignment narrows the lookup to Slider,
   * so a platform SeekBar carrying that id would throw ClassCastException.
   */
  @NonNull
  public final Slider seekbar;

  /**
   * Typed as a text view. bind only requires the id max to resolve to an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final MaterialButton prevButton;

  /**
   * playFab is a FloatingActionButton while the neighbouring buttons are MaterialButton, and
   * bind's typed assignment enforces that difference.
   */
  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton switchButton;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type, so
   * swapping two arguments there would compile and silently cross the fields.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText search, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager, @NonNull LinearLayout sheet, @NonNull AppCompatImageView sheetIcon, @NonNull CircularProgressIndicator progressCircular, @NonNull AppCompatTextView sheetName, @NonNull AppCompatTextView sheetSubname, @NonNull MaterialButton sheetPlayButton, @NonNull MaterialButton sheetListButton, @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView songName, @NonNull AppCompatTextView singerName, @NonNull ViewPager2 sheetPager, @NonNull Slider seekbar, @NonNull AppCompatTextView max, @NonNull MaterialButton listButton, @NonNull MaterialButton prevButton, @NonNull FloatingActionButton playFab, @NonNull MaterialButton nextButton, @NonNull MaterialButton switchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.search = search;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.sheet = sheet;
    this.sheetIcon = sheetIcon;
    this.progressCircular = progressCircular;
    this.sheetName = sheetName;
    this.sheetSubname = sheetSubname;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetListButton = sheetListButton;
    this.imageBack = imageBack;
    this.songName = songName;
    this.singerName = singerName;
    this.sheetPager = sheetPager;
    this.seekbar = seekbar;
    this.max = max;
    this.listButton = listButton;
    this.prevButton = prevButton;
    this.playFab = playFab;
    this.nextButton = nextButton;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, which lets bind receive the tree
    // itself. Setting attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked. When a lookup returns null and the block is
    // left, the code after it therefore reports exactly that view.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches only the children of rootView, so the root's own id never
      // matches, and a root that is not a ViewGroup makes this first lookup fail.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.sheet;
      LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheetIcon;
      AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.sheetName;
      AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheetSubname;
      AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.sheetPlayButton;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheetListButton;
      MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.songName;
      AppCompatTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.singerName;
      AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      // Lookups follow declaration order. If both sheetPager and switchButton are missing, the
      // exception names sheetPager and the later views are never checked.
      id = R.id.sheetPager;
      ViewPager2 sheetPager = ViewBindings.findChildViewById(rootView, id);
      if (sheetPager == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.listButton;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.playFab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Reached only once all twenty-two lookups are non-null. The root cast can still throw
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, toolbar, search, tabs, viewPager, sheet, sheetIcon, progressCircular, sheetName, sheetSubname, sheetPlayButton, sheetListButton, imageBack, songName, singerName, sheetPager, seekbar, max, listButton, prevButton, playFab, nextButton, switchButton);
    }
    // getResourceName gives the package:type/entry form, so a missing playFab produces a message
    // ending in id/playFab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
