/*
 * Inflates the layout for the atlas parsing screen and exposes its app bar, collapsing toolbar,
 * two extended buttons, list and text input as typed fields. Either inflate overload calls bind,
 * which resolves the views one by one and builds the binding only when none is missing. A missing
 * view stops bind with a NullPointerException that names its resource. The coordinator field is
 * the root view itself, not a looked-up child. The message prefix of that exception comes from the
 * local stringDecrypt helper.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAtlasParseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Same object as rootView, cast in bind rather than found by id.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;
    /**
     * down and fab share a type but bind to different ids, so swapping the ids in the layout would
     * silently swap them.
     */
    @NonNull
    public final ExtendedFloatingActionButton down;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextInputEditText textInputEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityAtlasParseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull ExtendedFloatingActionButton down, @NonNull ExtendedFloatingActionButton fab,
            @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ctl = ctl;
        this.down = down;
        this.fab = fab;
        this.rv = rv;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root whose layout params are resolved with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so the returned view is the layout root, not parent;
        // a true flag with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_atlas_parse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a failure leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAtlasParseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // id is reassigned before every lookup so that, after a break, it holds the id of the
        // first view not found.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // A root of any other type fails here with ClassCastException, before any later lookup
            // runs.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.down;
            ExtendedFloatingActionButton down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.text_input_edit_text;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // Last lookup; only when this one succeeds do all eight children exist and the
            // constructor runs.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast once more for the private field, making it the same reference as
            // coordinator.
            return new ActivityAtlasParseBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
                    down, fab, rv, textInputEditText, textInputLayout, toolbar);
        }
        // Resolves the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is stringDecrypt's result for these arguments followed by the missing view's
        // resource name.
        throw new NullPointerException(stringDecrypt("",7).concat(missingId));
    }


            /**
             * Builds each byte from two characters, reading their positions in a lookup alphabet
             * as high and low nibbles, then chains XORs. The first byte uses a fixed mask, and
             * each later byte uses the previous decoded byte plus a mask from key.
             */
            public static String stringDecrypt(String encoded, int key) {

                try {

                    // Integer division drops a lone final character; 9 characters make 4 bytes.
                    int length = encoded.length() / 2;

                    char[] chars = encoded.toCharArray();

                    byte[] bytes = new byte[length];

                    for (int i = 0; i < length; i++)

                        bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));

                    // For key 7 the mask is 7 ^ 0x36 = 0x31.
                    byte b = (byte)(key ^ 0x36);

                    // Only the first byte uses this fixed mask instead of the key-derived one,
                    // since it has no previous byte to chain from.
                    bytes[0] = (byte)(bytes[0] ^ 0x65);

                    for (int k = 1; k < length; k++) {

                        // Each step reads the value written on the previous iteration, so the
                        // chain depends on forward order.
                        bytes[k] = (byte)(bytes[k] ^ bytes[k - 1] ^ b);

                    }

                    // An unsupported charset name throws here and is handled by the catch.
                    return new String(bytes, "");

                }

                catch (Exception e) {

                    // Errors are logged and swallowed, so callers always receive a string and
                    // never an exception from this method.
                    e.printStackTrace();

                    return "";

                }

            }

}
