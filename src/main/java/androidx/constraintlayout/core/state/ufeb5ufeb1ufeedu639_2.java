package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.AtlasActivity;
import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.RandomActivity;
import com.app.taoapps.activity.WordBoardActivity;
import com.app.taoapps.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import codec.CodecFilter;
import codec.CodecInfo;
import format.ValueFormatter;
import media.SampleHolder;
import player.BundleCodec;
import player.LevelRating;
import player.RatingCodec;
import player.ScoreRating;
import player.StarRating;
import player.ThumbRatingCodec;
import player.TimedMedia;
import util.Checks;
import util.SystemInfo;

/**
 * One instance serves several callback interfaces. Methods that switch on kind pick a branch by
 * it, and the others ignore it.
 */
public final class ufeb5ufeb1ufeedu639_2 implements Interpolator, BaseAdapter.ItemViewAction, ValueFormatter, BundleCodec.Creator, CodecFilter.CodecRanker {
    // Selects which variant of each callback this instance performs.
    public final int kind;

    @Override
    public final void applyToView(View view, int i, Object obj) {
        switch (this.kind) {
            default:
                AtlasActivity.handleItemSelect(view, (HashMap) obj, i);
                return;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.ﺯﺵتﻝ(f);
    }

    @Override
    public final int compare(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecFilter.codecPattern;
        String str = codecInfo.name;
        // Names starting "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW" scores
        // -1, but only while sdkVersion is below 26. Every other codec scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (SystemInfo.sdkVersion >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final BundleCodec createFromBundle(Bundle bundle) {
        switch (this.kind) {
            case 5:
                // Keys are field indexes written in base 36, so 0 to 4 become "0" to "4". A
                // missing long reads as -9223372036854775807 (Long.MIN_VALUE + 1) and a missing
                // float as -3.4028235E38f (-Float.MAX_VALUE).
                return new TimedMedia.Descriptor(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            case 6: {
                // A missing type key reads as -1, so it falls through to the exception below.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                BundleCodec rating;
                if (ratingType == 0) {
                    rating = ThumbRatingCodec.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 1) {
                    rating = ScoreRating.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 2) {
                    rating = LevelRating.CREATOR.createFromBundle(bundle);
                } else if (ratingType == 3) {
                    // The type key is checked again through StarRating's own key before anything
                    // is built.
                    Checks.require(bundle.getInt(StarRating.keyFor(0), -1) == 3);
                    // When the key-1 flag is absent or false, the no-argument StarRating is built
                    // and key 2 is never read.
                    return bundle.getBoolean(StarRating.keyFor(1), false) ? new StarRating(bundle.getBoolean(StarRating.keyFor(2), false)) : new StarRating();
                } else {
                    throw new IllegalArgumentException(android.support.v4.media.ufeddu628u640u642_2.ﺵﺱﻭع("Unknown RatingType: ", ratingType));
                }
                return (RatingCodec) rating;
            }
            default: {
                long j = bundle.getLong(SampleHolder.SampleInfo.keyFor(0));
                int i = bundle.getInt(SampleHolder.SampleInfo.keyFor(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(SampleHolder.SampleInfo.keyFor(2));
                int[] intArray = bundle.getIntArray(SampleHolder.SampleInfo.keyFor(3));
                long[] longArray = bundle.getLongArray(SampleHolder.SampleInfo.keyFor(4));
                long j2 = bundle.getLong(SampleHolder.SampleInfo.keyFor(5));
                boolean z = bundle.getBoolean(SampleHolder.SampleInfo.keyFor(6));
                // Null arrays are replaced by empty ones, so the built info never holds a null
                // array. A missing key 1 gives -1, and missing keys 0 and 5 give 0.
                SampleHolder.SampleInfo sampleInfo = new SampleHolder.SampleInfo(j, i, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, j2, z);
                return sampleInfo;
            }
        }
    }

    public ufeb5ufeb1ufeedu639_2(int i) {
        this.kind = i;
    }

    @Override
    public final String formatValue(float f) {
        // Kinds 2 and 3 have their own labels. Every other kind, including 5 and 6, uses the word
        // board label.
        switch (this.kind) {
            case 2:
                return LedActivity.formatSeekbar2Label(f);
            case 3:
                return RandomActivity.formatAsInt(f);
            default:
                return WordBoardActivity.formatLabel(f);
        }
    }
}
