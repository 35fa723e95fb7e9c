/*
 * Binds the activity_xj_player layout, whose FrameLayout root holds a single VideoView. inflate
 * creates the tree and passes it to bind, which looks up videoView. bind returns a binding only if
 * that view exists; otherwise it throws a NullPointerException that names the missing id.
 */
package com.app.taoapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.taoapps.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityXjPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Never null once constructed, since bind checks it before calling the constructor.
     */
    @NonNull
    public final VideoView videoView;

    private ActivityXjPlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXjPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXjPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params at this step. Attaching happens
        // afterwards, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_xj_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXjPlayerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when videoView was found. The root must be a FrameLayout or the cast
            // fails.
            return new ActivityXjPlayerBinding((FrameLayout) rootView, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
