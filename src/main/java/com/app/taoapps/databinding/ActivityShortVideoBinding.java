/*
 * Holds the required child views of the activity_short_video layout, whose root is a LinearLayout,
 * in public final fields. inflate builds the tree and passes its root to bind. bind looks up six
 * ids in a fixed order and either passes the views to the private constructor or throws, naming
 * the first missing id. getRoot returns the root that bind was given.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityShortVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;
    /**
     * A separate view found by id inside the tree, not the root, even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout drawer;
    @NonNull
    public final RecyclerView rv;

    private ActivityShortVideoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull LinearLayout drawer, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.drawer = drawer;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. Otherwise addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that root stays the inflated LinearLayout; when
        // requested, attaching is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Order decides the report. With back and rv both missing, the block exits after the
            // back lookup, so the message names back and rv is never checked.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            id = R.id.drawer;
            LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. If the layout's top element changes type,
            // this cast throws ClassCastException.
            return new ActivityShortVideoBinding((LinearLayout) rootView, appBarLayout, back, cardOne, cardTwo, drawer, rv);
        }
        // Runs only after a break, so id is the id whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example one ending in ":id/cardTwo" when
        // the second card is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
