/*
 * Wraps the item_avatar layout, a MaterialCardView containing one image and two text views, txt1
 * and txt2, in an object whose fields give direct access to them. Both inflate overloads end in
 * the three-argument form, which always calls bind, so both creation paths share the same lookup
 * and validation. getRoot returns the card for adding to a list or container.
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

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView txt1;
    @NonNull
    public final AppCompatTextView txt2;

    private ItemAvatarBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
        this.rootView = rootView;
        this.image = image;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the root. The parent, when given,
        // still shapes the root's layout parameters, and the explicit addView below runs only for
        // a true flag.
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run image, txt1, txt2. If txt1 is missing the search stops there, so txt2 is
        // never looked up and the message names txt1.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txt1;
            AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // The constructor receives only children already checked for null, matching the
            // @NonNull fields.
            return new ItemAvatarBinding((MaterialCardView) rootView, image, txt1, txt2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
