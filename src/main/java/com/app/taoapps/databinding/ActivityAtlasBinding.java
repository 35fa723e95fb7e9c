/*
 * Inflates the atlas screen layout and keeps typed references to its views so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order and builds the immutable binding only once every lookup succeeds. The first
 * absent id stops the process with a NullPointerException naming that resource. The drawer field
 * needs no lookup, because it is the root view itself cast to CoordinatorLayout. The static
 * stringDecrypt helper supplies the text placed before the resource name in that exception
 * message.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.taoapps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityAtlasBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialCardView back;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;
    /**
     * Same object as rootView; bind casts the root instead of searching for a child with this
     * type.
     */
    @NonNull
    public final CoordinatorLayout drawer;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView title;

    private ActivityAtlasBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull CoordinatorLayout drawer, @NonNull ExtendedFloatingActionButton fab, @NonNull LottieAnimationView lottie, @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.drawer = drawer;
        this.fab = fab;
        this.lottie = lottie;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root unattached, with its layout
        // params resolved without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflated with attachToParent false so inflate returns the layout root itself
        // rather than parent; attaching is done by hand below, and parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_atlas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws even though the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAtlasBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Each lookup stores its id in id before searching, so a break tells the code after the
        // block which view was absent; reaching the return means all of them were found.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // This id comes from the ucrop library's R class rather than the app's, and the lookup
            // matches any child whose id has that value.
            id = com.yalantis.ucrop.R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.card_one;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            // No lookup here; a root that is not a CoordinatorLayout fails with ClassCastException
            // instead of the NullPointerException below.
            CoordinatorLayout drawer = (CoordinatorLayout) rootView;

            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Taken from androidx.media's R class, like bottom's id from ucrop's.
            id = androidx.media.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast again for the private field, so rootView and drawer are one object.
            return new ActivityAtlasBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
                    cardOne, cardTwo, drawer, fab, lottie, rv, title);
        }
        // getResourceName yields the full package, type and entry name of the id that caused the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",4).concat(missingId));
    }



            /**
             * Turns encoded into text two characters per byte, using each character's position in
             * a lookup alphabet as a 4-bit nibble, high nibble first. The first byte is XORed with
             * a fixed mask and each later byte with the previous decoded byte and a mask derived
             * from key.
             */
            public static String stringDecrypt(String encoded, int key) {

                try {

                    // Length rounds down, so a trailing odd character is ignored; 7 characters
                    // give 3 bytes.
                    int length = encoded.length() / 2;

                    char[] chars = encoded.toCharArray();

                    byte[] bytes = new byte[length];

                    for (int i = 0; i < length; i++)

                        bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));

                    // With key 4 this mask is 4 ^ 0x15 = 0x11.
                    byte b = (byte)(key ^ 0x15);

                    bytes[0] = (byte)(bytes[0] ^ 0x9);

                    for (int k = 1; k < length; k++) {

                        // bytes[k - 1] already holds its decoded value because the loop runs
                        // forward, so bytes must be processed in this order.
                        bytes[k] = (byte)(bytes[k] ^ bytes[k - 1] ^ b);

                    }

                    // The second argument names the charset; an unknown name throws
                    // UnsupportedEncodingException, which the catch handles.
                    return new String(bytes, "");

                }

                catch (Exception e) {

                    // Any failure, including a bad index or charset, is printed rather than
                    // thrown, and an empty string is returned.
                    e.printStackTrace();

                    return "";

                }

            }

}
