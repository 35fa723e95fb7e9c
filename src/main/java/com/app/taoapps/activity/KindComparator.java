package com.app.taoapps.activity;

import java.util.Comparator;

import model.AppInfo;
import sort.SortHelper;

/**
 * Raw comparator for two list kinds: type 0 compares AppInfo, any other type SortEntry, so a list
 * must hold only the kind its type expects.
 */
public final class KindComparator implements Comparator {
   public final int type;

   public KindComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
      case 0:
         return AppManagerActivity.compareApps((AppInfo) first, (AppInfo) second);
      default:
         return SortHelper.SortEntry.compareEntries((SortHelper.SortEntry) first, (SortHelper.SortEntry) second);
      }
   }
}
