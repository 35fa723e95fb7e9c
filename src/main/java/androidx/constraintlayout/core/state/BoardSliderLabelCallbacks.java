/*
 * Puts unrelated callbacks for sliders, list items, animation and player objects behind one class
 * whose kind field picks the variant in the methods that switch on it. applyToView,
 * getInterpolation and getScore ignore the kind, while fromBundle and getFormattedValue use it,
 * and an unmatched kind goes to each method's default branch.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.AtlasActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.WordBoardActivity;
import com.app.taoapps.base.BaseAdapter;

import java.util.HashMap;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.slider.LabelFormatter;

public final class BoardSliderLabelCallbacks implements Interpolator, BaseAdapter.ItemViewAction, LabelFormatter, Bundleable.Creator {
    // Selects which variant of each callback this instance performs.
    public final int kind;

    @Override
    public final void applyToView(View view, int i, Object obj) {
        // The switch has only a default, so every kind forwards the row to
        // AtlasActivity.handleItemSelect.
        switch (this.kind) {
            default:
                AtlasActivity.handleItemSelect(view, (HashMap) obj, i);
                return;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // Looks up the named accelerate curve on each call and narrows its double result to float.
        return (float) Easing.getInterpolator("accelerate").get(f);
    }

    // The body of an exoplayer MediaCodecUtil.ScoreProvider (an interface of that package).
    public final int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String str = codecInfo.name;
        // Codecs whose names begin with OMX.google or c2.android score 1, the MTK raw audio
        // decoder scores -1 only below SDK 26, and every other codec, including that decoder from
        // 26 on, scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 5:
                // Keys 0 to 4 in base 36 are just the digits "0" to "4"; absent long keys default
                // to Long.MIN_VALUE + 1 and absent float keys to -Float.MAX_VALUE, which serve as
                // unset markers.
                return new MediaItem.LiveConfiguration(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            case 6: {
                // Key 0 holds the rating type: 0 heart, 1 percentage, 2 star, 3 thumb; a missing
                // key gives -1 and reaches the exception.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                Bundleable rating;
                if (ratingType == 0) {
                    rating = HeartRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 1) {
                    rating = PercentageRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 2) {
                    rating = StarRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 3) {
                    // The type key is checked again through ThumbRating's own key before anything
                    // is built.
                    Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    // When the key-1 flag is absent or false, the no-argument ThumbRating is built
                    // and key 2 is never read.
                    return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
                } else {
                    throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                }
                return (Rating) rating;
            }
            default: {
                // An ad group; its constructor is private to the library, so the library's own
                // creator reads the keys (null arrays become empty ones there too).
                AdPlaybackState.AdGroup sampleInfo = AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
                return sampleInfo;
            }
        }
    }

    public BoardSliderLabelCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.kind) {
            case 2:
                return LedActivity.formatSeekbar2Label(f);
            case 3:
                // Truncates toward zero: 7.9 shows as 7 and -2.5 as -2.
                return String.valueOf((int) f);
            default:
                return WordBoardActivity.formatLabel(f);
        }
    }
}
