package com.app.taoapps.activity;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import entry.Entry;
import item.Item;

/**
 * kind decides which element type is compared; mixing element types with the wrong kind throws
 * ClassCastException.
 */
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
                return ((Item.Key) listA.get(0)).compareTo((Item.Key) listB.get(0));
            case 2:
                return Item.Sub.compareSub((Item.Sub) a, (Item.Sub) b);
            default:
                // Orders by weight, falling back to the natural order on ties
                Entry entryA = (Entry) a;
                Entry entryB = (Entry) b;
                long weightA = entryA.weight;
                long weightB = entryB.weight;
                // Any nonzero weight difference maps to -1 or 1.
                return weightA - weightB == 0 ? entryA.compareTo(entryB) : weightA < weightB ? -1 : 1;
        }
    }
}
