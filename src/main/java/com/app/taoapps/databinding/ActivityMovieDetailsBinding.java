/*
 * Gives typed, final access to the nine required views of the activity_movie_details layout, so
 * code holding the binding reads them as fields instead of searching the tree. inflate creates the
 * tree, optionally adds it to a parent, then calls bind. bind resolves each id in a fixed order
 * and builds the instance only when every lookup has returned a view. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMovieDetailsBinding implements ViewBinding {
    /**
     * Never null once constructed; getRoot returns it as the CoordinatorLayout type that bind
     * casts the root to.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView pubdate;
    @NonNull
    public final TextView remarks;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only way to obtain an instance, and the non-null state of every
     * field rests on bind's checks.
     */
    private ActivityMovieDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView content, @NonNull ImageView image, @NonNull LinearLayout layout, @NonNull TextView name, @NonNull TextView pubdate, @NonNull TextView remarks, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.content = content;
        this.image = image;
        this.layout = layout;
        this.name = name;
        this.pubdate = pubdate;
        this.remarks = remarks;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, LayoutInflater has no container to build layout params from, so
        // the root element's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets its layout params apply to the
        // root without adding the root yet. Adding it afterwards keeps the return value as the
        // root view.
        View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.content;
            // The assignment narrows the generic result to TextView. A view with this id but of an
            // unrelated class therefore throws ClassCastException instead of being reported as
            // missing.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pubdate;
            TextView pubdate = ViewBindings.findChildViewById(rootView, id);
            if (pubdate == null) {
                break missingId;
            }

            id = R.id.remarks;
            TextView remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMovieDetailsBinding((CoordinatorLayout) rootView, appbar, content, image, layout, name, pubdate, remarks, rv, toolbar);
        }
        // getResourceName yields the full name in package:type/entry form; for example, a missing
        // pubdate is reported with a name ending in id/pubdate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
