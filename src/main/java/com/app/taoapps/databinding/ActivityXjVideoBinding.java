/*
 * Binds the activity_xj_video layout, whose FrameLayout root contains three MaterialButtons, a
 * RecyclerView rv and a MaterialButtonToggleGroup toggle. inflate creates the tree and passes it
 * to bind, which checks the five children in the order button1, button2, button3, rv, toggle. The
 * first null lookup ends the labeled block with its id. If all five are found, the private
 * constructor stores them in the public final fields.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityXjVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each button is resolved by its own id and stored independently of toggle; this class sets up
     * no relation between them.
     */
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MaterialButtonToggleGroup toggle;

    private ActivityXjVideoBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull RecyclerView rv, @NonNull MaterialButtonToggleGroup toggle) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.rv = rv;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the call returns the new
        // root itself for bind rather than the parent. addView below then attaches it, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXjVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toggle;
            MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            // Example: if button1, button2 and button3 are found but rv is not, id is R.id.rv at
            // the break and toggle is never searched. Reaching this line requires all five views.
            return new ActivityXjVideoBinding((FrameLayout) rootView, button1, button2, button3, rv, toggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
