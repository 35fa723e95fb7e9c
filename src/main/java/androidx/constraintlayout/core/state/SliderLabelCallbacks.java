/*
 * Supplies callback bodies for sliders, a compass view, image loading, player listeners, bundle
 * restoring and data-source creation. fromBundle uses kind to rebuild clipping properties (kind
 * 7), a track group with support and selection flags (kind 9) or an ad playback state (any other
 * kind). getFormattedValue uses kind to pick one of three slider labels. The remaining methods
 * ignore kind and share no state between calls.
 */
package androidx.constraintlayout.core.state;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.app.taoapps.activity.LedActivity;
import com.app.taoapps.activity.PictureTextActivity;
import com.app.taoapps.activity.PictureWaterActivity;
import com.app.taoapps.hide.chiguawang.CgwDetailActivity;
import com.app.taoapps.widget.CompassServantView;
import com.app.taoapps.widget.xrichtext.ImageLoader;

import androidx.constraintlayout.core.motion.utils.Easing;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.slider.LabelFormatter;

public final class SliderLabelCallbacks
    implements
        Interpolator,
        CompassServantView.OnCompassListener,
        LabelFormatter,
        ImageLoader,
        ListenerSet.Event,
        Bundleable.Creator,
        DataSource.Factory {
  /**
   * Read only by fromBundle and getFormattedValue.
   */
  public final int kind;

  // Bundle keys are the field indices written in base 36.
  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (this.kind) {
      case 7:
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        Bundleable.Creator bundleFactory = MediaItem.ClippingConfiguration.CREATOR;
        String number = Integer.toString(0, 36);
        long j2 = bundle.getLong(number, 0L);
        // A negative start position throws IllegalArgumentException; a missing one reads as 0.
        Assertions.checkArgument(j2 >= 0);
        builder.setStartPositionMs(j2);
        String number2 = Integer.toString(1, 36);
        // The default Long.MIN_VALUE is ExoPlayer's end-of-source marker, so a missing end clips
        // to the end of the media; -5 would fail the check below while -1 is never the default.
        long value = bundle.getLong(number2, Long.MIN_VALUE);
        Assertions.checkArgument(value == Long.MIN_VALUE || value >= 0);
        builder.setEndPositionMs(value);
        String number3 = Integer.toString(2, 36);
        builder.setRelativeToLiveWindow(bundle.getBoolean(number3, false));
        String number4 = Integer.toString(3, 36);
        builder.setRelativeToDefaultPosition(bundle.getBoolean(number4, false));
        String number5 = Integer.toString(4, 36);
        builder.setStartsAtKeyFrame(bundle.getBoolean(number5, false));
        // Returns the immutable clipping properties, which are the Bundleable form of the
        // configuration.
        return builder.buildClippingProperties();
      case 9:
        Bundleable.Creator<TrackGroup> trackSetCreator = TrackGroup.CREATOR;
        String number6 = Integer.toString(0, 36);
        Bundle trackSetBundle = bundle.getBundle(number6);
        // Throws NullPointerException when the track group bundle is absent.
        trackSetBundle.getClass();
        TrackGroup trackSet = trackSetCreator.fromBundle(trackSetBundle);
        String number7 = Integer.toString(1, 36);
        int[] intArray = bundle.getIntArray(number7);
        // Missing arrays fall back to trackSet.length entries of zero or false, so their length
        // matches the track group.
        int[] iArr = intArray == null ? new int[trackSet.length] : intArray;
        String number8 = Integer.toString(3, 36);
        boolean[] booleanArray = bundle.getBooleanArray(number8);
        boolean[] zArr = booleanArray == null ? new boolean[trackSet.length] : booleanArray;
        String number9 = Integer.toString(4, 36);
        boolean flag = bundle.getBoolean(number9, false);
        // Key 4 is the adaptive-support flag; the library constructor requires both arrays to have
        // the group's length, so a stored array of another length is rejected there.
        return new Tracks.Group(trackSet, flag, iArr, zArr);
      default:
        // An ad playback state; its constructor with ad groups is private to the library, so the
        // library's own creator reads the groups and the resume, duration and removed-count keys.
        AdPlaybackState noAds = AdPlaybackState.NONE;
        // Every kind other than 7 and 9 decodes an ad playback state.
        return AdPlaybackState.CREATOR.fromBundle(bundle);
    }
  }

  public SliderLabelCallbacks(int i) {
    this.kind = i;
  }

  @Override
  public final float getInterpolation(float f) {
    // Maps the fraction through the decelerate easing curve.
    return (float) Easing.getInterpolator("decelerate").get(f);
  }

  /**
   * Each registered listener hears that the first frame was rendered.
   */
  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onRenderedFirstFrame();
  }

  @Override
  public final Bitmap loadBitmap(String str) {
    // Returns whatever bitmap CgwDetailActivity.loadImage produces for the given string.
    return CgwDetailActivity.loadImage(str);
  }

  @Override
  public final String getFormattedValue(float f) {
    // Kinds 2 and 3 use the LED and picture-text labels; every other kind uses the watermark
    // label.
    switch (this.kind) {
      case 2:
        return LedActivity.formatSeekbar1Label(f);
      case 3:
        return PictureTextActivity.formatSliderLabel(f);
      default:
        return PictureWaterActivity.sliderLabelToString(f);
    }
  }

  // The body of a material MultiViewUpdateListener.Listener (an interface of that package).
  public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
    // The animator must produce Float values, or the cast throws ClassCastException.
    view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
  }

  @Override
  public final DataSource createDataSource() {
    // Every call hands back the one shared placeholder source, which cannot be opened, so any read
    // through it fails.
    return PlaceholderDataSource.INSTANCE;
  }
}
