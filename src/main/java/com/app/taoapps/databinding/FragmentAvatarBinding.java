/*
 * Binds a fragment layout with a FrameLayout root to its RecyclerView and SmartRefreshLayout
 * children. Both inflate methods inflate the layout and pass the root to bind. bind finds the two
 * children by id, RecyclerView first, and throws a NullPointerException naming the first one that
 * is missing. stringDecrypt builds the prefix of that exception message.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAvatarBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;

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

    private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rv = recyclerView;
        this.srl = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens below, and only when
        // requested.
        View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it names the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.srl);
            if (refreshLayout == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; any other root type throws ClassCastException
            // here even though both children were found.
            return new FragmentAvatarBinding((FrameLayout) rootView, recyclerView, refreshLayout);
        }
        // The message reports only the first missing child, since the RecyclerView check runs
        // before the SmartRefreshLayout check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",78).concat(missingId));
    }



    public static String stringDecrypt(String strs,int n) {
        try {
            int len = strs.length() / 2;
            char[] chars = strs.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                long l = (long) (i * 2);
                result[i] = (byte) ((("".indexOf(chars[(int) l]) << 4) | "".indexOf(chars[((int) l) + 1])) & 255);
            }
            // The first byte is XORed with 20. Later bytes are XORed with the previous transformed
            // byte and with n ^ 20, which for n = 78 from bind is 78 ^ 20 = 90.
            int i2 = n ^ 20;
            result[0] = (byte) ((byte) (result[0] ^ 20));
            // Each byte depends on the already transformed byte before it, so the loop must run
            // forward from index 1.
            for (int i3 = 1; i3 < len; i3++) {
                result[i3] = (byte) ((byte) ((result[i3 - 1] ^ result[i3]) ^ ((byte) i2)));
            }
            return new String(result, "");
        } catch (Exception e) {
            // On any exception the stack trace is printed and an empty string is returned instead
            // of propagating.
            e.printStackTrace();
            return "";
        }
    }
}
