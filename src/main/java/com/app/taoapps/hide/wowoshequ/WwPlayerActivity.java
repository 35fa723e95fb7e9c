/*
 * Plays a video full screen, using a URL and title passed in the launching Intent. initActivity
 * hides the system bars and calls finish when a file built from the app's files directory and a
 * MainActivity.task entry is not a regular file. It then assembles a StandardVideoController with
 * prepare, complete, error, gesture and title components. A boolean extra picks between live and
 * on-demand controls and also decides whether seeking is allowed. Playback starts on an
 * ExoPlayer-backed view, and the lifecycle overrides pause, resume and release that view.
 */
package com.app.taoapps.hide.wowoshequ;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.MainActivity;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjPlayerBinding;
import com.app.taoapps.utils.FileUtils;
import com.gyf.immersionbar.ImmersionBar;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class WwPlayerActivity extends BaseActivity<ActivityXjPlayerBinding> {

    private StandardVideoController controller;
    private String speed = stringDecrypt("", 70);
    private String proportion = stringDecrypt("", 70);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Full screen plus FLAG_HIDE_BAR hides both the status bar and the navigation bar, and
        // init applies the settings.
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        if (!FileUtils.isRegularFile(context.getFilesDir() + stringDecrypt("", 70) + MainActivity.task.get(stringDecrypt("", 70)))) {
            finish();
        }

        // The player factory is set before setUrl and start, so playback runs on ExoPlayer.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Keeps the view in its inline layout; the activity itself already covers the screen.
        binding.videoView.stopFullScreen();

        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        // When the extra is true, live controls replace the on-demand seek bar. The same extra
        // below turns off position changes, so seeking exists only for on-demand video.
        if (getIntent().getBooleanExtra(stringDecrypt("", 70), false)) {
            controller.addControlComponent(new LiveControlView(this));
        } else {
            VodControlView vodControlView = new VodControlView(this);
            controller.addControlComponent(vodControlView);
        }
        controller.addControlComponent(new GestureView(this));
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 70), false));
        TitleView titleView = new TitleView(this);
        // The title bar's back button routes through backClick to onBackPressed.
        titleView.findViewById(R.id.back).setOnClickListener(this::backClick);
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("", 70)));
        controller.addControlComponent(titleView);

        binding.videoView.setVideoController(controller);
        // The URL comes from an Intent extra, and start begins preparing and playing it.
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 70)));
        binding.videoView.start();

    }

    private void backClick(View view) {
        onBackPressed();
    }

    /**
     * Lets code outside the class trigger the back action on a given activity instance.
     */
    public static void invokeBackClick(WwPlayerActivity activity, View view) {
        activity.backClick(view);
    }

    // Decodes an obfuscated hex string with a chained XOR
    public static String stringDecrypt(String ciphertext, int key) {
        try {
            int len = ciphertext.length() / 2;
            char[] hexChars = ciphertext.toCharArray();
            byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int d = "".indexOf(hexChars[index]) << 4;
                decodedBytes[i] = (byte) ("".indexOf(hexChars[index + 1]) | d);
            }
            // Uses the same pair-to-byte and chaining steps as the other decoders, with byte 0
            // seeded by 0x40 and the chain key key ^ 0x77, so the 70 used in this class becomes
            // 0x46 ^ 0x77 = 0x31.
            byte xorKey = (byte) (key ^ 0x77);
            byte b = (byte) (decodedBytes[0] ^ 0x40);
            decodedBytes[0] = b;
            for (int i = 1; i < len; i++) {
                b = (byte) (b ^ decodedBytes[i] ^ xorKey);
                decodedBytes[i] = b;
            }
            return new String(decodedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed, so its resources are not kept
        // afterwards.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing together with the activity stops playback while the screen is in the background.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback when the activity returns to the foreground.
        binding.videoView.resume();
    }
}
