/*
 * Binds the views of the activity_lanzou1 layout, whose root is a CoordinatorLayout, to typed
 * final fields so callers need not look each one up by ID. Callers either inflate the layout with
 * one of the two inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which finds each child by ID and builds the instance through the private constructor. If a
 * required child is absent, bind throws a NullPointerException whose message ends with the
 * resource name of the first ID that failed, so a partly filled binding is never returned.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLanzou1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView card;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field and getRoot hand back one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLanzou1Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView card, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView imageHelp,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textHelp,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.card = card;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.imageHelp = imageHelp;
    this.tabs = tabs;
    this.textHelp = textHelp;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzou1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzou1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the result is the inflated root
    // and not the parent; the addView below then attaches it by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lanzou1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzou1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so after a break it still holds the ID of the child that was missing, and later
    // lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root is the coordinator; a root of another type
      // fails this cast with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.imageHelp;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textHelp;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLanzou1Binding((CoordinatorLayout) rootView, appbar, card, coordinator,
          ctl, imageHelp, tabs, textHelp, toolbar, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",38).concat(missingId));
  }

  /**
   * Reads c two characters at a time, each character's position in a lookup string giving a nibble
   * with the first as the high one; count is half the length, so an odd trailing character is
   * ignored. The first byte is XORed with a fixed constant and each later byte with the previous
   * result and car, which is carry XORed with another constant: with carry 38, as bind passes, car
   * is 0x26 ^ 0x0B = 0x2D.
   */
  public static String stringDecrypt(String c, int carry) {
    try {
      int count=c.length()/2;char[] str= c.toCharArray();byte[] de=new byte[count];
      for(int i=0;i<count;i++) {
        int position=i*2;int b=      (("").indexOf(str[position]))<<4;
        b |= (("").indexOf(str[position+1]));
        de[i]=(byte) b;}byte car=(byte) (carry ^ 0xB);de[0]=(byte) (de[0]^0x2);
      // Each byte is chained to the already transformed byte before it, so the loop must run from
      // the front and one changed input byte alters every byte after it.
      for(int i=1;i<count;i++){
        de[i]=(byte) (de[i-1] ^ de[i] ^ car);
      }
      return new String(de,"");
    } catch (Exception e) {e.printStackTrace();}
    return "";
  }
}
