package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;

import com.app.taoapps.activity.PictureColorMakeActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.fragment.SniffImageFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

import analytics.Observer;

import codec.AsyncCodecAdapter;
import codec.CodecInfo;
import codec.CodecUtils;

import label.ValueFormatter;

import media.MediaEntry;
import media.Restorable;
import media.StarValue;

import primitives.IntArrays;

import selection.TrackOverride;

import source.TrackSet;

import supplier.ValueSupplier;

import threads.HandlerThreads;

import util.Checks;
import util.Flags;
import util.ListenerGroup;

/**
 * One instance serves many callback interfaces, and kind selects which behaviour the switching
 * methods take.
 */
public final class u62bu64au63au647_2
    implements
        Interpolator,
        ValueFormatter,
        BaseAdapter.ItemClickCallback,
        Restorable.BundleListener,
        ListenerGroup.ItemCallback,
        CodecUtils.CodecListener,
        HandlerThreads.Source,
        ValueSupplier {
  public final int kind;

  @Override
  public Object get() {
    // The name is built from kind, so each kind gets its own thread name; the thread is returned
    // without being started.
    String threadName =
        AsyncCodecAdapter.threadName(this.kind, "ExoPlayer:MediaCodecAsyncAdapter:");
    HandlerThread handlerThread = new HandlerThread(threadName);
    return handlerThread;
  }

  // Bundle keys are the field indices written in base 36.
  @Override
  public Restorable createFromBundle(Bundle bundle) {
    switch (this.kind) {
      case 6:
        MediaEntry.RequestInfo.Builder builder = new MediaEntry.RequestInfo.Builder();
        MediaEntry.RequestInfo empty = MediaEntry.RequestInfo.EMPTY;
        builder.uri = (Uri) bundle.getParcelable(Integer.toString(0, 36));
        builder.text = bundle.getString(Integer.toString(1, 36));
        bundle.getBundle(Integer.toString(2, 36));
        return new MediaEntry.RequestInfo(builder);
      case 7:
        String number = Integer.toString(0, 36);
        // Field 0 must hold 2; a missing key reads as -1 and fails the check.
        boolean z = bundle.getInt(number, -1) == 2;
        Checks.checkArgument(z);
        String number2 = Integer.toString(1, 36);
        // A missing star count defaults to 5.
        int starCount = bundle.getInt(number2, 5);
        String number3 = Integer.toString(2, 36);
        float f = bundle.getFloat(number3, -1.0f);
        // -1 marks an absent rating, so only the star count is kept.
        if (f == -1.0f) {
          return new StarValue(starCount);
        }
        return new StarValue(f, starCount);
      default:
        String number4 = Integer.toString(0, 36);
        Bundle bundle2 = bundle.getBundle(number4);
        // Forces an immediate NullPointerException when the track set bundle is absent.
        bundle2.getClass();
        TrackSet trackSet = (TrackSet) TrackSet.CREATOR.createFromBundle(bundle2);
        String number5 = Integer.toString(1, 36);
        int[] intArray = bundle.getIntArray(number5);
        // The index array is required; a missing one throws here.
        intArray.getClass();
        return new TrackOverride(
            trackSet,
            intArray.length == 0
                ? Collections.emptyList()
                : new IntArrays.IntListView(0, intArray.length, intArray));
    }
  }

  @Override
  public int getCodecType(Object obj) {
    CodecInfo codecInfo = (CodecInfo) obj;
    Pattern pattern = CodecUtils.CODEC_PATTERN;
    // Names starting with "OMX.google" give type 1, all others 0.
    return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
  }

  public u62bu64au63au647_2(int i) {
    this.kind = i;
  }

  @Override
  public float getInterpolation(float f) {
    return Transition.ﻝجﻭق(f);
  }

  @Override
  public void onItemClick(View view, int i, Object obj) {
    // Only kind 3 forwards the click; a non-HashMap item throws ClassCastException.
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
  public String formatValue(float f) {
    return PictureColorMakeActivity.launchImagePicker(f);
  }

  @Override
  public void bindTrack(Object obj, Flags flags) {
    Observer observer = (Observer) obj;
  }
}
