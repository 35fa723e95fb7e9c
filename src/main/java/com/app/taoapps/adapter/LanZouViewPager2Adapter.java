/*
 * Supplies a list of fragments as ViewPager2 pages. Page ids are the fragments' hash codes, and
 * containsItem checks ids against the same list, so FragmentStateAdapter keeps or drops saved page
 * state consistently.
 */
package com.app.taoapps.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class LanZouViewPager2Adapter extends FragmentStateAdapter {
	
  /**
   * Holds the caller's list itself, not a copy, so later changes to it show up on the next call.
   */
  private List< Fragment> mFragments;
  
  public LanZouViewPager2Adapter( @NonNull FragmentActivity fb, List< Fragment> fragments){
    super(fb);
    mFragments=fragments;
  }
  
  @NonNull
  @Override
  public Fragment createFragment(int p1) {
    return mFragments.get(p1);
  }
  
  @Override
  public int getItemCount() {
    return mFragments.size();
  }
  
  
  @Override
  public long getItemId(int position) {
    return mFragments.get(position).hashCode();
  }

  @Override
  public boolean containsItem(long itemId) {
    for (Fragment fragment : mFragments) {
      if (fragment.hashCode() == itemId) {
        return true;
      }
    }
    return false;
  }

}
