/*
 * Holds callback bodies for sliders, animations, adapters, player listeners and bundle restoring,
 * with kind choosing the variant where a method switches on it. invoke sends listeners either a
 * seek discontinuity (kind 5) or a release timeout error, and fromBundle rebuilds either a
 * timeline window (kind 8) or a track group array. getFormattedValue picks a duration or an
 * opacity label. getInterpolation, onAnimationUpdate and getConstructor ignore kind; no state is
 * shared between calls.
 */
package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.LuckPanLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.slider.LabelFormatter;

public final class SliderAndWheelCallbacks implements Interpolator, LabelFormatter, LuckPanLayout.Callback, BaseAdapter.ItemViewAction, ListenerSet.Event, Bundleable.Creator {
    // Selects which variant of each callback this instance performs.
    public final int kind;

    @Override
    public final void applyToView(View view, int i, Object obj) {
        // Every kind reaches the one branch, which casts the item to HashMap; any other item type
        // throws ClassCastException.
        switch (this.kind) {
            default:
                HashMap hashMap = (HashMap) obj;
                return;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // The linear easing curve returns the fraction it is given.
        return (float) Easing.getInterpolator("linear").get(f);
    }

    // The body of a material MultiViewUpdateListener.Listener (an interface of that package).
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, or the cast throws ClassCastException; animating
        // from 0f to 1f fades the view in.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 5:
                ((Player.Listener) obj).onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
                return;
            default: {
                Player.Listener listener = (Player.Listener) obj;
                // A new timeout exception is built on every call, so each listener receives its
                // own error object carrying the timeout error code.
                ExoTimeoutException errorCause = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
                listener.onPlayerError(ExoPlaybackException.createForUnexpected(errorCause, ExoPlaybackException.ERROR_CODE_TIMEOUT));
                return;
            }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8: {
                Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
                // An absent bundle leaves the media item null instead of failing.
                MediaItem createFromBundle = bundle2 == null ? null : MediaItem.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Integer.toString(7, 36));
                MediaItem.LiveConfiguration createFromBundle2 = bundle3 == null ? null : MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle3);
                Timeline.Window playerState = new Timeline.Window();
                // Unset times default to -9223372036854775807L, the ExoPlayer unset-time value;
                // keys past 9 are letters in base 36, so indices 10 to 13 read keys "a" to "d".
                // The manifest is always null and the uid is the single-window uid.
                playerState.set(Timeline.Window.SINGLE_WINDOW_UID, createFromBundle, null, bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getLong(Integer.toString(4, 36), -9223372036854775807L), bundle.getBoolean(Integer.toString(5, 36), false), bundle.getBoolean(Integer.toString(6, 36), false), createFromBundle2, bundle.getLong(Integer.toString(9, 36), 0L), bundle.getLong(Integer.toString(10, 36), -9223372036854775807L), bundle.getInt(Integer.toString(11, 36), 0), bundle.getInt(Integer.toString(12, 36), 0), bundle.getLong(Integer.toString(13, 36), 0L));
                // The placeholder flag (key 8) is not a parameter of set, so it is applied after
                // it.
                playerState.isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false);
                return playerState;
            }
            default: {
                TrackGroupArray emptySet = TrackGroupArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list yields a fresh empty array rather than TrackGroupArray.EMPTY.
                // Otherwise each entry is decoded with TrackGroup.CREATOR.
                return parcelableArrayList == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
            }
        }
    }

    // Offers the FLAC extractor only when its native library is present (the body of an exoplayer
    // DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, private to that class).
    public final Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection finds the extension classes at run time; if they are absent
        // ClassNotFoundException reaches the caller, and when the library reports itself
        // unavailable the method returns null.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Asks for the constructor taking one primitive int, checked to produce an Extractor.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    public SliderAndWheelCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final String getFormattedValue(float f) {
        // Kind 1 truncates the value toward zero before formatting, so 65.9f formats as 65; every
        // other kind passes the float unchanged.
        switch (this.kind) {
            case 1:
                return Utils.formatDuration((int) f);
            default:
                return PictureWaterActivity.opacityLabelToString(f);
        }
    }
}
