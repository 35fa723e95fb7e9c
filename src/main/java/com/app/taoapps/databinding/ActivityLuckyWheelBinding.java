/*
 * Turns the activity_lucky_wheel layout into a typed holder of its views. inflate builds the tree
 * and passes its root to bind. bind looks up each required child by id and either returns a
 * binding whose final fields point at those views, or throws naming the first id it could not
 * find. A static decoding helper supplies the text placed before that id in the message.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.app.taoapps.widget.LuckPanLayout;
import com.app.taoapps.widget.RotatePan;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final AppCompatImageView go;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LuckPanLayout luckPanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLuckyWheelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ExtendedFloatingActionButton fab, @NonNull AppCompatImageView go,
      @NonNull ConstraintLayout linear, @NonNull LuckPanLayout luckPanLayout,
      @NonNull RotatePan rotatePan, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.go = go;
    this.linear = linear;
    this.luckPanLayout = luckPanLayout;
    this.rotatePan = rotatePan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the layout's own root comes
    // back. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id holds the lookup in progress, so after a break it names the missing view. Lookups run in
    // a fixed order, and only the first gap is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants and returns null when none has the id. A
      // match of another class throws ClassCastException on assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.go;
      AppCompatImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.luckPanLayout;
      LuckPanLayout luckPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckPanLayout == null) {
        break missingId;
      }

      id = R.id.rotatePan;
      RotatePan rotatePan = ViewBindings.findChildViewById(rootView, id);
      if (rotatePan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLuckyWheelBinding((CoordinatorLayout) rootView, appbar, coordinator, fab,
          go, linear, luckPanLayout, rotatePan, toolbar);
    }
    // getResourceName gives the full name, e.g. com.app.taoapps:id/go when the go lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",59).concat(missingId));
  }

  /**
   * Each pair of characters becomes one byte: the first character's index in a lookup string gives
   * the high four bits and the second's the low four. Integer division halves the length, so an
   * odd trailing character is ignored.
   */
  public static String stringDecrypt(String decrypt, int key){
    try {
      int length = decrypt.length()/2;
      char[] charArray = decrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ((("").indexOf(charArray[2 * i]) << 4) | ("").indexOf(charArray[2 * i + 1]));
      }
      // With key 59, w = 59 ^ 53 = 14. Only the first byte gets a fixed mask; each later one is
      // XORed with w and the already decoded byte before it, so raw b1 becomes b1 ^ d0 ^ 14.
      byte w = (byte) (key ^53);
      bytes[0] ^= 1;
      for (int i = 1; i < length; i++) {
        bytes[i] ^= bytes[i-1] ^ w;
      }
      return new String(bytes,"");
    } catch (Exception e) {
      // Any failure is printed, and an empty string is returned instead of an exception.
      e.printStackTrace();
    }
    return "";
  }
}
