/*
 * Binds the item_xj_two layout, whose root is a LinearLayout holding a button, a RecyclerView and
 * a title text view, to typed fields. The inflate methods create the layout and pass it to bind.
 * bind resolves the three children by id and throws naming the first one missing, so a returned
 * binding has all three views.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;

public final class ItemXjTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton go;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView title;

    private ItemXjTwoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton go, @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.go = go;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching happens through addView, which fails on a
        // null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_xj_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXjTwoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run go, rv, title, so the exception names the earliest of them that is absent.
        missingId: {
            id = R.id.go;
            MaterialButton go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Unlike the card layouts above, this root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemXjTwoBinding((LinearLayout) rootView, go, rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
