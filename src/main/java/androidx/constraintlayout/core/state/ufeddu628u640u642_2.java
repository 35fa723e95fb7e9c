package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.widget.LuckPanLayout;
import com.google.android.material.internal.ufeafu643u639u636_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import extractor.Extractor;
import extractor.ExtractorRegistry;
import format.ValueFormatter;
import player.BundleCodec;
import player.DeviceInfoCallbacks;
import player.ErrorCause;
import player.PlaybackException;
import player.PlayerConstants;
import player.PlayerStateKeys;
import player.TimedMedia;
import source.TrackEntry;
import source.TrackSet;
import util.BundleLists;
import util.ListenerList;

/**
 * One instance serves several callback interfaces. Kind selects the branch only in methods that
 * switch on it.
 */
public final class ufeddu628u640u642_2 implements Interpolator, ValueFormatter, LuckPanLayout.Callback, BaseAdapter.ItemViewAction, ListenerList.Event, BundleCodec.Creator, ExtractorRegistry.Loader.ConstructorSource, ufeafu643u639u636_2.ufeddu628u640u642_2 {
    // Selects which variant of each callback this instance performs.
    public final int kind;

    @Override
    public final void applyToView(View view, int i, Object obj) {
        switch (this.kind) {
            default:
                // Every kind takes this branch, and an item that is not a HashMap fails with
                // ClassCastException.
                HashMap hashMap = (HashMap) obj;
                return;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.بﺙذن(f);
    }

    @Override
    public final void ﺯﺵتﻝ(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, and the current value is copied straight to the
        // view's alpha.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Only kind 5 reports a processed seek, and every other kind reports a playback error.
            case 5:
                ((DeviceInfoCallbacks.OnDeviceInfoChangedListener) obj).onSeekProcessed();
                return;
            default: {
                DeviceInfoCallbacks.OnDeviceInfoChangedListener listener = (DeviceInfoCallbacks.OnDeviceInfoChangedListener) obj;
                int i = PlayerConstants.defaultValue;
                ErrorCause errorCause = new ErrorCause(1);
                // Each call builds a new exception with type 2, cause 1 and code 1003, so
                // listeners never share one instance.
                listener.onPlayerError(new PlaybackException(2, errorCause, 1003));
                return;
            }
        }
    }

    @Override
    public final BundleCodec createFromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8: {
                // Both nested bundles are optional, and a missing one passes null rather than
                // failing.
                Bundle bundle2 = bundle.getBundle(PlayerStateKeys.PlayerState.keyFor(1));
                TimedMedia createFromBundle = bundle2 == null ? null : (TimedMedia) TimedMedia.CREATOR.createFromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(PlayerStateKeys.PlayerState.keyFor(7));
                TimedMedia.Descriptor createFromBundle2 = bundle3 == null ? null : (TimedMedia.Descriptor) TimedMedia.Descriptor.CREATOR.createFromBundle(bundle3);
                PlayerStateKeys.PlayerState playerState = new PlayerStateKeys.PlayerState();
                // Missing keys 2, 3, 4 and 10 default to -9223372036854775807. Missing keys 9 and
                // 13 and ints 11 and 12 default to 0.
                playerState.setAll(PlayerStateKeys.PlayerState.defaultId, createFromBundle, null, bundle.getLong(PlayerStateKeys.PlayerState.keyFor(2), -9223372036854775807L), bundle.getLong(PlayerStateKeys.PlayerState.keyFor(3), -9223372036854775807L), bundle.getLong(PlayerStateKeys.PlayerState.keyFor(4), -9223372036854775807L), bundle.getBoolean(PlayerStateKeys.PlayerState.keyFor(5), false), bundle.getBoolean(PlayerStateKeys.PlayerState.keyFor(6), false), createFromBundle2, bundle.getLong(PlayerStateKeys.PlayerState.keyFor(9), 0L), bundle.getLong(PlayerStateKeys.PlayerState.keyFor(10), -9223372036854775807L), bundle.getInt(PlayerStateKeys.PlayerState.keyFor(11), 0), bundle.getInt(PlayerStateKeys.PlayerState.keyFor(12), 0), bundle.getLong(PlayerStateKeys.PlayerState.keyFor(13), 0L));
                // Key 8 is not an argument of setAll, so it is copied to the field after that
                // call.
                playerState.flagEnabled = bundle.getBoolean(PlayerStateKeys.PlayerState.keyFor(8), false);
                return playerState;
            }
            default: {
                TrackSet emptySet = TrackSet.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list yields a fresh empty TrackSet rather than TrackSet.EMPTY.
                // Otherwise each entry is decoded with TrackEntry.CREATOR.
                return parcelableArrayList == null ? new TrackSet() : new TrackSet((TrackEntry[]) BundleLists.decode(TrackEntry.CREATOR, parcelableArrayList).toArray(new TrackEntry[0]));
            }
        }
    }

    // Offers the FLAC extractor only when its native library is present.
    @Override
    public final Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] iArr = ExtractorRegistry.typeOrder;
        // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable. A missing class
        // throws ClassNotFoundException to the caller instead of returning null.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // The returned constructor takes a single int argument.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    public ufeddu628u640u642_2(int i) {
        this.kind = i;
    }

    @Override
    public final String formatValue(float f) {
        switch (this.kind) {
            case 1:
                // The value is truncated toward zero before formatting, so 12.9f is shown as 12
                // and -0.5f as 0.
                return Utils.formatDuration((int) f);
            default:
                return PictureWaterActivity.opacityLabelToString(f);
        }
    }
}
