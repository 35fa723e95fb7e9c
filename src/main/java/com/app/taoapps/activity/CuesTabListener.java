/*
 * Holds one list and uses it in two roles. As a ListenerSet event it hands the list to each
 * Player.Listener's onCues. As a tab configuration strategy it passes the list, tab and position
 * to AvatarActivity.setTabTitle.
 */
package com.app.taoapps.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CuesTabListener
   implements TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event {
   /**
    * The listener passed in must be a Player.Listener or the cast fails.
    */
   @Override
   public final void invoke(Object listener) {
      ((Player.Listener)listener).onCues(this.cues);
   }

   public final List cues;

   public CuesTabListener(List cues) {
      this.cues = cues;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      AvatarActivity.setTabTitle(this.cues, tab, position);
   }
}
