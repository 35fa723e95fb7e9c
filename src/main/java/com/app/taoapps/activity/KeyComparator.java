/*
 * Raw Comparator whose kind picks both element type and ordering: 0 delegates AppInfo comparison
 * to AppManagerActivity.compareApps, 1 orders Multiset entries by count with larger counts first,
 * and any kind other than 0, 1 or 2 compares Doubles in ascending natural order. Elements of
 * another type throw ClassCastException.
 */
package com.app.taoapps.activity;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.common.collect.Multiset;

import java.util.Comparator;

import model.AppInfo;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        switch (this.kind) {
            case 0: {
                return AppManagerActivity.compareApps((AppInfo)o1, (AppInfo)o2);
            }
            case 1: {
                final Multiset.Entry first = (Multiset.Entry)o1;
                // Descending order by count
                return Integer.compare(((Multiset.Entry)o2).getCount(), first.getCount());
            }
            case 2: {
                final Integer firstValue = (Integer)o1;
                final Integer secondValue = (Integer)o2;
                final Option<Integer> option = HttpGlideUrlLoader.TIMEOUT;
                return 0;
            }
            default: {
                // Double.compareTo ranks NaN above every other value and -0.0 below 0.0, unlike
                // the < operator.
                return ((Double)o1).compareTo((Double)o2);
            }
        }
    }
}
