package com.app.taoapps;

import android.graphics.Point;
import android.view.View;

import analytics.PlaybackListener;
import collect.ListFactory;
import collect.ListItem;
import collect.ListResult;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentMusicTwoBinding;
import com.app.taoapps.databinding.FragmentVxatAppBinding;
import com.app.taoapps.fragment.HlxAppFragment;
import com.app.taoapps.fragment.VxatAppFragment;
import common.DeviceInfo;
import common.EventDispatcher;
import loading.OnListLoadListener;
import media.Item;
import media.MediaInfo;
import media.MediaState;
import refresh.RefreshCallback;
import selection.ItemSelector;
import source.ItemSpec;
import source.LoadInfo;

import java.util.HashMap;

/**
 * One class serves four callback interfaces. classId picks the branch inside each method, and
 * first and second must hold the types that branch casts to, or a ClassCastException is thrown.
 */
public final class TaskDispatcher implements BaseAdapter.OnItemActionListener,
        OnListLoadListener,
        EventDispatcher.Action,
        ItemSelector.Candidate.Factory {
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
        DownActivity.onSwitchItemClick((DownActivity) this.first, (String[]) this.second, view, (HashMap) item, i);
    }

    /**
     * Only classId 1 goes to HlxAppFragment. Every other value falls through to VxatAppFragment,
     * with second cast to that fragment's binding.
     */
    @Override
    public final void onDataLoaded(RefreshCallback refreshCallback) {
        int i = this.classId;
        Object binding = this.second;
        Object owner = this.first;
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
     * first is always the event, and listener must be a PlaybackListener.
     */
    @Override
    public final void invoke(Object listener) {
        int i = this.classId;
        Object value = this.second;
        Object eventSource = this.first;
        switch (i) {
            case 3: {
                PlaybackListener.Event event = (PlaybackListener.Event) eventSource;
                MediaState state = (MediaState) value;
                ((PlaybackListener) listener).onStateChanged(event, state);
                return;
            }
            case 4: {
                PlaybackListener.Event event = (PlaybackListener.Event) eventSource;
                LoadInfo loadInfo = (LoadInfo) value;
                ((PlaybackListener) listener).onLoadEvent(event, loadInfo);
                return;
            }
            default: {
                PlaybackListener.Event event = (PlaybackListener.Event) eventSource;
                MediaInfo info = (MediaInfo) value;
                ((PlaybackListener) listener).onInfoChanged(event, info);
                return;
            }
        }
    }

    /**
     * Builds one entry per item of spec for group i, marking which items are no larger than the
     * smallest item that nearly fills the configured bounds. flagsByIndex needs index i, and
     * widths needs at least spec.count entries.
     */
    @Override
    public final ListResult buildItems(int i, ItemSpec spec, int[] widths) {
        int bestPixels;
        ItemSelector.Config config = (ItemSelector.Config) this.first;
        int[] flagsByIndex = (int[]) this.second;
        ListItem<Integer> listItem = ItemSelector.defaultList;
        int flags = flagsByIndex[i];
        int maxWidth = config.width;
        int maxHeight;
        // A width or height of MAX_VALUE means no bound, so bestPixels stays MAX_VALUE and every
        // item is treated as within bounds.
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = config.height) != Integer.MAX_VALUE) {
            bestPixels = Integer.MAX_VALUE;
            for (int index = 0; index < spec.count; index++) {
                Item value = spec.items[index];
                int itemWidth = value.w;
                // Items with a zero or negative side are ignored when picking the best size.
                if (itemWidth > 0) {
                    int itemHeight = value.h;
                    if (itemHeight > 0) {
                        int boundWidth;
                        int boundHeight;
                        // Fit against the rotated bounds when the item's orientation differs
                        if (config.rotatable && (itemWidth > itemHeight) != (maxWidth > maxHeight)) {
                            boundHeight = maxWidth;
                            boundWidth = maxHeight;
                        } else {
                            boundWidth = maxWidth;
                            boundHeight = maxHeight;
                        }
                        // Cross products compare aspect ratios without division. For bounds
                        // 1920x1080 and an item of 640x480, 691200 < 921600, so the fit is
                        // (ceil(691200/480) = 1440, 1080).
                        int scaledWidth = itemWidth * boundHeight;
                        int scaledHeight = itemHeight * boundWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int apiLevel = DeviceInfo.apiLevel;
                            // Ceiling division keeps the fitted side from being rounded down.
                            int fitHeight = (scaledHeight + itemWidth - 1) / itemWidth;
                            point = new Point(boundWidth, fitHeight);
                        } else {
                            int apiLevel = DeviceInfo.apiLevel;
                            int fitWidth = (scaledWidth + itemHeight - 1) / itemHeight;
                            point = new Point(fitWidth, boundHeight);
                        }
                        int currentWidth = value.w;
                        int pixels = currentWidth * itemHeight;
                        // An item qualifies only if both sides reach 98% of the fitted size; for
                        // (1440, 1080) that means at least 1411x1058. Among qualifying items, the
                        // smallest area wins.
                        if (currentWidth >= (int) (point.x * 0.98F) && itemHeight >= (int) (point.y * 0.98F) && pixels < bestPixels) {
                            bestPixels = pixels;
                        }
                    }
                }
            }
        } else {
            bestPixels = Integer.MAX_VALUE;
        }
        ListFactory.Presenter presenter = ListFactory.first;
        ListFactory.Collector collector = new ListFactory.Collector<>();
        for (int index = 0; index < spec.count; index++) {
            Item value = spec.items[index];
            int itemWidth = value.w;
            int itemHeight;
            int pixels;
            // -1 marks an unknown size. Such an item counts as within bounds only when no best
            // size was found.
            if (itemWidth != -1 && (itemHeight = value.h) != -1) {
                pixels = itemWidth * itemHeight;
            } else {
                pixels = -1;
            }
            // An item whose area equals bestPixels still counts as within bounds.
            boolean withinBounds = bestPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= bestPixels;
            int itemSupport = widths[index];
            collector.add(new ItemSelector.Entry(i, spec, index, config, itemSupport, flags, withinBounds));
        }
        return collector.build();
    }
}
