/*
 * Rebuilds ExoPlayer objects from Bundles. The kind given to the constructor decides what
 * fromBundle returns: 1 gives a HeartRating, 3 a Timeline.Period, and any other value a
 * TrackGroup. Bundle keys are field numbers written in base 36, so field 0 is read from key "0".
 * The same class also serves as an item-click callback and as an animation listener that moves a
 * view vertically.
 */
package com.app.taoapps.hide.xiangjiao;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.base.BaseAdapter.ItemClickCallback;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Timeline;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;

// BundleRestorer with a mix of interfaces (Material's MultiViewUpdateListener.Listener, whose
// onAnimationUpdate it keeps, is not public outside Material)
public final class BundleRestorer implements  ItemClickCallback,
        Bundleable.Creator {

    /**
     * Fixed at construction, so one instance always restores the same type and a separate instance
     * is needed for each type.
     */
    public final int kind;

    public BundleRestorer(int kind) {
        this.kind = kind;
    }

    // ItemClickCallback
    @Override
    public void onItemClick(View v, int p, Object o) {
        HashMap map = (HashMap) o;
    }

    // MultiViewUpdateListener.Listener
    public void onAnimationUpdate(ValueAnimator animator, View target) {
        // The animator must produce Float values; any other value type fails this cast with a
        // ClassCastException.
        float translationY =
                (Float) animator.getAnimatedValue();
        target.setTranslationY(translationY);
    }

    // Bundleable.Creator
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 1:
                // Field 0 holds the rating type and must be 0. Any other value, or a missing key
                // (read as -1), throws IllegalArgumentException before anything is built.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, Character.MAX_RADIX), -1) == 0);
                // Field 1 says whether a rating was set. Only then is field 2, the heart flag,
                // read; otherwise an unrated HeartRating is returned.
                return bundle.getBoolean(Integer.toString(1, Character.MAX_RADIX), false)
                        ? new HeartRating(bundle.getBoolean(Integer.toString(2, Character.MAX_RADIX), false))
                        : new HeartRating();
            case 3: {
                int windowIndex = bundle.getInt(Integer.toString(0, Character.MAX_RADIX), 0);
                // A missing duration falls back to ExoPlayer's unset-time value, not to zero.
                long durationUs = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Integer.toString(2, Character.MAX_RADIX), 0L);
                boolean isPlaceholder = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX));
                Bundle adPlaybackStateBundle = bundle.getBundle(Integer.toString(4, Character.MAX_RADIX));
                // With no nested bundle the period has no ads, so NONE is used instead of parsing
                // anything.
                AdPlaybackState adPlaybackState = adPlaybackStateBundle != null
                        ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle)
                        : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // The id and uid are not stored in the bundle, so the restored period carries null
                // for both.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            }
            default: {
                ArrayList list =
                        bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
                ImmutableCollection tracks;
                // A missing format list gives an empty group instead of a null dereference.
                if (list == null) {
                    tracks = ImmutableList.of();
                } else {
                    tracks = BundleableUtil.fromBundleList(Format.CREATOR, list);
                }
                String mediaItemId =
                        bundle.getString(Integer.toString(1, Character.MAX_RADIX), "");
                return new TrackGroup(mediaItemId, (Format[]) tracks.toArray(new Format[0]));
            }
        }
    }
}
