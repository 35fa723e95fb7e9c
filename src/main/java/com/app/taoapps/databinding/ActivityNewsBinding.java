/*
 * Turns the activity_news layout into an object with one typed field for each of its twelve id'd
 * views, including a collapsing toolbar layout, three linear layouts, two image views and a button
 * toggle group. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind. bind resolves every view by id in a fixed order
 * and then builds the instance through the private constructor. If any view is missing, no
 * instance is created. The root must be a CoordinatorLayout.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityNewsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final LinearLayoutCompat linear;
    @NonNull
    public final LinearLayoutCompat linear1;
    @NonNull
    public final LinearLayoutCompat linear2;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView news;
    @NonNull
    public final MaterialButtonToggleGroup toggle;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatTextView weiyu;

    /**
     * Private, so bind is the only caller; the arguments come in the same order in which bind
     * finds the views.
     */
    private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatTextView date, @NonNull AppCompatImageView image, @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear, @NonNull LinearLayoutCompat linear1, @NonNull LinearLayoutCompat linear2, @NonNull AppCompatTextView name, @NonNull AppCompatTextView news, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView weiyu) {
        this.rootView = rootView;
        this.ctl = ctl;
        this.date = date;
        this.image = image;
        this.img = img;
        this.linear = linear;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.name = name;
        this.news = news;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.weiyu = weiyu;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which is the usual form for an
        // activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout's root and not parent, while parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            // Attachment happens here and not in the inflater, which makes parent mandatory
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both date and toggle are absent, only
            // date's name appears in the exception.
            id = R.id.ctl;
            // findChildViewById searches the descendants of rootView. A view whose id matches but
            // whose class differs fails with ClassCastException at this assignment, not with the
            // missing-id exception.
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.news;
            AppCompatTextView news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.toggle;
            MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.weiyu;
            AppCompatTextView weiyu = ViewBindings.findChildViewById(rootView, id);
            if (weiyu == null) {
                break missingId;
            }

            // All twelve lookups have succeeded at this point. The root is cast only now, so a
            // root of the wrong type is detected after the searches.
            return new ActivityNewsBinding((CoordinatorLayout) rootView, ctl, date, image, img, linear, linear1, linear2, name, news, toggle, toolbar, weiyu);
        }
        // Resolves the numeric id into its full resource name, so the message names the layout
        // entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
