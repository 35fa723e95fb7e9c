/*
 * Binds the views of the activity_video_parse_browser layout, whose root is a LinearLayout
 * containing an image, a tip container, a toolbar and a container named web. inflate builds the
 * tree from that layout and hands it to bind. bind resolves the four children in order, and either
 * returns a binding with every field set or throws naming the first missing id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVideoParseBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView tipHide;
    /**
     * tipLayout and web are both LinearLayout, so the constructor would accept them swapped
     * without complaint.
     */
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout web;

    /**
     * Called only by bind after all four lookups have succeeded.
     */
    private ActivityVideoParseBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipHide, @NonNull LinearLayout tipLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout web) {
        this.rootView = rootView;
        this.tipHide = tipHide;
        this.tipLayout = tipLayout;
        this.toolbar = toolbar;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent yields a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.activity_video_parse_browser, parent, false);
        // parent must be non-null when the flag is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoParseBrowserBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.tipHide;
            // tipHide is tried first, so if it is absent it is the one reported, regardless of
            // later views.
            ImageView tipHide = ViewBindings.findChildViewById(rootView, id);
            if (tipHide == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web;
            LinearLayout web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here; another root type fails with
            // ClassCastException after the lookups.
            return new ActivityVideoParseBrowserBinding((LinearLayout) rootView, tipHide, tipLayout, toolbar, web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
