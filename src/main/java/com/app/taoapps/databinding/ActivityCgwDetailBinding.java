/*
 * Binds activity_cgw_detail: a LinearLayout root holding a toolbar, a card, an XRichText view and
 * a VideoView from the doikki player library. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the four children by id and builds the instance only when all are
 * present; otherwise it throws, naming the missing id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;
import com.app.taoapps.widget.xrichtext.XRichText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCgwDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final XRichText richTextView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The binding only holds this player reference; it starts, pauses or releases nothing, so
     * playback is left to the code that owns the binding.
     */
    @NonNull
    public final VideoView videoview;

    private ActivityCgwDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull XRichText richTextView, @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.richTextView = richTextView;
        this.toolbar = toolbar;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params at this point; the tree is attached
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cgw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCgwDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.richTextView;
            // The generic lookup infers XRichText from the assignment; if a view with this id
            // exists but has another class, the implicit cast throws ClassCastException instead of
            // reaching the missing-id path.
            XRichText richTextView = ViewBindings.findChildViewById(rootView, id);
            if (richTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.videoview;
            VideoView videoview = ViewBindings.findChildViewById(rootView, id);
            if (videoview == null) {
                break missingId;
            }

            return new ActivityCgwDetailBinding((LinearLayout) rootView, cardView, richTextView, toolbar, videoview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
