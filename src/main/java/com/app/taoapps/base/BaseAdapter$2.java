/*
 * Span lookup that gives the full span count to each position found in spanList and one column to
 * every other position, scanning the array on every call. For example, with spanList {0, 5} on a
 * 4-span grid, items 0 and 5 each fill a row.
 */
package com.app.taoapps.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定位置的条目占据全部一行
 */
public final class BaseAdapter$2 extends GridLayoutManager.SpanSizeLookup {
    public final int[] $spanList;
    public final GridLayoutManager $this_apply;

    public BaseAdapter$2(int[] spanList, GridLayoutManager layoutManager) {
        $spanList = spanList;
        $this_apply = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int[] positions = $spanList;
        int count = positions.length;

        for(int i = 0; i < count; ++i) {
            int spanPos = positions[i];
            if (position == spanPos) {
                return $this_apply.getSpanCount();
            }
        }

        return 1;
    }
}
