/*
 * Inflates the avatar details layout and keeps typed references to its app bar, collapsing
 * toolbar, list and toolbar. Both inflate overloads end in bind, which finds the four children in
 * a fixed order and builds the binding only if all exist. If any is missing, bind throws a
 * NullPointerException naming its resource, with a message prefix from stringDecrypt.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityAvatarDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityAvatarDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAvatarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the layout root unattached, with its layout params resolved without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvatarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the root, which is then added by
        // hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_avatar_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws once the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAvatarDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Every lookup sets id first, so a break leaves the failing id for the message below.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityAvatarDetailsBinding((CoordinatorLayout) rootView, appbar, ctl, rv,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Message is stringDecrypt's result for these arguments followed by the missing view's
        // resource name.
        throw new NullPointerException(stringDecrypt("",74).concat(missingId));
    }


             /**
              * Each byte comes from two characters whose positions in a lookup alphabet form its
              * high and low nibbles. The first byte is XORed with a fixed mask, and each later
              * byte with its decoded predecessor and a mask derived from key.
              */
             public static String stringDecrypt(String encoded, int key) {

                try {

                    // Rounds down, so 3 characters yield 1 byte and the last character is ignored.
                    int length = encoded.length() / 2;

                    char[] chars = encoded.toCharArray();

                    byte[] bytes = new byte[length];

                    for (int i = 0; i < length; i++)

                        bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));

                    // Key 74 (0x4a) gives 0x4a ^ 0x5a = 0x10.
                    byte b = (byte)(key ^ 0x5a);

                    bytes[0] = (byte)(bytes[0] ^ 0x4e);

                    for (int k = 1; k < length; k++) {

                        // Uses the already-decoded previous byte, so the order of iteration
                        // matters.
                        bytes[k] = (byte)(bytes[k] ^ bytes[k - 1] ^ b);

                    }

                    return new String(bytes, "");

                }

                catch (Exception e) {

                    // Failures are printed and an empty string is returned, so callers never see
                    // an exception from here.
                    e.printStackTrace();

                    return "";

                }

            }

}
