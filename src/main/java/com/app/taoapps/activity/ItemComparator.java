/*
 * Supplies one of three orderings, selected by kind. Kind 0 orders files through
 * AvatarMakeActivity.compareFiles, and kind 1 orders lists by their first element. Any other kind
 * orders ExoPlayer cache spans by last touch time.
 */
package com.app.taoapps.activity;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return AvatarMakeActivity.compareFiles((File) a, (File) b);
            case 1:
                // Lists are ordered by their first element
                List listA = (List) a;
                List listB = (List) b;
                // Both lists must be non-empty and their first elements Comparable, or this
                // throws.
                return ((Comparable) listA.get(0)).compareTo(listB.get(0));
            default:
                // Orders cache spans by last touch, falling back to the natural order on ties
                CacheSpan entryA = (CacheSpan) a;
                CacheSpan entryB = (CacheSpan) b;
                long weightA = entryA.lastTouchTimestamp;
                long weightB = entryB.lastTouchTimestamp;
                // For example, timestamps 100 and 250 give -1, timestamps 250 and 100 give 1, and
                // equal timestamps fall back to CacheSpan's own compareTo.
                return weightA - weightB == 0 ? entryA.compareTo(entryB) : weightA < weightB ? -1 : 1;
        }
    }
}
