/*
 * Binds the fragment_xj_two layout, a FrameLayout root with a single RecyclerView under R.id.rv.
 * inflate creates the tree and calls bind. bind returns the holder when the RecyclerView is found
 * and otherwise throws a NullPointerException naming rv. Unlike the other fragment bindings here,
 * it exposes no SmartRefreshLayout field; the root is reached only through getRoot.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;

public final class FragmentXjTwoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rv;

    private FragmentXjTwoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned root is always the new FrameLayout because false is passed. attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_xj_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXjTwoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The FrameLayout cast is the last step, so a root of another type fails with
            // ClassCastException only after rv has been found.
            return new FragmentXjTwoBinding((FrameLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
