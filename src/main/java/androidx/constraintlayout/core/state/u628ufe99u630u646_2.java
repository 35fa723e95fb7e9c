package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.PictureTextActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.hide.chiguawang.CgwDetailActivity;
import com.app.taoapps.hide.xiangjiao.BundleCreator;
import com.app.taoapps.widget.CompassServantView;
import com.app.taoapps.widget.xrichtext.ImageLoader;
import com.google.android.material.internal.ufeafu643u639u636_2;

import java.util.ArrayList;

import adapter.Adapter;
import adapter.DefaultAdapter;

import ads.AdState;

import label.ValueFormatter;

import media.MediaEntry;
import media.Playback;
import media.Restorable;
import media.TrackList;

import source.TrackSet;

import util.Checks;
import util.ListenerGroup;

/**
 * One instance serves many callback interfaces, and kind selects which behaviour the switching
 * methods take.
 */
public final class u628ufe99u630u646_2
    implements
        Interpolator,
        CompassServantView.OnCompassListener,
        ValueFormatter,
        ImageLoader,
        ListenerGroup.InsetsListener,
        Restorable.BundleListener,
        Adapter.AdapterListener,
        ufeafu643u639u636_2.ufeddu628u640u642_2 {
  public final int kind;

  // Bundle keys are the field indices written in base 36.
  @Override
  public final Restorable createFromBundle(Bundle bundle) {
    // Kind 7 restores a clipping, kind 9 a track list, and every other kind an ad state.
    switch (this.kind) {
      case 7:
        MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
        u628ufe99u630u646_2 bundleFactory = MediaEntry.Clipping.CREATOR;
        // Indices below 10 are the digits themselves in base 36, so field 4 is stored under key
        // "4".
        String number = Integer.toString(0, 36);
        long j2 = bundle.getLong(number, 0L);
        // A missing start reads as 0; a negative start fails the check.
        Checks.checkArgument(j2 >= 0);
        builder.timeUs = j2;
        String number2 = Integer.toString(1, 36);
        // A missing end reads as Long.MIN_VALUE, which the check accepts along with any
        // non-negative end.
        long value = bundle.getLong(number2, Long.MIN_VALUE);
        Checks.checkArgument(value == Long.MIN_VALUE || value >= 0);
        builder.endTimeUs = value;
        String number3 = Integer.toString(2, 36);
        builder.first = bundle.getBoolean(number3, false);
        String number4 = Integer.toString(3, 36);
        builder.second = bundle.getBoolean(number4, false);
        String number5 = Integer.toString(4, 36);
        builder.third = bundle.getBoolean(number5, false);
        return new MediaEntry.BundleImpl(builder);
      case 9:
        BundleCreator trackSetCreator = TrackSet.CREATOR;
        String number6 = Integer.toString(0, 36);
        Bundle trackSetBundle = bundle.getBundle(number6);
        // Forces an immediate NullPointerException when the nested track set bundle is absent.
        trackSetBundle.getClass();
        TrackSet trackSet = (TrackSet) trackSetCreator.createFromBundle(trackSetBundle);
        String number7 = Integer.toString(1, 36);
        int[] intArray = bundle.getIntArray(number7);
        // Missing arrays fall back to trackSet.kind entries of zero or false, so their length
        // matches the track set.
        int[] iArr = intArray == null ? new int[trackSet.kind] : intArray;
        String number8 = Integer.toString(3, 36);
        boolean[] booleanArray = bundle.getBooleanArray(number8);
        boolean[] zArr = booleanArray == null ? new boolean[trackSet.kind] : booleanArray;
        String number9 = Integer.toString(4, 36);
        boolean flag = bundle.getBoolean(number9, false);
        return new TrackList.BundleImpl(trackSet, flag, iArr, zArr);
      default:
        AdState noAds = AdState.NONE;
        String number10 = Integer.toString(1, 36);
        // A missing list yields zero ad groups, not null.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(number10);
        AdState.Group[] adGroups =
            parcelableArrayList == null
                ? new AdState.Group[0]
                : new AdState.Group[parcelableArrayList.size()];
        if (parcelableArrayList != null) {
          for (int i2 = 0; i2 < parcelableArrayList.size(); i2++) {
            adGroups[i2] =
                (AdState.Group)
                    AdState.Group.CREATOR.createFromBundle((Bundle) parcelableArrayList.get(i2));
          }
        }
        String number11 = Integer.toString(2, 36);
        long value2 = bundle.getLong(number11, 0L);
        String number12 = Integer.toString(3, 36);
        // A missing key reads as Long.MIN_VALUE + 1.
        long value3 = bundle.getLong(number12, -9223372036854775807L);
        String number13 = Integer.toString(4, 36);
        // A missing key reads as 0.
        int value4 = bundle.getInt(number13);
        return new AdState(adGroups, value2, value3, value4);
    }
  }

  public u628ufe99u630u646_2(int i) {
    this.kind = i;
  }

  @Override
  public final float getInterpolation(float f) {
    return Transition.ﻝبـق(f);
  }

  @Override
  public final void invoke(Object obj) {
    ((Playback.OnDeviceInfoChangedListener) obj).onRenderedFirstFrame();
  }

  @Override
  public final Bitmap loadBitmap(String str) {
    return CgwDetailActivity.loadImage(str);
  }

  @Override
  public final String formatValue(float f) {
    // Kinds 2 and 3 have their own labels; any other kind uses PictureWaterActivity.
    switch (this.kind) {
      case 2:
        return LedActivity.formatSeekbar1Label(f);
      case 3:
        return PictureTextActivity.formatSliderLabel(f);
      default:
        return PictureWaterActivity.sliderLabelToString(f);
    }
  }

  @Override
  public final void ﺯﺵتﻝ(ValueAnimator valueAnimator, View view) {
    // Assumes the animator produces Float values; any other type throws ClassCastException.
    view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
  }

  @Override
  public final Adapter createAdapter() {
    return new DefaultAdapter();
  }
}
