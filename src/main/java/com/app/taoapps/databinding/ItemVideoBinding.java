/*
 * Binds the item_video layout, a card with an image and two text views named position and text, to
 * typed fields. The inflate methods create the layout and pass it to bind. bind resolves every
 * child before building the binding, so a returned binding has no null views; a missing child
 * raises an exception instead.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView position;
    @NonNull
    public final AppCompatTextView text;

    private ItemVideoBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.position = position;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a real parent but false gives the root that parent's layout params.
        // Attaching is left to addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Views are checked in the order image, position, text, so the exception names the
        // earliest absent one.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.position;
            AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a MaterialCardView.
            return new ItemVideoBinding((MaterialCardView) rootView, image, position, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
