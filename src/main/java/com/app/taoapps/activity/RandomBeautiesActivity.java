/*
 * Plays one video at a time from a URL fetched over HTTP. The user can load another video,
 * download the current one, or turn on automatic fetching of the next video when playback
 * completes. getVideo releases the player and requests a URL; on success it stores the URL in url
 * and starts playback. The download button reads that stored url, and the completion listener
 * reads refreshAuth. refreshAuth is loaded from SharedPreferences at start, flipped by the drawer
 * switch and written back, so the choice persists across launches. Back leaves full screen before
 * closing the screen.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityRandomBeautiesBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;

import http.HttpRequest;

import theme.ThemeColors;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {
    /**
     * When true, finishing a video fetches and plays another. The value is mirrored in the drawer
     * switch and persisted.
     */
    boolean refreshAuth = false;
    /**
     * Last URL received from the server, read by the download button. It stays null until the
     * first successful request.
     */
    private String url;
    private StandardVideoController controller;
    /**
     * Fetches a new video URL asynchronously and plays it, but does nothing when
     * Utils.hasEmulatorInterface() reports true. The player is released before the request is
     * sent, so the old video stops even if the request later fails.
     */
    private void getVideo() {
        if (!Utils.hasEmulatorInterface()){
        binding.videoview.release();
        HttpRequest request = new HttpRequest();
        request.url = (stringDecrypt("", 74));
        request.newCall().enqueue(new BodyReader(2) {
            //请求成功
            @Override
            public void onSuccess(Object body) {
                String json = (String) body;
                // Callers show a loading dialog before each request, and both the success and
                // error callbacks dismiss it.
                if (Utils.dialog != null) Utils.dialog.dismiss();
                try {
                    // Parses the body as a JSON object. Malformed JSON or a null result lands in
                    // the catch, and nothing new plays.
                    HashMap map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // If the key is missing, String.valueOf turns the null value into the text
                    // "null", which is stored and handed to the player.
                    url = String.valueOf(map.get(decryptKey()));
                    binding.videoview.setUrl(String.valueOf(map.get(decryptKey())));
                    binding.videoview.start();
                } catch (JsonSyntaxException | NullPointerException err) {
                    err.printStackTrace();
                }
            }

            // Builds the JSON key from four character pairs using the same chained XOR as
            // stringDecrypt, but with a fixed key byte of 88 and 51 applied to the first byte. Any
            // exception is printed and the initial result is returned.
            public static String decryptKey() {
                String result = "";
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[4];
                    for (int m = 0; m < 4; m++) {
                        int k = m * 2;
                        int high = result.indexOf(chars[k]);
                        int low = result.indexOf(chars[k + 1]);

                        bytes[m] = (byte) ((high << 4) | low);
                    }
                    byte x = (byte) 88;
                    int initVector = 51;
                    bytes[0] = (byte) (initVector ^ bytes[0]);
                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ x);
                    }
                    result = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            //请求失败
            @Override
            public void onError(Exception error) {
                // On failure only the dialog is closed, and url keeps its previous value.
                if (Utils.dialog != null) Utils.dialog.dismiss();
            }
        });
    }
    }
    /**
     * Uses the same pair-to-byte and chained XOR scheme as RandomActivity.stringDecrypt, but with
     * key hexKeyStr ^ 0x2d and 80 applied to the first byte. For the 74 passed throughout, the key
     * is 0x4A ^ 0x2D = 0x67. Exceptions are printed and the initial value of s is returned.
     */
    public static String stringDecrypt(String encoded, int hexKeyStr) {
        String s = "";
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int m = 0; m < len; m++) {
                int k = m * 2;
                int high = s.indexOf(chars[k]);
                int low = s.indexOf(chars[k + 1]);

                bytes[m] = (byte) ((high << 4) | low);
            }
            byte key = (byte) (hexKeyStr ^ 0x2d);
            int initVector = 80;
            bytes[0] = (byte) (bytes[0] ^ initVector);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            s = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
    @SuppressLint({"ResourceAsColor", "SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置标题栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 74));
        binding.toolbar.setSubtitle(stringDecrypt("", 74));
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if no action bar was installed, since the next line also calls
        // getSupportActionBar().
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        //加载开关记住状态
        refreshAuth = getSharedPreferences(stringDecrypt("", 74), Context.MODE_PRIVATE).getBoolean(stringDecrypt("", 74), false);
        ((MaterialSwitch) ((binding.drawerRoot).getMenu().findItem(R.id.item_auth).getActionView().findViewById(R.id.namePractice))).setChecked(refreshAuth);

        //底部视频播放器按钮样式
        Utils.setRoundedBackground(context, binding.bottom, ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorSurface), 3);
        Utils.setClipRadius(binding.bottom, 10);
        // 使用ExoPlayer
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());

        // A standard controller with completion, error, prepare, title, playback-control and
        // gesture components is attached to the video view.
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);

        //请求
        Utils.showLoadingDialog(context);
        getVideo();

        // Loads another video on demand, replacing the current one.
        binding.button1.setOnClickListener(view -> {
            //请求
            Utils.showLoadingDialog(context);
            getVideo();
        });
        //按钮点击事件
        binding.button2.setOnClickListener(view -> {
            // 使用Aria下载
            Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 74)).setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 74) + getString(R.string.folder_name) + stringDecrypt("", 74) + new SimpleDateFormat(stringDecrypt("", 74)).format(new Date()) + stringDecrypt("", 74)).create();

            //信息提示
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 74), Snackbar.LENGTH_LONG);
            // The call before this queues an Aria download of url into the app's folder_name under
            // external storage, with a file name built from the current time. It skips Aria's
            // permission and path-occupied checks. The snackbar sits above the bottom bar, and its
            // action opens DownloadActivity.
            snackbar.setAnchorView(binding.bottom);
            snackbar.setAction(stringDecrypt("", 74), view1 -> {
                //跳转下载页面
                Intent intent = new Intent(context, DownloadActivity.class);
                startActivity(intent);
            });
            snackbar.show();
        });
        // 侧边栏点击事件
        binding.drawerRoot.setNavigationItemSelectedListener(item -> handleNavigationItem(this, item));
        //监听视频状态
        binding.videoview.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On completion, the next video is fetched only when auto-next is on; other play
                // states are ignored.
                switch (playState) {
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        if (refreshAuth) {
                            getVideo();
                        }
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // Back first leaves full screen, forcing portrait, and closes the screen only when the
        // player is not in full screen.
        if (!binding.videoview.isFullScreen()) {
            // 如果视频当前未处于全屏状态才退出当前页面
            supportFinishAfterTransition();
        } else {
            // scanForActivity resolves the hosting Activity from context so its orientation can be
            // reset.
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar_drawer, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's resources once the screen is destroyed.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //MenuItem工具栏点击事件
        if (item.getItemId() == R.id.menu_drawer) {
            // The toolbar drawer button toggles the end-side drawer, and opening it also unlocks
            // the drawer for swiping.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is in the background; onResume continues it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    // Entry points used by the listener classes.
    public static boolean handleNavigationItem(RandomBeautiesActivity activity, MenuItem item) {
        // Flips auto-next, saves it with apply(), and syncs the switch in the item's action view.
        if (R.id.item_auth == item.getItemId()) {
            activity.refreshAuth = !activity.refreshAuth;
            activity.getSharedPreferences(stringDecrypt("", 74), Context.MODE_PRIVATE).edit().putBoolean(stringDecrypt("", 74), activity.refreshAuth).apply();
            ((MaterialSwitch) item.getActionView().findViewById(R.id.namePractice)).setChecked(activity.refreshAuth);
        }
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }

    /**
     * Finishes directly, without the full-screen check that onBackPressed performs.
     */
    public static void closeActivity(RandomBeautiesActivity activity, View view) {
        activity.finish();
    }
}
