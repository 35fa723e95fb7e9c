/*
 * Binds the views of the fragment_home_one_1 layout, whose root is a CoordinatorLayout, into typed
 * final fields. It follows the same inflate-then-bind path as the other bindings: bind checks each
 * id in turn and throws a NullPointerException naming the first one missing. Its own stringDecrypt
 * builds the start of that message, using its own constants.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeOne1Binding implements ViewBinding {
  /**
   * The inflated root; drawer is set to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * Filled from the cast root in bind, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, after every lookup has returned non-null; the parameter order must
   * match bind's constructor call.
   */
  private FragmentHomeOne1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchText,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.icon = icon;
    this.iconCard = iconCard;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root; when attachToParent is true,
    // the parent must be non-null, because it is used directly in the next step.
    View root = inflater.inflate(R.layout.fragment_home_one_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOne1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block can name the missing view.
    int id;
    // Any null lookup breaks out to the throw, skipping the return; later ids are then never
    // searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup; a root of another class fails here with
      // ClassCastException.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id but of another class fails the implicit cast with ClassCastException
      // rather than taking the missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_hot;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root appears as both rootView and drawer.
      return new FragmentHomeOne1Binding((CoordinatorLayout) rootView, appBarLayout, bottom,
          cardOne, cardTwo, drawer, icon, iconCard, recyclerView, searchCard, searchHot, searchIcon,
          searchText, subtitle, title);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with key 111, and the resource name is appended
    // after it.
    throw new NullPointerException(stringDecrypt("", 111).concat(missingId));
  }

  /**
   * Same scheme as the other bindings' helper, with its own constants: two characters per byte
   * mapped through a lookup string, then the first byte XORed with a constant and each later byte
   * XORed with key XOR 108 and with the converted byte before it.
   */
  public static String stringDecrypt(String str, int key) {
      try {
      int len = str.length() / 2;
      char[] buf = str.toCharArray();
      byte[] decrypted = new byte[len];
      for (int i = 0; i < len; i++) {
      decrypted[i] = (byte) (("".indexOf(buf[i * 2]) << 4) | "".indexOf(buf[i * 2 + 1]));}
      // With the key 111 used in bind, r is 111 ^ 108 = 3.
      byte r = (byte) (key ^ 108);
      decrypted[0] = (byte) (decrypted[0] ^ 55);
      for (int i = 1; i < len; i++) {
      // Each byte depends on the previous one after conversion, so this loop cannot be reordered
      // or run in parallel.
      decrypted[i] = (byte) ((decrypted[i] ^ r) ^ decrypted[i - 1]);}
      return new String(decrypted, "");
    } catch (Exception e) {
    e.printStackTrace();
    // Logging and returning an empty string keeps the error thrown in bind intact, with the
    // resource name still present.
    return "";}
  }
}
