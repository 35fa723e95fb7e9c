/*
 * Scroll listener that makes the given StaggeredGridLayoutManager re-assign item spans every time
 * the RecyclerView's scroll state changes.
 */
package com.app.taoapps.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    @NonNull
    public final StaggeredGridLayoutManager manager;

    public StaggeredScrollListener(@NonNull final StaggeredGridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int n) {
        super.onScrollStateChanged(recyclerView, n);
        // This clears the manager's cached span lookup and requests a new layout, so items are
        // placed again from scratch on each state change.
        this.manager.invalidateSpanAssignments();
    }
}
