/*
 * Gives typed access to the fragment_xj_one layout. Its SmartRefreshLayout root holds a
 * LinearLayout and six pairs of a MaterialButton and a RecyclerView whose names share a prefix
 * (crdm, rm, tp, tt, xh, zx). inflate creates the tree and hands the root to bind. bind checks the
 * ids in field order, takes srl straight from the root, and constructs the holder once all
 * thirteen lookups return views. Any null result stops the chain and raises a NullPointerException
 * carrying that id's resource name, so the holder never exists with a field unset.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjOneBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final MaterialButton crdmGo;
    @NonNull
    public final RecyclerView crdmRv;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final MaterialButton rmGo;
    @NonNull
    public final RecyclerView rmRv;
    /**
     * Refers to the same SmartRefreshLayout as rootView, so any change made through srl or through
     * getRoot() acts on the one widget.
     */
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final MaterialButton tpGo;
    @NonNull
    public final RecyclerView tpRv;
    @NonNull
    public final MaterialButton ttGo;
    @NonNull
    public final RecyclerView ttRv;
    @NonNull
    public final MaterialButton xhGo;
    @NonNull
    public final RecyclerView xhRv;
    @NonNull
    public final MaterialButton zxGo;
    @NonNull
    public final RecyclerView zxRv;

    /**
     * Twelve of the parameters come in button and RecyclerView pairs of identical types. The
     * compiler therefore cannot catch two swapped arguments, either here or in the call at the end
     * of bind, so keep both in the same order.
     */
    private FragmentXjOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull MaterialButton crdmGo, @NonNull RecyclerView crdmRv, @NonNull LinearLayout linear, @NonNull MaterialButton rmGo, @NonNull RecyclerView rmRv, @NonNull SmartRefreshLayout srl, @NonNull MaterialButton tpGo, @NonNull RecyclerView tpRv, @NonNull MaterialButton ttGo, @NonNull RecyclerView ttRv, @NonNull MaterialButton xhGo, @NonNull RecyclerView xhRv, @NonNull MaterialButton zxGo, @NonNull RecyclerView zxRv) {
        this.rootView = rootView;
        this.crdmGo = crdmGo;
        this.crdmRv = crdmRv;
        this.linear = linear;
        this.rmGo = rmGo;
        this.rmRv = rmRv;
        this.srl = srl;
        this.tpGo = tpGo;
        this.tpRv = tpRv;
        this.ttGo = ttGo;
        this.ttRv = ttRv;
        this.xhGo = xhGo;
        this.xhRv = xhRv;
        this.zxGo = zxGo;
        this.zxRv = zxRv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The root is added below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_xj_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXjOneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.crdmGo;
            MaterialButton crdmGo = ViewBindings.findChildViewById(rootView, id);
            if (crdmGo == null) {
                break missingId;
            }

            id = R.id.crdmRv;
            RecyclerView crdmRv = ViewBindings.findChildViewById(rootView, id);
            if (crdmRv == null) {
                break missingId;
            }

            // Like the buttons and lists, linear must be a LinearLayout somewhere under the root,
            // at any depth, since each child is searched recursively.
            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.rmGo;
            MaterialButton rmGo = ViewBindings.findChildViewById(rootView, id);
            if (rmGo == null) {
                break missingId;
            }

            id = R.id.rmRv;
            RecyclerView rmRv = ViewBindings.findChildViewById(rootView, id);
            if (rmRv == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which searches only children, so it
            // is cast here instead. This runs after the first five lookups, so a root of another
            // type fails with ClassCastException unless one of those five ids was already absent.
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            id = R.id.tpGo;
            MaterialButton tpGo = ViewBindings.findChildViewById(rootView, id);
            if (tpGo == null) {
                break missingId;
            }

            id = R.id.tpRv;
            RecyclerView tpRv = ViewBindings.findChildViewById(rootView, id);
            if (tpRv == null) {
                break missingId;
            }

            id = R.id.ttGo;
            MaterialButton ttGo = ViewBindings.findChildViewById(rootView, id);
            if (ttGo == null) {
                break missingId;
            }

            id = R.id.ttRv;
            RecyclerView ttRv = ViewBindings.findChildViewById(rootView, id);
            if (ttRv == null) {
                break missingId;
            }

            id = R.id.xhGo;
            MaterialButton xhGo = ViewBindings.findChildViewById(rootView, id);
            if (xhGo == null) {
                break missingId;
            }

            id = R.id.xhRv;
            RecyclerView xhRv = ViewBindings.findChildViewById(rootView, id);
            if (xhRv == null) {
                break missingId;
            }

            id = R.id.zxGo;
            MaterialButton zxGo = ViewBindings.findChildViewById(rootView, id);
            if (zxGo == null) {
                break missingId;
            }

            id = R.id.zxRv;
            RecyclerView zxRv = ViewBindings.findChildViewById(rootView, id);
            if (zxRv == null) {
                break missingId;
            }

            return new FragmentXjOneBinding((SmartRefreshLayout) rootView, crdmGo, crdmRv, linear, rmGo, rmRv, srl, tpGo, tpRv, ttGo, ttRv, xhGo, xhRv, zxGo, zxRv);
        }
        // Example: if the layout lacks only xhRv, the ten earlier lookups succeed and id holds
        // R.id.xhRv. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
