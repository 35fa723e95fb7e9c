/*
 * Binds the views of the fragment_four layout, whose root is a CoordinatorLayout, into typed final
 * fields so callers need no repeated id lookups. Callers either use inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a view that is already inflated.
 * bind looks up each required child by id in a fixed order. At the first one that is absent it
 * stops and throws a NullPointerException whose message ends with that id's resource name. getRoot
 * returns the same root that was passed to bind, and stringDecrypt produces the text that starts
 * that error message.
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

/**
 * Holds one field per bound view of the layout; the private constructor sets every field once, and
 * only bind calls it, after each lookup has returned a view.
 */
public final class FragmentFourBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root for this field and for drawer, so the two refer
   * to the same object.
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

  @NonNull
  public final AppCompatTextView content;

  /**
   * Not looked up by id: bind stores the root view itself here, so this always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView five;

  @NonNull
  public final MaterialCardView four;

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

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final MaterialCardView six;

  @NonNull
  public final AppCompatTextView size;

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

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final AppCompatImageView twoImg;

  @NonNull
  public final AppCompatTextView twoName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument list of the constructor call at the end of bind.
   */
  private FragmentFourBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView five,
      @NonNull MaterialCardView four, @NonNull AppCompatTextView fourContent,
      @NonNull AppCompatImageView fourImg, @NonNull AppCompatTextView fourName,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView imgCard,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull MaterialCardView itemTwo,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatImageView oneImg,
      @NonNull AppCompatTextView oneName, @NonNull MaterialCardView six,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView three, @NonNull AppCompatTextView threeContent,
      @NonNull AppCompatImageView threeImg, @NonNull AppCompatTextView threeName,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView two,
      @NonNull AppCompatTextView twoContent, @NonNull AppCompatImageView twoImg,
      @NonNull AppCompatTextView twoName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.drawer = drawer;
    this.five = five;
    this.four = four;
    this.fourContent = fourContent;
    this.fourImg = fourImg;
    this.fourName = fourName;
    this.icon = icon;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneImg = oneImg;
    this.oneName = oneName;
    this.six = six;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeImg = threeImg;
    this.threeName = threeName;
    this.title = title;
    this.two = two;
    this.twoContent = twoContent;
    this.twoImg = twoImg;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so inflate returns the layout root rather than the parent;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, so a binding
    // is returned only when every lookup has succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants for the id; the result is cast to the
      // declared type, so a view with the right id but the wrong class fails with
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so no missing-id check applies; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // Order matters only for error reporting: if, say, five and six were both absent, the loop
      // stops at five, and six is never searched or named.
      id = R.id.five;
      MaterialCardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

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

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.item_four;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_three;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_two;
      MaterialCardView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_content;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.one_img;
      AppCompatImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_name;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.six;
      MaterialCardView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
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

      id = R.id.two_content;
      AppCompatTextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.two_img;
      AppCompatImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      id = R.id.two_name;
      AppCompatTextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the same cast root fills both rootView and drawer.
      return new FragmentFourBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, content, drawer, five, four, fourContent, fourImg, fourName, icon, iconCard, img,
          imgCard, itemFour, itemOne, itemThree, itemTwo, name, one, oneContent, oneImg, oneName,
          six, size, subtitle, three, threeContent, threeImg, threeName, title, two, twoContent,
          twoImg, twoName);
    }
    // id still holds the failed lookup's id. For example, if card_two is absent, app_bar_layout,
    // bottom and card_one succeed, id is then set to card_two's id, its lookup returns null, and
    // getResourceName turns that id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix built by stringDecrypt with key 40, followed by the missing view's
    // resource name.
    throw new NullPointerException(stringDecrypt("", 40).concat(missingId));
  }

  /**
   * Reads str as two characters per output byte: each character's position in a lookup string
   * gives four bits, the first character supplying the high four. The first byte is then XORed
   * with a fixed constant. Each later byte is XORed with key XOR 38 and with the byte before it,
   * after that byte has been converted, so the bytes must be processed strictly in order. Any
   * exception is caught and the empty string is returned.
   */
  public static String stringDecrypt(String str, int key) {
      try {
      // Rounds down, so an odd trailing character is ignored.
      int len = str.length() / 2;
      char[] buf = str.toCharArray();
      byte[] decrypted = new byte[len];
      for (int i = 0; i < len; i++) {
      // indexOf gives -1 for a character not in the lookup string, and the shift and OR fold that
      // into the byte's bits instead of raising an error.
      decrypted[i] = (byte) (("".indexOf(buf[i * 2]) << 4) | "".indexOf(buf[i * 2 + 1]));}
      // Combines the caller's key with a constant for this class; with the key 40 used in bind, r
      // is 40 ^ 38 = 14.
      byte r = (byte) (key ^ 38);
      decrypted[0] = (byte) (decrypted[0] ^ 68);
      for (int i = 1; i < len; i++) {
      // Chained on the already-converted previous byte: with r = 14, if byte 0 has become 0x41 and
      // raw byte 1 is 0x20, byte 1 becomes 0x20 ^ 0x0E ^ 0x41 = 0x6F.
      decrypted[i] = (byte) ((decrypted[i] ^ r) ^ decrypted[i - 1]);}
      // The bytes are turned into text using the charset named by the second argument.
      return new String(decrypted, "");
    } catch (Exception e) {
    // The failure is only logged; returning an empty string lets the concat in bind still run, so
    // the thrown exception keeps the resource name.
    e.printStackTrace();
    return "";}
  }
}
