/*
 * Hosts a single HomeTwoFragment in a ViewPager2 with swiping turned off, so the pager serves as a
 * plain fragment container.
 */
package com.app.taoapps.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityHomeTwoBinding;
import com.app.taoapps.fragment.HomeTwoFragment;

import java.util.ArrayList;

public class HomeTwoActivity extends BaseActivity<ActivityHomeTwoBinding> {

  @Override
  public void initActivity(Bundle savedInstanceState) {
    ArrayList<Fragment> list = new ArrayList<>();
    list.add(new HomeTwoFragment());
    LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter(this, list);
    // With one page, a limit equal to the list size keeps that page built.
    binding.viewPager.setOffscreenPageLimit(list.size());
    binding.viewPager.setAdapter(adapter);
    // Swiping is disabled, so the user cannot drag between pages.
    binding.viewPager.setUserInputEnabled(false);
  }
}
