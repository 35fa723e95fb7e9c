/*
 * Binds the activity_short_video_test layout, exposing its six required child views as public
 * final fields and keeping the CoordinatorLayout root private behind getRoot. Creation always
 * flows from inflate to bind to the private constructor. bind either finds every id or throws a
 * NullPointerException naming the first missing one, so a binding never exists with a null field.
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

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShortVideoTestBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    /**
     * A plain FloatingActionButton here, unlike the extended button some sibling bindings use.
     * Code written against this field must use that type's API.
     */
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityShortVideoTestBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.ctl = ctl;
        this.fab = fab;
        this.rv = rv;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityShortVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If it is true with a null parent,
     * addView below throws a NullPointerException.
     */
    @NonNull
    public static ActivityShortVideoTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches explicitly below. This keeps the value handed to
        // bind the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_short_video_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoTestBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // The six lookups run in this order and stop at the first miss. With rv and toolbar
            // both missing, id is R.id.rv when the block is left, so rv is reported and toolbar is
            // never checked.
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

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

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

            // Requires the layout root to be a CoordinatorLayout. Another root type throws
            // ClassCastException here after all six lookups have succeeded.
            return new ActivityShortVideoTestBinding((CoordinatorLayout) rootView, ctl, fab, rv, textInputEditText, textInputLayout, toolbar);
        }
        // Reached only through a break, so id is always the id just found missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The name from getResourceName has the package:type/entry form. A missing text field, for
        // example, yields a message ending in ":id/textInputEditText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
