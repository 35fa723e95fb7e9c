/*
 * Binds the fragment_xj_list layout, whose root is a SmartRefreshLayout that contains a
 * RecyclerView. bind looks up the RecyclerView by id and reuses the root for the srl field, so the
 * holder exposes three references to two views. An absent RecyclerView ends in a
 * NullPointerException naming its id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView rv;
    /**
     * Same object as rootView. It is exposed publicly under this name, while getRoot also returns
     * it.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentXjListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXjListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXjListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_xj_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXjListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Taken from the root by cast instead of by lookup, because findChildViewById searches
            // only the root's children, never the root itself. Asking it for the root's own id
            // would therefore return null.
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            return new FragmentXjListBinding((SmartRefreshLayout) rootView, rv, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
