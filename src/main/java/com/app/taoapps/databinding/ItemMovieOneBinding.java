/*
 * Gives typed access to the item_movie_one layout: a card root holding an image plus position and
 * text labels. Both inflate overloads end in bind. bind verifies that image, position and text
 * exist under the given root, in that order, before wrapping them. The binding is immutable once
 * built; each field always refers to the view found at bind time.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieOneBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView image;
    /**
     * This is a TextView; the name is a view id, not a numeric index.
     */
    @NonNull
    public final TextView position;
    @NonNull
    public final TextView text;

    private ItemMovieOneBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image, @NonNull TextView position, @NonNull TextView text) {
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
    public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's parent-dependent layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater returns the card root, which bind needs. The
        // manual addView that follows throws if parent is null.
        View root = inflater.inflate(R.layout.item_movie_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieOneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. For example, with position and text
            // both absent, the message names position, because the search stops there.
            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Only a MaterialCardView root is accepted; if bind is called on some other view, this
            // cast fails.
            return new ItemMovieOneBinding((MaterialCardView) rootView, image, position, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
