/*
 * Binds the activity_member_center layout to thirty-one typed fields. inflate builds the tree, and
 * bind resolves thirty views by id plus the root, which is cast and stored as drawer. Lookups run
 * in the same order as the fields, and the first that returns null stops the rest and throws a
 * NullPointerException ending with that id's resource name. The private constructor receives every
 * view positionally, so bind and the constructor must list them in the same order. A static
 * decoding helper builds the message prefix.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared class must match the view with that id in the layout, as that class or a
   * subclass, or bind fails with ClassCastException instead of returning.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView content1;

  /**
   * The root view itself under a second name: bind casts rootView rather than searching, so drawer
   * and getRoot() are the same object.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatImageView fourImg;

  @NonNull
  public final AppCompatTextView fourName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  /**
   * A MaterialCardView despite the name. The AppCompatImageView is imgVip1, a separate view with
   * its own id.
   */
  @NonNull
  public final MaterialCardView imgVip;

  @NonNull
  public final AppCompatImageView imgVip1;

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView name1;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView size1;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatImageView threeImg;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView two;

  /**
   * All thirty-two parameters are positional, and many share a type. Swapping two same-typed
   * arguments in bind would still compile but put the wrong view in a field, so the call in bind
   * must follow this order exactly.
   */
  private ActivityMemberCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView content1,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatTextView fourContent,
      @NonNull AppCompatImageView fourImg, @NonNull AppCompatTextView fourName,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView imgCard,
      @NonNull MaterialCardView imgVip, @NonNull AppCompatImageView imgVip1,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView name1, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView size1,
      @NonNull AppCompatTextView subtitle, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView threeContent, @NonNull AppCompatImageView threeImg,
      @NonNull AppCompatTextView threeName, @NonNull AppCompatTextView title,
      @NonNull MaterialCardView two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.content1 = content1;
    this.drawer = drawer;
    this.fourContent = fourContent;
    this.fourImg = fourImg;
    this.fourName = fourName;
    this.icon = icon;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.imgVip = imgVip;
    this.imgVip1 = imgVip1;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.name = name;
    this.name1 = name1;
    this.one = one;
    this.size = size;
    this.size1 = size1;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeImg = threeImg;
    this.threeName = threeName;
    this.title = title;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is overwritten before each lookup, so the break exits with the id that came back null.
    // Views later in the order are never searched once one is missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById walks rootView's descendants and gives null when nothing has this id. A
      // found view of the wrong class fails the cast on assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      // Cast in the middle of the lookups to keep field order. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first six views have already
      // been found.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // Underscored resource ids such as four_content map to camelCase fields. The R.id name, not
      // the field name, is what must exist in the layout.
      id = R.id.four_content;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.four_img;
      AppCompatImageView fourImg = ViewBindings.findChildViewById(rootView, id);
      if (fourImg == null) {
        break missingId;
      }

      id = R.id.four_name;
      AppCompatTextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCard;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgVip;
      MaterialCardView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.imgVip1;
      AppCompatImageView imgVip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVip1 == null) {
        break missingId;
      }

      // itemFour, itemOne and itemThree are looked up but no item two is, so the layout needs only
      // these three item cards.
      id = R.id.itemFour;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.itemOne;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemThree;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      AppCompatTextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      // one, two and three are card views separate from cardOne, cardTwo and itemOne, each with
      // its own id and lookup.
      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size1;
      AppCompatTextView size1 = ViewBindings.findChildViewById(rootView, id);
      if (size1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_content;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.three_img;
      AppCompatImageView threeImg = ViewBindings.findChildViewById(rootView, id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.three_name;
      AppCompatTextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. rootView is cast again for the private
      // root, the same object as drawer.
      return new ActivityMemberCenterBinding((CoordinatorLayout) rootView, appBarLayout, bottom,
          cardOne, cardTwo, content, content1, drawer, fourContent, fourImg, fourName, icon,
          iconCard, img, imgCard, imgVip, imgVip1, itemFour, itemOne, itemThree, name, name1, one,
          size, size1, subtitle, three, threeContent, threeImg, threeName, title, two);
    }
    // Resolves the failed id to a full resource name such as com.app.taoapps:id/four_content,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",4).concat(missingId));
  }

  /**
   * Two characters make one byte: the first's index in a lookup string gives the high four bits
   * and the second's the low four. Length is halved with integer division, so an odd trailing
   * character is dropped.
   */
  public static String stringDecrypt(String decrypt, int key){
    try {
      int length = decrypt.length()/2;
      char[] charArray = decrypt.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        bytes[i] = (byte) ((("").indexOf(charArray[2 * i]) << 4) | ("").indexOf(charArray[2 * i + 1]));
      }
      // Here key 4 gives w = 4 ^ 92 = 88. Only the first byte is XORed with 43; each later one is
      // XORed with 88 and its already decoded predecessor, so raw b1 becomes b1 ^ d0 ^ 88.
      byte w = (byte) (key ^92);
      bytes[0] ^= 43;
      for (int i = 1; i < length; i++) {
        bytes[i] ^= bytes[i-1] ^ w;
      }
      // Bytes become text through a charset chosen by name; an unknown name throws and is caught
      // below.
      return new String(bytes,"");
    } catch (Exception e) {
      // Any failure is printed, and the method returns an empty string instead of throwing.
      e.printStackTrace();
    }
    return "";
  }
}
