package com.app.taoapps.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.adapter.IptvAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.HomeOne1Fragment;

import java.util.HashMap;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;

/** Shared callback implementation; {@code type} selects which item click handler runs. */
public final class CallbackDispatcher implements BaseAdapter.OnItemClickListener, Bundleable.Creator, Consumer {
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    /**
     * Every type takes this path, so obj must be a DRM EventDispatcher or the cast throws.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    // The body of a material MultiViewUpdateListener.Listener (an interface of that package).
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        switch (this.type) {
            default:
                // The animated value must be a Float. Both axes get the same value, so the view
                // scales uniformly.
                Float fl = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(fl.floatValue());
                view.setScaleY(fl.floatValue());
                return;
        }
    }

    @Override // Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            default:
                // The first key must hold 3, the thumb rating type. A missing key reads as -1,
                // which fails the check.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // The third key is read only when the second key's boolean is true. Otherwise the
                // no-argument constructor is used.
                return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
        }
    }

    /**
     * Every type casts obj to HashMap. Type 0 and 1 pick their handlers, and any other value falls
     * to the card handler.
     */
    @Override // com.app.taoapps.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        switch (this.type) {
            case 0:
                TaskActivity.handleItemClick(view, (HashMap) obj, i);
                return;
            case 1:
                IptvAdapter.dispatchItemClick(view, (HashMap) obj, i);
                return;
            default:
                HomeOne1Fragment.handleCardClick(view, (HashMap) obj, i);
                return;
        }
    }
}
