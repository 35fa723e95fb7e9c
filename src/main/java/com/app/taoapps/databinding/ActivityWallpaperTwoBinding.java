/*
 * Binds the activity_wallpaper_two layout's views, including two MaterialButtonToggleGroup
 * instances, to typed final fields. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere. bind checks six child ids in a fixed order and builds the instance only when
 * all of them resolve; otherwise it throws naming the first missing id. The fields are set once in
 * the private constructor and never reassigned.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWallpaperTwoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    /**
     * toggle and toggle2 share a type and differ only by id, so swapping R.id.toggle and
     * R.id.toggle2 in bind would silently swap the fields.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggle;
    @NonNull
    public final MaterialButtonToggleGroup toggle2;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order matches the order in which bind resolves the views. With two toggle groups
     * of the same type, the compiler cannot catch a swapped argument.
     */
    private ActivityWallpaperTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButtonToggleGroup toggle2, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.ctl = ctl;
        this.rv = rv;
        this.srl = srl;
        this.toggle = toggle;
        this.toggle2 = toggle2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root's layout attributes
        // have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its layout params can be built for the root. Attaching is done
        // separately below, so root stays the layout's own root view for bind.
        View root = inflater.inflate(R.layout.activity_wallpaper_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallpaperTwoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // Each step overwrites id before its lookup, so this order decides which id is
            // reported when several views are missing.
            id = R.id.toggle;
            MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toggle2;
            MaterialButtonToggleGroup toggle2 = ViewBindings.findChildViewById(rootView, id);
            if (toggle2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityWallpaperTwoBinding((CoordinatorLayout) rootView, ctl, rv, srl, toggle, toggle2, toolbar);
        }
        // getResourceName turns the int id back into its package:type/entry form, for example
        // package:id/toggle2 when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
