/*
 * Binds a fragment layout rooted in a CoordinatorLayout to ten child views: an app bar, a bottom
 * ConstraintLayout, three MaterialCardViews, an image view, two text views, a TabLayout and a
 * ViewPager2. The root itself is exposed again as drawer. Inflation goes through inflate, which
 * always calls bind. bind resolves the children by id in declaration order. It either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.R;

/**
 * Each field is assigned once in the private constructor. Each call to bind creates a fresh
 * instance with fresh lookups.
 */
public final class FragmentFiveBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A UI component binding view id 2131230817.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A view container of R.id.bottom.
     */
    @NonNull
    public final ConstraintLayout bottom;

    /**
     * A UI component binding view id 2131230880.
     */
    @NonNull
    public final MaterialCardView cardOne;

    /**
     * A UI component binding view id 2131230881.
     */
    @NonNull
    public final MaterialCardView cardTwo;

    /**
     * The root view, also exposed as a view container.
     */
    @NonNull
    public final CoordinatorLayout drawer;

    /**
     * A UI component binding R.id.icon.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * A UI component binding view id 2131231084.
     */
    @NonNull
    public final MaterialCardView iconCard;

    /**
     * A UI component binding view id 2131231566.
     */
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * A UI component binding view id 2131231581.
     */
    @NonNull
    public final TabLayout tabs;

    /**
     * A UI component binding R.id.title.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * A UI component binding view id 2131231744.
     */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * bind passes the same object as rootView and drawer, so getRoot() and the drawer field return
     * the same CoordinatorLayout.
     */
    private FragmentFiveBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer,
            @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatTextView subtitle, @NonNull TabLayout tabs, @NonNull AppCompatTextView title,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.drawer = drawer;
        this.icon = icon;
        this.iconCard = iconCard;
        this.subtitle = subtitle;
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
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. The parent, when given, only supplies layout params for
        // the root.
        View root = inflater.inflate(2131427565, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiveBinding bind(@NonNull View rootView) {
        int id;
        // Before every lookup, id is set to the id about to be searched, so a break always leaves
        // the missing id in it. For example, if cardTwo is absent, id is 2131230881 on the error
        // path.
        missingId: {
            id = 2131230817;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, 2131230817);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
            if (bottom == null) {
                break missingId;
            }

            id = 2131230880;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, 2131230880);
            if (cardOne == null) {
                break missingId;
            }

            id = 2131230881;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, 2131230881);
            if (cardTwo == null) {
                break missingId;
            }

            // drawer needs no lookup because it is the root itself. This cast can fail only if the
            // root is not a CoordinatorLayout, and it runs before the icon lookup, so a wrong root
            // type throws here even if every later child exists.
            CoordinatorLayout drawer = (CoordinatorLayout) rootView;

            // The icon and title ids come from the androidx.media R class. The layout must carry
            // those same id values for these two lookups to succeed.
            id = androidx.media.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, androidx.media.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = 2131231084;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, 2131231084);
            if (iconCard == null) {
                break missingId;
            }

            id = 2131231566;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, 2131231566);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131231581;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, 2131231581);
            if (tabs == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
            if (title == null) {
                break missingId;
            }

            id = 2131231744;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, 2131231744);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null.
            return new FragmentFiveBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
                    cardTwo, drawer, icon, iconCard, subtitle, tabs, title, viewpager);
        }
        // Looks up the resource name of the first failing id. The exception reports only that one
        // view, even if later ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",51).concat(missingId));
    }



    public static String stringDecrypt(String strs, int n) {
        try {
            int len = strs.length() / 2;
            char[] chars = strs.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                long l = (long) (i * 2);
                result[i] = (byte) ((("".indexOf(chars[(int) l]) << 4) | "".indexOf(chars[((int) l) + 1])) & 255);
            }
            // The first byte is XORed with 123. Later bytes use the mask n ^ 108, which for n = 51
            // from bind is 51 ^ 108 = 95.
            byte b = (byte) (result[0] ^ 123);
            int i2 = n ^ 108;
            result[0] = (byte) b;
            // Each byte is XORed with the previous byte after that byte's own transformation, so
            // results depend on running forward from index 1.
            for (int i3 = 1; i3 < len; i3++) {
                result[i3] = (byte) ((byte) ((result[i3 - 1] ^ result[i3]) ^ ((byte) i2)));
            }
            return new String(result, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned in its place.
            e.printStackTrace();
            return "";
        }
    }
}
