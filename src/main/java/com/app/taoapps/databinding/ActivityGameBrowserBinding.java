/*
 * Wraps the inflated activity_game_browser layout, whose top view is a LinearLayout, in a typed
 * holder. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind. Both paths end in bind, which casts the view and stores it.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.R;

public final class ActivityGameBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout root;

    private ActivityGameBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a LinearLayout. The root and
        // rootView fields then hold this same object.
        LinearLayout root = (LinearLayout) rootView;

        return new ActivityGameBrowserBinding((LinearLayout) rootView, root);
    }
}
