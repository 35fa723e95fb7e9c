/*
 * Exposes the nine required child views of the activity_short_video1 layout as public final
 * fields, one of them a VideoView from the imported video player library. inflate creates the view
 * tree and passes its root to bind. bind resolves every id in turn and either builds the instance
 * through the private constructor or throws, naming the first id it could not find. The
 * CoordinatorLayout root stays private and is returned by getRoot.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityShortVideo1Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final LinearLayoutCompat linear;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final VideoView videoview;

    /**
     * Only bind calls this constructor, and only after checking each view for null. So every field
     * of a built binding refers to a real view from the same inflated tree.
     */
    private ActivityShortVideo1Binding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.ctl = ctl;
        this.fab = fab;
        this.linear = linear;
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

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to turn them
     * into layout parameters until the root is added somewhere.
     */
    @NonNull
    public static ActivityShortVideo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivityShortVideo1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand rather than through the inflater keeps root as the inflated layout
        // instead of the parent, so bind always receives the CoordinatorLayout it expects.
        View root = inflater.inflate(R.layout.activity_short_video1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideo1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The nine lookups run in field-declaration order. If textInputLayout and videoview were
        // both missing, id would hold R.id.textInputLayout when the block is left, so only that
        // one is reported.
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

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.videoview;
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a CoordinatorLayout. Any other root
            // type throws ClassCastException here, even if every id above was found.
            return new ActivityShortVideo1Binding((CoordinatorLayout) rootView, button1, button2, ctl, fab, linear, textInputEditText, textInputLayout, toolbar, videoview);
        }
        // This point is reached only through a break, so id always holds the id that was just
        // looked up and came back null.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. The message ends with the entry
        // name, for example ":id/fab" when the extended button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
