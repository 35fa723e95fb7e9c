/*
 * Holds typed, final references to the five required child views of the activity_movie layout, all
 * obtained in one pass by bind. The inflate overloads build the view tree and delegate to bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first missing
 * id, so callers never receive a half-bound object.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMovieBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView flRv;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * viewPager and viewpager are separate fields backed by ids that differ only in letter case.
     * bind requires both, so a layout that defines only one of them fails.
     */
    @NonNull
    public final ViewPager2 viewpager;

    private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView flRv, @NonNull SearchView searchView, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.flRv = flRv;
        this.searchView = searchView;
        this.tab = tab;
        this.viewPager = viewPager;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned value is the inflated root itself. Because
        // addView is called on parent, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when the root is not a ViewGroup. Such a root therefore
            // fails here, reported as a missing flRv.
            id = R.id.flRv;
            RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
            if (flRv == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new ActivityMovieBinding((CoordinatorLayout) rootView, flRv, searchView, tab, viewPager, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
