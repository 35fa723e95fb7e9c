/*
 * Binds a fragment layout whose root is a CoordinatorLayout to typed references for one image
 * view, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and two MaterialButtons. Both
 * inflate methods end in bind, and bind can also be called directly with a root that was inflated
 * elsewhere. bind looks up the six children by id in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first id that was
 * absent.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentAppListBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A UI component binding view id 2131231151.
     */
    @NonNull
    public final AppCompatImageView kong;

    /**
     * A view container of R.id.layout.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * A UI component binding view id 2131231435.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * A UI component binding view id 2131231539.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * A UI component binding view id 2131231577.
     */
    @NonNull
    public final MaterialButton sx;

    /**
     * A UI component binding view id 2131231772.
     */
    @NonNull
    public final MaterialButton xl;

    /**
     * Parameters are stored by position, so recyclerView goes into rv, refreshLayout into srl,
     * filterButton into sx and loadMoreButton into xl.
     */
    private FragmentAppListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView kong,
            @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull MaterialButton filterButton,
            @NonNull MaterialButton loadMoreButton) {
        this.rootView = rootView;
        this.kong = kong;
        this.layout = layout;
        this.rv = recyclerView;
        this.srl = refreshLayout;
        this.sx = filterButton;
        this.xl = loadMoreButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation. The parent is still passed so the inflater
        // can create layout params for the root, and attaching is done separately below.
        View root = inflater.inflate(2131427562, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppListBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null and the labeled
        // block is left by break, id still holds the id that failed. For example, if the
        // RecyclerView is absent, id is 2131231435 on the error path.
        int id;
        missingId: {
            id = 2131231151;
            AppCompatImageView kong = ViewBindings.findChildViewById(rootView, 2131231151);
            if (kong == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = 2131231435;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131231435);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131231539;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131231539);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131231577;
            MaterialButton filterButton = ViewBindings.findChildViewById(rootView, 2131231577);
            if (filterButton == null) {
                break missingId;
            }

            id = 2131231772;
            MaterialButton loadMoreButton = ViewBindings.findChildViewById(rootView, 2131231772);
            if (loadMoreButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the given root to be
            // a CoordinatorLayout, or a ClassCastException is thrown here.
            return new FragmentAppListBinding((CoordinatorLayout) rootView, kong, layout, recyclerView, refreshLayout,
                    filterButton, loadMoreButton);
        }
        // Converts the failing numeric id to its resource name for the message. Only the first
        // missing view is reported, because the checks stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",4).concat(missingId));
    }



    /**
     * Builds a string from two-character groups: each character's position in a lookup string
     * gives a 4-bit value, and a pair forms one byte. The first byte is XORed with a fixed
     * constant. Every later byte is XORed with the already transformed previous byte and with n ^
     * 81; for n = 4 from bind, that mask is 85.
     */
    public static String stringDecrypt(String strs,int n) {
        try {
            int len = strs.length() / 2;
            char[] chars = strs.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                long l = (long) (i * 2);
                result[i] = (byte) ((("".indexOf(chars[(int) l]) << 4) | "".indexOf(chars[((int) l) + 1])) & 255);
            }
            int i2 = n ^ 81;
            result[0] = (byte) ((byte) (result[0] ^ 16));
            for (int i3 = 1; i3 < len; i3++) {
                result[i3] = (byte) ((byte) ((result[i3 - 1] ^ result[i3]) ^ ((byte) i2)));
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
