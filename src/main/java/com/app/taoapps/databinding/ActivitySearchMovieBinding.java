/*
 * Gives typed access to the views of the activity_search_movie layout, whose root is a
 * LinearLayout rather than a CoordinatorLayout. inflate builds the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind finds flRv, searchEdit, toolbar and
 * viewPager in that order and builds the instance only when all four exist.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fields are set once by the private constructor and never reassigned.
 */
public final class ActivitySearchMovieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView flRv;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivitySearchMovieBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flRv, @NonNull EditText searchEdit, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flRv = flRv;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, which bind
        // casts to LinearLayout. Attaching happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchMovieBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.flRv;
            // Looks only among the children of rootView; null here sends control to the exception
            // with R.id.flRv.
            RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
            if (flRv == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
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

            // The cast throws ClassCastException if bind receives a root that is not a
            // LinearLayout.
            return new ActivitySearchMovieBinding((LinearLayout) rootView, flRv, searchEdit, toolbar, viewPager);
        }
        // getResourceName turns the numeric id into its resource name. For example, a missing
        // toolbar yields a message naming toolbar, and viewPager is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
