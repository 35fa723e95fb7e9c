/*
 * One instance answers many unrelated interfaces, each method doing one small job. The kind
 * selects a branch only in fromBundle and onItemClick, while get reads it as a track type for a
 * thread name.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.SniffImageFragment;

import java.util.Collections;
import java.util.HashMap;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.slider.LabelFormatter;
import com.google.common.base.Supplier;
import com.google.common.primitives.Ints;

public final class ItemAndLabelCallbacks
    implements
        Interpolator,
        LabelFormatter,
        BaseAdapter.ItemClickCallback,
        Bundleable.Creator,
        ListenerSet.IterationFinishedEvent,
        Supplier {
  public final int kind;

  @Override
  public Object get() {
    // Kind is passed as a track type, so the name ends with that type's label, such as video for
    // the video track. The thread is returned unstarted and has no looper until the caller starts
    // it.
    String threadName =
        "ExoPlayer:MediaCodecAsyncAdapter:" + Util.getTrackTypeString(this.kind);
    HandlerThread handlerThread = new HandlerThread(threadName);
    return handlerThread;
  }

  // Bundle keys are the field indices written in base 36.
  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (this.kind) {
      case 6:
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        MediaItem.RequestMetadata empty = MediaItem.RequestMetadata.EMPTY;
        // Missing keys leave each field null, which the builder accepts.
        builder.setMediaUri((Uri) bundle.getParcelable(Integer.toString(0, 36)));
        builder.setSearchQuery(bundle.getString(Integer.toString(1, 36)));
        builder.setExtras(bundle.getBundle(Integer.toString(2, 36)));
        return builder.build();
      case 7:
        String number = Integer.toString(0, 36);
        // Key 0 must hold type 2, star, or checkArgument throws IllegalArgumentException; a
        // missing star count defaults to 5, and a rating of -1, also the default, builds an
        // unrated StarRating.
        boolean z = bundle.getInt(number, -1) == 2;
        Assertions.checkArgument(z);
        String number2 = Integer.toString(1, 36);
        int starCount = bundle.getInt(number2, 5);
        String number3 = Integer.toString(2, 36);
        float f = bundle.getFloat(number3, -1.0f);
        if (f == -1.0f) {
          return new StarRating(starCount);
        }
        return new StarRating(starCount, f);
      default:
        String number4 = Integer.toString(0, 36);
        Bundle bundle2 = bundle.getBundle(number4);
        // The getClass() calls here and below throw NullPointerException at once when the nested
        // bundle or the int array is missing.
        bundle2.getClass();
        TrackGroup trackSet = TrackGroup.CREATOR.fromBundle(bundle2);
        String number5 = Integer.toString(1, 36);
        int[] intArray = bundle.getIntArray(number5);
        intArray.getClass();
        // An empty index array becomes an empty list; otherwise Ints.asList wraps the array as the
        // list of track indices.
        return new TrackSelectionOverride(
            trackSet,
            intArray.length == 0
                ? Collections.emptyList()
                : Ints.asList(intArray));
    }
  }

  // The body of an exoplayer MediaCodecUtil.ScoreProvider (an interface of that package).
  public int getScore(Object obj) {
    MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
    return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
  }

  public ItemAndLabelCallbacks(int i) {
    this.kind = i;
  }

  @Override
  public float getInterpolation(float f) {
    return (float) Easing.getInterpolator("standard").get(f);
  }

  @Override
  public void onItemClick(View view, int i, Object obj) {
    // Only kind 3 acts, passing the row to SniffImageFragment; the other branches just cast the
    // row to HashMap.
    switch (this.kind) {
      case 2:
        HashMap hashMap = (HashMap) obj;
        return;
      case 3:
        SniffImageFragment.onItemClick(view, (HashMap) obj, i);
        return;
      default:
        HashMap hashMap2 = (HashMap) obj;
        return;
    }
  }

  @Override
  public String getFormattedValue(float f) {
    // Truncates toward zero, so 4.99 is labelled 4.
    return String.valueOf((int) f);
  }

  @Override
  public void invoke(Object obj, FlagSet flags) {
    AnalyticsListener observer = (AnalyticsListener) obj;
  }
}
