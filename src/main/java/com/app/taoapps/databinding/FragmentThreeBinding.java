/*
 * Gives typed access to the views of the fragment_three layout, whose root is a CoordinatorLayout
 * holding an app bar, tabs, cards, an icon, title text and a list. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up ten children one after another, in the order
 * the fields are declared, and stops at the first one it cannot find. The root itself fills the
 * drawer field. Every field is final, so the binding never changes after construction, and any
 * missing child produces a NullPointerException that names only that child.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentThreeBinding implements ViewBinding {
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
   * Holds the same object as rootView, because the root layout is the drawer.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  private FragmentThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView subtitle, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.icon = icon;
    this.iconCard = iconCard;
    this.rv = rv;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done below, so a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block. id then holds the id of that lookup, and
    // the code after the block reports it.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in declaration order. If both appBarLayout and title were missing, only
      // appBarLayout would be named, because the first break ends the search.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // id is reassigned before every lookup so that the failure path always names the view that
      // was just searched for.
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

      // The lookup helper searches the root's descendants, not the root itself, so drawer is taken
      // by cast. A root of another type throws ClassCastException here, and the lookups after this
      // line are never reached.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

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

      // If a child has the right id but the wrong view type, the typed assignment fails with
      // ClassCastException instead of taking the missing-id path.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This is the last required child. Reaching construction means all ten lookups returned a
      // view.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawer, so getRoot() and drawer
      // return the same view.
      return new FragmentThreeBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, drawer, icon, iconCard, rv, subtitle, tabs, title);
    }
    // Reached only through a break. getResourceName converts the failed numeric id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name, so a missing view can be
    // identified from the exception text alone.
    throw new NullPointerException(stringDecrypt("",110).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a key-derived mask.
  public static String stringDecrypt(String encoded, int key) {
    try {
            // Each output byte needs two input characters, so an odd trailing character is
            // ignored.
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                // The earlier character of each pair is shifted into the high four bits and the
                // later one fills the low four. Each value is the character's position in the
                // lookup string.
                bytes[index] = (byte) ("".indexOf(charArray[offset + 1]) | ("".indexOf(charArray[offset]) << 4));
            }
            // The caller's key is folded with a constant into one mask byte, which is reused for
            // every byte after the first.
            byte mask = (byte) (key ^ 79);
            // The first byte has no predecessor, so a separate constant unmasks it before the
            // chain starts.
            bytes[0] = (byte) (bytes[0] ^ 17);
            for (int index = 1; index < length; index++) {
                // Each byte is combined with the previous byte, already decoded, and the mask. A
                // single wrong byte therefore corrupts everything after it.
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception, such as empty input failing at bytes[0] or an unsupported charset
            // name, is printed and an empty string is returned.
            e.printStackTrace();
            return "";
        }
    }
}
