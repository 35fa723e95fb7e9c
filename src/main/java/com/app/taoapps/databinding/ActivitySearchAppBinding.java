/*
 * Binds a search screen layout whose CoordinatorLayout root holds an app bar, cards, a search
 * field with icons, a refresh container wrapping a RecyclerView, and a title. inflate creates the
 * views and passes the root to bind. bind checks that every required child exists, stopping at the
 * first missing one with an exception naming its resource. On success, the root is stored both as
 * the value of getRoot and as the drawer field.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.R;

public final class ActivitySearchAppBinding implements ViewBinding {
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

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances only come from bind, which guarantees all fourteen arguments are
   * non-null.
   */
  private ActivitySearchAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer, @NonNull RecyclerView rv,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchText,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; adding to it happens
    // separately, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAppBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it runs, so when control breaks out, id still names the view
    // that failed and the remaining lookups never run.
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

      // This id comes from a library's R class, but the lookup still only matches a child of this
      // layout that has that id value.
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

      // The root cannot be found by findChildViewById, which searches only beneath it, so it is
      // cast directly; a non-CoordinatorLayout root throws ClassCastException.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = 2131231435;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = 2131231456;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = 2131231462;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = 2131231463;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231467;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = 2131231539;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Another library's R constant is used for the title id; the search is still within this
      // root.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // drawer appears twice because the same root fills both the private rootView and the public
      // drawer field.
      return new ActivitySearchAppBinding(drawer, appBarLayout, back, bottom, cardOne, cardTwo,
          drawer, rv, searchCard, searchHot, searchIcon, searchText, srl, title);
    }
    // getResourceName converts the remembered numeric id into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 79).concat(missingId));
  }

  // Decodes a hex string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String str ,int key){
    try{
      int len = str.length()/2;
      char[] buffer = str.toCharArray();
      byte[] data = new byte[len];
      for (int i=0;i<len;i++){
        // Each pair of characters is looked up by position in the lookup string, and the first
        // position is shifted left 4 bits to form the high nibble of one byte.
        data[i] = (byte) ((("".indexOf(buffer[i*2])<<4)|"".indexOf(buffer[i*2+1])));
      }
      // For the key 79 passed from bind, local is 1 XOR 79 = 78.
      byte local = (byte) (1^key);
      byte pre =  data[0];
      // XOR with 0 leaves the first byte as it was, so here the chain starts from the raw first
      // byte.
      pre ^= 0;
      data[0] = pre;
      for (int i=1;i<len;i++){
        data[i] = (byte) (pre^data[i]^local);
        pre = data[i];
      }

      return new String(data,"");
    }catch (Exception e){
      e.printStackTrace();
      return "";
    }
  }
}
