/*
 * Binds the activity_cgw1 layout to typed fields: a CoordinatorLayout root holding a collapsing
 * toolbar, a toolbar, a tab strip and a ViewPager2. Both inflate overloads end in bind. bind looks
 * up each required child by id and either returns a fully populated instance or throws, naming the
 * first id it could not find.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are created only through bind, so every public field refers to a view found under the
 * root, and each reference stays tied to that one inflated tree.
 */
public final class ActivityCgw1Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityCgw1Binding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ctl = ctl;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Typed as CoordinatorLayout rather than View, so a caller can pass it to setContentView
        // or make coordinator-specific calls without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityCgw1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the XML are not applied on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCgw1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself, so bind receives the
        // inflated root and not the parent; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_cgw1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCgw1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException here even when all four children were found.
            return new ActivityCgw1Binding((CoordinatorLayout) rootView, ctl, tab, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
