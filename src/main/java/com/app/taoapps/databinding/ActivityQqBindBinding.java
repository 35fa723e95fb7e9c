/*
 * Binds a CoordinatorLayout-rooted layout to eight typed child views: toolbar parts, a text input
 * pair, a text view, a copy button and an extended floating action button. Fields, constructor
 * parameters and lookups all follow the same order. inflate delegates to bind, which constructs
 * the binding only when every lookup succeeds. References never change after construction.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityQqBindBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; kept apart from the eight public child fields.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton copy;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    /**
     * An ExtendedFloatingActionButton; the lookup casts to this class, so a plain
     * FloatingActionButton under this id would fail.
     */
    @NonNull
    public final ExtendedFloatingActionButton fab;
    /**
     * Typed as LinearLayoutCompat, unlike the LinearLayout used by sibling bindings, so the layout
     * must use that class or a subclass for this id.
     */
    @NonNull
    public final LinearLayoutCompat linear;
    /**
     * The edit text and its TextInputLayout are located separately; bind does not check that one
     * contains the other.
     */
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final AppCompatTextView textview;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Reached only from bind, so every argument has already passed its null check.
     */
    private ActivityQqBindBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton copy, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull AppCompatTextView textview, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.copy = copy;
        this.ctl = ctl;
        this.fab = fab;
        this.linear = linear;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textview = textview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, leaving the root free for the caller to place.
     */
    @NonNull
    public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; attaching is done by hand below only when requested.
     */
    @NonNull
    public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qq_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the attach means a missing view throws while the root already belongs to
        // parent.
        return bind(root);
    }

    /**
     * Lookups search only under rootView, not rootView itself. If rootView is not a ViewGroup, the
     * first lookup, copy, is the one reported.
     */
    @NonNull
    public static ActivityQqBindBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The lookup order decides which id the message names when several are absent; with both
        // fab and toolbar missing, fab is reported.
        missingId: {
            id = R.id.copy;
            MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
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

            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The CoordinatorLayout cast on the root runs only after all eight lookups pass, so a
            // wrong root class surfaces as ClassCastException at this point.
            return new ActivityQqBindBinding((CoordinatorLayout) rootView, copy, ctl, fab, linear, textInputEditText, textInputLayout, textview, toolbar);
        }
        // Converts the failing id into its resource name; an id absent from the resources would
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
