/*
 * Binds the views of a layout rooted in a CoordinatorLayout to typed final fields for an activity
 * with an app bar, two cards, tabs, a title and a ViewPager2. The layout and most child IDs are
 * given as integer literals, so they must equal the IDs in the built resource table or a lookup
 * returns null; bottom and title take their IDs from the R classes of the imported libraries. Both
 * inflate overloads end in bind, which finds each child in field order and throws a
 * NullPointerException naming the first missing one.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.R;

public final class ActivityLanzouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Refers to the root itself, which bind casts, so it is the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLanzouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned; with attachToParent true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(2131427423, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the ID it tried, so the error path reports
    // exactly that child; lookups after it do not run.
    missingId: {
      id = 2131230817;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131230836;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Takes its ID from the imported library R class rather than a literal, so it only binds if
      // that constant names the bottom view in this layout.
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131230880;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131230881;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // Casts the root rather than searching, so no null check is needed; a root of another type
      // fails with ClassCastException.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = 2131231581;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Like bottom, the ID comes from another package's R class and must match the title view in
      // this layout.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231744;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLanzouBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          cardOne, cardTwo, drawer, tabs, title, viewpager);
    }
    // getResourceName maps the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",3).concat(missingId));
  }

  /**
   * Maps each pair of characters to one byte through their positions in a lookup string, then XORs
   * the first byte with a constant and each later one with the previous result and car; with carry
   * 3, car is 0x03 ^ 0x37 = 0x34.
   */
  public static String stringDecrypt(String c, int carry) {
    try {
      int count=c.length()/2;char[] str= c.toCharArray();byte[] de=new byte[count];
      for(int i=0;i<count;i++) {
        int position=i*2;int b=      (("").indexOf(str[position]))<<4;
        b |= (("").indexOf(str[position+1]));
        de[i]=(byte) b;}byte car=(byte) (carry ^ 0x37);de[0]=(byte) (de[0]^0x68);
      // Depends on the byte already changed at i - 1, so the bytes must be processed from the
      // front.
      for(int i=1;i<count;i++){
        de[i]=(byte) (de[i-1] ^ de[i] ^ car);
      }
      return new String(de,"");
    } catch (Exception e) {e.printStackTrace();}
    // Any exception is printed and swallowed, and an empty string is returned instead.
    return "";
  }
}
