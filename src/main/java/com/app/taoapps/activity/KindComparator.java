package com.app.taoapps.activity;

import java.util.Comparator;

import model.AppInfo;

/**
 * Raw comparator of AppInfo lists (its other kind sorted library entries that the library sorts
 * itself).
 */
public final class KindComparator implements Comparator {
   public final int type;

   public KindComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
      default:
         return AppManagerActivity.compareApps((AppInfo) first, (AppInfo) second);
      }
   }
}
