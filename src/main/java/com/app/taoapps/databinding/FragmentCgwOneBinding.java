/*
 * Binds a fragment layout with a LinearLayoutCompat root to a TabLayout and a ViewPager2. inflate
 * always inflates without attaching and then defers to bind. bind looks up the tab strip and then
 * the pager by id. It throws a NullPointerException naming the first id that could not be found.
 */
package com.app.taoapps.databinding;

import com.app.taoapps.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCgwOneBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A UI component binding view id 2131231579.
     */
    @NonNull
    public final TabLayout tab;

    /**
     * A UI component binding view id 2131231736.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentCgwOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. The parent only supplies layout params, and addView below does
        // the attaching when asked.
        View root = inflater.inflate(R.layout.fragment_cgw_one, parent, false);
        // Attaching requires a non-null parent; with null, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCgwOneBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break path knows which view was missing. If the
        // tab is found but the pager is not, id is R.id.viewPager there.
        missingId: {
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, R.id.tab);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException
            // after both lookups succeed.
            return new FragmentCgwOneBinding((LinearLayoutCompat) rootView, tab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Prefix from stringDecrypt followed by the resource name of the missing id.
        throw new NullPointerException(stringDecrypt("",40).concat(missingId));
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
            // The first byte is XORed with 110. With n = 40 from bind, the mask for later bytes is
            // 40 ^ 120 = 80.
            byte b = (byte) (result[0] ^ 110);
            int i2 = n ^ 120;
            result[0] = (byte) b;
            for (int i3 = 1; i3 < len; i3++) {
                // Each byte is XORed with the previous byte's transformed value, so the order of
                // this forward loop matters.
                result[i3] = (byte) ((byte) ((result[i3 - 1] ^ result[i3]) ^ ((byte) i2)));
            }
            return new String(result, "");
        } catch (Exception e) {
            // Failures are printed and turned into an empty string rather than thrown.
            e.printStackTrace();
            return "";
        }
    }
}
