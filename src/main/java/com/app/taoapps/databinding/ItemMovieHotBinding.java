/*
 * Gives typed access to the item_movie_hot layout: a card root with a title, a newGo text view and
 * a RecyclerView. inflate creates the view tree from the layout and passes its root to bind. bind
 * resolves the three children in order, newGo, rv, title, and returns a binding only when all of
 * them exist. Otherwise it reports the first id that is absent.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieHotBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView newGo;
    /**
     * Only the view reference is held here. Nothing in this class configures the list.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView title;

    private ItemMovieHotBinding(@NonNull MaterialCardView rootView, @NonNull TextView newGo, @NonNull RecyclerView rv, @NonNull TextView title) {
        this.rootView = rootView;
        this.newGo = newGo;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching. The caller places the returned
        // root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card root; the parent, if given, only
        // supplies layout params. Attaching happens separately, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_movie_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieHotBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.newGo;
            TextView newGo = ViewBindings.findChildViewById(rootView, id);
            if (newGo == null) {
                break missingId;
            }

            id = R.id.rv;
            // The generic lookup is cast to RecyclerView on assignment, so a different view type
            // under id rv throws ClassCastException rather than breaking out.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // At this point all three lookups have succeeded. The root must be a MaterialCardView,
            // or the cast throws.
            return new ItemMovieHotBinding((MaterialCardView) rootView, newGo, rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
