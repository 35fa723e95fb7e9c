/*
 * Gathers several unrelated callback bodies in one class, with kind fixed at construction choosing
 * between variants. applyToView passes item clicks to ShortVideoActivity. fromBundle rebuilds a
 * track-selection override for kind 4 and a video size for any other kind. invoke reports kind to
 * each player listener as the new repeat mode. getInterpolation and evaluate ignore kind, so they
 * behave the same on every instance.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.ShortVideoActivity;
import com.app.taoapps.base.BaseAdapter;

import java.util.HashMap;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class ShortVideoItemCallbacks implements Interpolator, BaseAdapter.ItemViewAction, ListenerSet.Event, Bundleable.Creator, Id3Decoder.FramePredicate {
    // Selects which variant of each callback this instance performs; also the repeat mode it reports.
    public final int kind;

    @Override
    public void applyToView(View view, int i, Object obj) {
        // Every kind reaches the single default branch; the item must be a HashMap, or the cast
        // throws ClassCastException, and the map is passed on before the position.
        switch (this.kind) {
            default:
                ShortVideoActivity.handleItemClick(view, (HashMap) obj, i);
                return;
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Maps the animation fraction through the anticipate easing curve of constraintlayout's
        // Easing.
        return (float) Easing.getInterpolator("anticipate").get(f);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        Id3Decoder.FramePredicate matcher = Id3Decoder.NO_FRAMES_PREDICATE;
        // Accepts two frame ids, 67,79,77,77 and 77,76,76,84, where i is the ID3 major version;
        // for version 2 the fourth id byte is not compared. Trace: (3,67,79,77,77) makes every
        // test here false and returns true; (2,77,76,76,0) fails the first id and matches the
        // second at the next line because i is 2.
        if (i2 != 67 || i3 != 79 || i4 != 77 || (i5 != 77 && i != 2)) {
            return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
        }
        return true;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 4: {
                // Group and type default to -1 so a missing key fails the check below with
                // IllegalArgumentException.
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int i2 = bundle.getInt(Integer.toString(2, 36), -1);
                boolean z = true;
                if (i < 0 || i2 < 0) {
                    z = false;
                }
                Assertions.checkArgument(z);
                // Throws NullPointerException when the track array key is absent.
                intArray.getClass();
                return new DefaultTrackSelector.SelectionOverride(i, intArray, i2);
            }
            default: {
                // A missing width, height or rotation reads as 0 and a missing pixel ratio as 1.0,
                // for example an empty bundle gives a 0x0 size with ratio 1.
                int i3 = bundle.getInt(Integer.toString(0, 36), 0);
                int i4 = bundle.getInt(Integer.toString(1, 36), 0);
                return new VideoSize(i3, i4, bundle.getInt(Integer.toString(2, 36), 0), bundle.getFloat(Integer.toString(3, 36), 1.0f));
            }
        }
    }

    /**
     * Runs once per registered listener; kind is passed on unchanged as the repeat mode.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.kind);
    }

    public ShortVideoItemCallbacks(int i) {
        this.kind = i;
    }
}
