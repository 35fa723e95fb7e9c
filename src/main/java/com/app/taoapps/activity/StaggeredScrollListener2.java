/*
 * Makes a staggered grid recompute its span assignments each time the RecyclerView's scroll state
 * changes, after the default handling runs.
 */
package com.app.taoapps.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener2 extends RecyclerView.OnScrollListener {
   @Override
   public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // invalidateSpanAssignments drops the cached span assignments so the next layout pass places
      // items again.
      this.manager.invalidateSpanAssignments();
   }

   public final StaggeredGridLayoutManager manager;

   public StaggeredScrollListener2(StaggeredGridLayoutManager manager) {
      this.manager = manager;
   }
}
