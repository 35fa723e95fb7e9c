/*
 * Binds the activity_main layout. inflate builds the tree, and bind finds the bottom navigation
 * view, card and ViewPager2 by id and casts the root CoordinatorLayout, which doubles as the
 * drawer field. The first missing id aborts with a NullPointerException whose message ends with
 * that id's resource name, after a prefix from a static decoding helper.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bubbleTabBar;

  /**
   * Not looked up: bind assigns the root itself, so drawer and getRoot() return one object.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView navigation;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bubbleTabBar, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView navigation, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bubbleTabBar = bubbleTabBar;
    this.drawer = drawer;
    this.navigation = navigation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes the layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.bubbleTabBar;
      // A null result jumps out of the labeled block with id still set to R.id.bubbleTabBar, which
      // the error then names.
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.navigation;
      MaterialCardView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only once all three lookups have found their views.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bubbleTabBar, drawer, navigation,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",19).concat(missingId));
  }

  public static String stringDecrypt(String decrypt, int key){
    try {
      int length = decrypt.length()/2;
      char[] charArray = decrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ((("").indexOf(charArray[2 * i]) << 4) | ("").indexOf(charArray[2 * i + 1]));
      }
      // Same chained decoding as the other bindings but with its own constants. Key 19 gives w =
      // 19 ^ 5 = 22, and the first byte is masked with 68 instead of being chained.
      byte w = (byte) (key ^5);
      bytes[0] ^= 68;
      for (int i = 1; i < length; i++) {
        bytes[i] ^= bytes[i-1] ^ w;
      }
      return new String(bytes,"");
    } catch (Exception e) {
      // Failures are printed, and an empty string is returned.
      e.printStackTrace();
    }
    return "";
  }
}
