/*
 * Bundles three unrelated callbacks into one class: a list item action, a load-more hook and an
 * ExoPlayer listener event. It also has a helper that flags which video formats fit within a
 * viewport. Each instance stores an id and two untyped objects, and the method called decides how
 * they are cast. onItemAction ignores the id, onLoadMore and invoke branch on it, and buildItems
 * reads first and second as track-selector parameters and an int array. A mismatched pairing of id
 * and objects fails with ClassCastException at call time.
 */
package com.app.taoapps;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.databinding.FragmentVxatAppBinding;
import com.app.taoapps.fragment.HlxAppFragment;
import com.app.taoapps.fragment.VxatAppFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

public final class TaskDispatcher implements BaseAdapter.OnItemActionListener,
        OnLoadMoreListener,
        ListenerSet.Event {
    /**
     * Only onLoadMore and invoke read this id, and they number their branches separately: 1 for
     * one fragment's load, and 3 or 4 for specific player events.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onItemAction(View view, int i, Object item) {
        // Always routes to DownActivity, whatever classId holds. It forwards the item's map and
        // position along with the string array held in second.
        DownActivity.onSwitchItemClick((DownActivity) this.first, (String[]) this.second, view, (HashMap) item, i);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshCallback) {
        int i = this.classId;
        Object binding = this.second;
        Object owner = this.first;
        // Only 1 has its own case. Every other value, including 3 and 4, goes to VxatAppFragment,
        // which needs second to be a FragmentVxatAppBinding.
        switch (i) {
            case 1:
                HlxAppFragment.loadMore((HlxAppFragment) owner, (FragmentMusicTwoBinding) binding, refreshCallback);
                return;
            default:
                VxatAppFragment.onLoadMore((VxatAppFragment) owner, (FragmentVxatAppBinding) binding, refreshCallback);
                return;
        }
    }

    /**
     * classId 3 reports a state change and 4 a load event; any other value reports an info change.
     * first is always the event, and listener must be an AnalyticsListener.
     */
    @Override
    public final void invoke(Object listener) {
        int i = this.classId;
        Object value = this.second;
        Object eventSource = this.first;
        switch (i) {
            case 3: {
                // The branches cast the same two fields to the types their AnalyticsListener
                // method takes: PlaybackParameters for 3, and MediaLoadData for 4 and the default.
                AnalyticsListener.EventTime event = (AnalyticsListener.EventTime) eventSource;
                PlaybackParameters state = (PlaybackParameters) value;
                ((AnalyticsListener) listener).onPlaybackParametersChanged(event, state);
                return;
            }
            case 4: {
                AnalyticsListener.EventTime event = (AnalyticsListener.EventTime) eventSource;
                MediaLoadData loadInfo = (MediaLoadData) value;
                ((AnalyticsListener) listener).onUpstreamDiscarded(event, loadInfo);
                return;
            }
            default: {
                AnalyticsListener.EventTime event = (AnalyticsListener.EventTime) eventSource;
                MediaLoadData info = (MediaLoadData) value;
                ((AnalyticsListener) listener).onDownstreamFormatChanged(event, info);
                return;
            }
        }
    }

    /**
     * Builds one entry per item of spec for group i, marking which items are no larger than the
     * smallest item that nearly fills the configured bounds (one flag per item: ExoPlayer keeps its
     * own track entries private). flagsByIndex needs index i, and widths needs at least
     * spec.length entries.
     */
    public final ImmutableList<Boolean> buildItems(int i, TrackGroup spec, int[] widths) {
        int bestPixels;
        DefaultTrackSelector.Parameters config = (DefaultTrackSelector.Parameters) this.first;
        int[] flagsByIndex = (int[]) this.second;
        int flags = flagsByIndex[i];
        int maxWidth = config.viewportWidth;
        int maxHeight;
        // Integer.MAX_VALUE in either viewport dimension means no bounds are set. bestPixels then
        // stays at MAX_VALUE, so every format is marked true below.
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = config.viewportHeight) != Integer.MAX_VALUE) {
            bestPixels = Integer.MAX_VALUE;
            for (int index = 0; index < spec.length; index++) {
                Format value = spec.getFormat(index);
                int itemWidth = value.width;
                // Formats with zero or unknown width or height are skipped while searching for the
                // threshold.
                if (itemWidth > 0) {
                    int itemHeight = value.height;
                    if (itemHeight > 0) {
                        int boundWidth;
                        int boundHeight;
                        // Fit against the rotated bounds when the item's orientation differs
                        if (config.viewportOrientationMayChange && (itemWidth > itemHeight) != (maxWidth > maxHeight)) {
                            // For example, with orientation change allowed, bounds of 1080x1920
                            // and a 1920x1080 item become 1920 wide by 1080 high.
                            boundHeight = maxWidth;
                            boundWidth = maxHeight;
                        } else {
                            boundWidth = maxWidth;
                            boundHeight = maxHeight;
                        }
                        int scaledWidth = itemWidth * boundHeight;
                        int scaledHeight = itemHeight * boundWidth;
                        Point point;
                        // The limiting side fills its bound and the other side is scaled, rounding
                        // up. A 1920x1080 item in 1920x1080 bounds gives scaledWidth =
                        // scaledHeight = 2073600, so the point is (1920, 2073600/1920 = 1080).
                        if (scaledWidth >= scaledHeight) {
                            int apiLevel = Util.SDK_INT;
                            int fitHeight = (scaledHeight + itemWidth - 1) / itemWidth;
                            point = new Point(boundWidth, fitHeight);
                        } else {
                            int apiLevel = Util.SDK_INT;
                            int fitWidth = (scaledWidth + itemHeight - 1) / itemHeight;
                            point = new Point(fitWidth, boundHeight);
                        }
                        int currentWidth = value.width;
                        int pixels = currentWidth * itemHeight;
                        // A format nearly fills the bounds when both sides reach 98% of the fitted
                        // size, truncated to int, and the smallest such pixel count wins. In
                        // 1920x1080 bounds, a 1920x1080 format passes (1920 ≥ 1881, 1080 ≥ 1058)
                        // and sets bestPixels to 2073600. A 1280x720 format fails, since 1280 <
                        // 1881.
                        if (currentWidth >= (int) (point.x * 0.98F) && itemHeight >= (int) (point.y * 0.98F) && pixels < bestPixels) {
                            bestPixels = pixels;
                        }
                    }
                }
            }
        } else {
            bestPixels = Integer.MAX_VALUE;
        }
        // Flags are added in format index order, so entry k of the result matches
        // spec.getFormat(k).
        ImmutableList.Builder<Boolean> collector = new ImmutableList.Builder<>();
        for (int index = 0; index < spec.length; index++) {
            Format value = spec.getFormat(index);
            int itemWidth = value.width;
            int itemHeight;
            int pixels;
            if (itemWidth != -1 && (itemHeight = value.height) != -1) {
                pixels = itemWidth * itemHeight;
            } else {
                pixels = -1;
            }
            // Continuing that example, 1280x720 (921600 pixels) and 1920x1080 are true and
            // 3840x2160 is false. A format of unknown size (-1) is true only when no threshold was
            // found.
            boolean withinBounds = bestPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= bestPixels;
            int itemSupport = widths[index];
            collector.add(withinBounds);
        }
        return collector.build();
    }
}
