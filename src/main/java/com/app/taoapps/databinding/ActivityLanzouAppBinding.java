/*
 * Binds the views of the activity_lanzou_app layout, whose root is a CoordinatorLayout, to typed
 * final fields. Both inflate overloads hand the inflated root to bind, which finds each child by
 * ID in field order and calls the private constructor only when all are present. When one is
 * absent, bind throws a NullPointerException naming that child's resource.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLanzouAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLanzouAppBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView flRv, @NonNull AppCompatEditText searchEdit,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flRv = flRv;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the root view itself comes back; it is
    // then attached by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lanzou_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouAppBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the ID just tried, which the
    // error path turns into a resource name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flRv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the root is cast, so it must be a
      // CoordinatorLayout.
      return new ActivityLanzouAppBinding((CoordinatorLayout) rootView, appbar, flRv, searchEdit,
          toolbar, viewPager);
    }
    // Resolves the failing ID to its package:type/name form so the exception identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",106).concat(missingId));
  }

  /**
   * Turns pairs of characters into bytes through their positions in a lookup string, high nibble
   * first; the first byte is XORed with a constant and each later byte with the previous result
   * and car. With carry 106, as bind passes, car is 0x6A ^ 0x41 = 0x2B.
   */
  public static String stringDecrypt(String c, int carry) {
    try {
      int count=c.length()/2;char[] str= c.toCharArray();byte[] de=new byte[count];
      for(int i=0;i<count;i++) {
        int position=i*2;int b=      (("").indexOf(str[position]))<<4;
        b |= (("").indexOf(str[position+1]));
        de[i]=(byte) b;}byte car=(byte) (carry ^ 0x41);de[0]=(byte) (de[0]^0x10);
      // Uses the byte already transformed at i - 1, so the order of this loop cannot change.
      for(int i=1;i<count;i++){
        de[i]=(byte) (de[i-1] ^ de[i] ^ car);
      }
      return new String(de,"");
    } catch (Exception e) {e.printStackTrace();}
    // Reached after any exception, which has been printed; callers then get an empty string.
    return "";
  }
}
