/*
 * On every scroll state change, asks the staggered grid layout manager to recompute span
 * assignments. Items can then be rebalanced across columns, for example when gaps appear after
 * scrolling.
 */
package com.app.taoapps.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager manager) {
        layoutManager = manager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        layoutManager.invalidateSpanAssignments();
    }
}
