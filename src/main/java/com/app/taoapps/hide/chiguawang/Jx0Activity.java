/*
 * Full-screen player: initActivity configures and starts the video view once, and the lifecycle
 * callbacks pause, resume and release that same player.
 */
package com.app.taoapps.hide.chiguawang;

import android.os.Bundle;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjPlayerBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/** Plays the video address that an item of CgwOneList1Fragment hands it. */
public class Jx0Activity extends BaseActivity<ActivityXjPlayerBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides the status and navigation bars so the video fills the whole screen.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // ExoPlayer is the engine behind the video view.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        binding.videoView.setVideoController(controller);
        // The address comes from the launching intent; getStringExtra gives null when the launcher
        // put no such extra.
        binding.videoView.setUrl(getIntent().getStringExtra(CgwOneList1Fragment$2.decryptString("")));
        binding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player so it does not outlive the screen.
        binding.videoView.release();
    }
}
