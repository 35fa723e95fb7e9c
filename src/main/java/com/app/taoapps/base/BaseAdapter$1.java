/*
 * Span lookup for a GridLayoutManager in which positions from start to end, inclusive, take the
 * full span count and every other position takes one column. For example, start 0 and end 2 on a
 * 3-span grid give items 0 to 2 whole rows.
 */
package com.app.taoapps.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定范围内的条目占据全部一行
 */
public final class BaseAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    public final int $start;
    public final int $end;
    public final GridLayoutManager $this_apply;

    public BaseAdapter$1(int start, int end, GridLayoutManager layoutManager) {
        $start = start;
        $end = end;
        $this_apply = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        if (position >= $start && position <= $end) {
            return $this_apply.getSpanCount();
        } else {
            return 1;
        }
    }
}
