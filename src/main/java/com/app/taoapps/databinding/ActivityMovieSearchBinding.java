/*
 * Collects the eight required views of the activity_movie_search layout into final, typed fields
 * behind a single object. Instances come only from bind, reached directly or through either
 * inflate overload, and bind checks each id in declaration order before constructing anything. If
 * an id has no matching descendant, bind stops there and throws a NullPointerException carrying
 * its resource name. A binding that is returned therefore has every field set.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMovieSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TabLayout tab;
    /**
     * textInputEditText and textInputLayout are each looked up by their own id; bind does not
     * check that one is nested inside the other.
     */
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Stores the references as given, since all checking has already happened in bind.
     */
    private ActivityMovieSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull TabLayout tab, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.fab = fab;
        this.tab = tab;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what reaches bind.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_movie_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieSearchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // appbar is looked up first, so a root with no children, or one that is not a
            // ViewGroup, is reported as missing appbar.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // When both this view and textInputLayout are absent, only textInputEditText is named,
            // because the block is left at the first null.
            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast only here, so a root of a different class fails with
            // ClassCastException only after all eight lookups pass.
            return new ActivityMovieSearchBinding((CoordinatorLayout) rootView, appbar, ctl, fab, tab, textInputEditText, textInputLayout, toolbar, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
