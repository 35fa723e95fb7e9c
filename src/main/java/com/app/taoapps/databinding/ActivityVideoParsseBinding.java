/*
 * Gives typed access to the views of the activity_video_parsse layout. These are a collapsing
 * toolbar and toolbar, a text input with its layout, two buttons, a floating action button, two
 * containers, a RecyclerView and a VideoView. The static inflate methods create the tree and pass
 * it to bind; bind can also be called on a tree inflated elsewhere. bind looks up all eleven
 * children by id, in alphabetical order of their names, and builds the binding only when every one
 * exists. Otherwise it throws an exception naming the first missing view.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoParsseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * button1 and button2 share a type, as do layout and linear, so the compiler cannot catch a
     * swapped constructor argument.
     */
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final RecyclerView moviesRv;
    /**
     * textInputEditText and textInputLayout are looked up independently by their own ids; bind
     * does not check that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final VideoView videoview;

    /**
     * Private, and reached only from bind once every lookup has returned non-null.
     */
    private ActivityVideoParsseBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull LinearLayout layout, @NonNull LinearLayout linear, @NonNull RecyclerView moviesRv, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.ctl = ctl;
        this.fab = fab;
        this.layout = layout;
        this.linear = linear;
        this.moviesRv = moviesRv;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root rather than the parent,
        // which bind requires.
        View root = inflater.inflate(R.layout.activity_video_parsse, parent, false);
        // With the flag true, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoParsseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.button1;
            // Lookups run button1, button2, ctl, fab, layout, linear, moviesRv, textInputEditText,
            // textInputLayout, toolbar, videoview. If fab and toolbar are both missing, the
            // exception names fab.
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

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

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.moviesRv;
            RecyclerView moviesRv = ViewBindings.findChildViewById(rootView, id);
            if (moviesRv == null) {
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

            id = R.id.videoview;
            // The VideoView is required like the others; a layout lacking it fails here even when
            // the ten earlier views were found.
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after all eleven lookups, so a root of
            // another type fails with ClassCastException.
            return new ActivityVideoParsseBinding((CoordinatorLayout) rootView, button1, button2, ctl, fab, layout, linear, moviesRv, textInputEditText, textInputLayout, toolbar, videoview);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
