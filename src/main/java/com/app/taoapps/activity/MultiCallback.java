package com.app.taoapps.activity;

import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.fragment.PanTwoFragment;
import com.app.taoapps.fragment.StickerFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import collect.Comparison;

import common.ViewInsetsHelper;

/**
 * Implements several callback interfaces in one class. Each method assumes its own
 * `target`/`argument` pairing, and calling it on an instance built for another role throws
 * ClassCastException. Only onRefreshAndLoadMore reads `kind`.
 */
public final class MultiCallback implements event.Event,
        BaseAdapter.OnItemClickListener, refresh.RefreshLoadCallback,
        ViewInsetsHelper.InsetsListener,
        selection.TrackChooser.TrackSet.Factory {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object listener) {
        ((listener.EventListener) listener).getClass();
    }

    @Override
    public final collect.ItemList create(int index,
            source.TrackGroupInfo group, int[] supports) {
        selection.TrackChooser.Params params = (selection.TrackChooser.Params) target;
        String language = (String) argument;
        Comparison<Integer> trackOrder = selection.TrackChooser.trackOrder;
        collect.ImmutableItems.EmptyItems emptyItems = collect.ImmutableItems.EMPTY;
        collect.ImmutableItems.Builder builder = new collect.ImmutableItems.Builder<>();
        // Builds one TrackInfo per track in group order. `supports` needs at least group.length
        // entries.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new selection.TrackChooser.TrackInfo(index,
                    group, trackIndex, params, supports[trackIndex], language));
        }
        return builder.build();
    }

    @Override
    public final void accept(Object file) {
        PictureNineActivity activity = (PictureNineActivity) target;
        ArrayList list = (ArrayList) argument;
        PictureNineActivity.handleSavedImage(activity, (File) file, list);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        HomeThreeFragment.showConfirmDialog((HomeThreeFragment) target, (FragmentHomeThreeBinding) argument, view,
                (HashMap) item, position);
    }

    @Override // refresh.RefreshLoadCallback
    public final void onRefreshAndLoadMore(SmartRefreshLayout smartRefreshLayout) {
        switch (kind) {
            case 2:
                PanTwoFragment.refreshPage((PanTwoFragment) target, (FragmentPanBinding) argument, smartRefreshLayout);
                return;
            // Every kind other than 2 goes to StickerFragment.
            default:
                StickerFragment.onRefresh((StickerFragment) target, (FragmentWallBinding) argument, smartRefreshLayout);
                return;
        }
    }
}
