/*
 * Adapts four callback APIs to handlers on the owning activity or fragment: ExoPlayer's listener
 * set, an adapter item-click listener, SmartRefreshLayout's refresh listener and an AndroidX
 * Consumer. Each method only casts the stored target and argument and delegates, and nothing
 * changes after construction.
 */
package com.app.taoapps.activity;

import android.view.View;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHomeThreeBinding;
import com.app.taoapps.databinding.FragmentPanBinding;
import com.app.taoapps.databinding.FragmentWallBinding;
import com.app.taoapps.fragment.HomeThreeFragment;
import com.app.taoapps.fragment.PanTwoFragment;
import com.app.taoapps.fragment.StickerFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements several callback interfaces in one class. Each method assumes its own
 * `target`/`argument` pairing, and calling it on an instance built for another role throws
 * ClassCastException. Only onRefresh reads `kind`.
 */
public final class MultiCallback implements ListenerSet.Event,
        BaseAdapter.OnItemClickListener, OnRefreshListener,
        Consumer {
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
        ((Player.Listener) listener).getClass();
    }

    @Override
    public final void accept(Object file) {
        // As a Consumer of File, target must be a PictureNineActivity and argument the ArrayList
        // forwarded with each saved file.
        PictureNineActivity activity = (PictureNineActivity) target;
        ArrayList list = (ArrayList) argument;
        PictureNineActivity.handleSavedImage(activity, (File) file, list);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // The item is cast to HashMap, so the adapter's items must be maps. The position is passed
        // after the item, the reverse of the order in which it arrives.
        HomeThreeFragment.callShowConfirmDialog((HomeThreeFragment) target, (FragmentHomeThreeBinding) argument, view,
                (HashMap) item, position);
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Assumes the refresh layout is a SmartRefreshLayout.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        switch (kind) {
            // Kind 2 refreshes the pan page. Any other kind, including 0 and 1, loads the sticker
            // fragment's first page.
            case 2:
                PanTwoFragment.refreshPage((PanTwoFragment) target, (FragmentPanBinding) argument, smartRefreshLayout);
                return;
            default:
                ((StickerFragment) target).loadFirstPage((FragmentWallBinding) argument, smartRefreshLayout);
                return;
        }
    }
}
