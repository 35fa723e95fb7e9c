/*
 * Builds the music player screen and keeps it in step with the playback service. initActivity sets
 * up the bars, the three-page pager with tabs, the two-page sheet, the search box and a
 * MediaBrowserCompat. onStart connects the browser; once connected, the controller is stored in
 * MediaControllerHolder, attached to the activity and given controllerCallback, which is fed the
 * current metadata and state at once. onStop stops the progress loop, unregisters the callback and
 * disconnects. Static accessors let other classes drive the loop and the tracking flag.
 */
package com.app.music.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.music.fragment.ImageFragment;
import com.app.music.fragment.LrcFragment;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicTwoFragment;
import com.app.music.fragment.PlayListAllFragment;
import com.app.music.notification.MediaControllerHolder;
import com.app.music.notification.MediaService;
import com.app.taoapps.R;
import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMusicBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The music player: recommended playlists, playlists by tag and a song list (search results,
 * charts, a playlist's songs) in pages, and a bottom sheet that controls the playback service
 * through its media session (cover and lyrics pages, seek bar, previous/play/next).
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /** The rows of the list the current play queue was built from. */
    public static ArrayList playList = new ArrayList();

    /**
     * Public so other classes can reach them: imageFragment and lrcFragment fill the sheet pager,
     * and musicListFragment is the third main page that searches and charts load into.
     */
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;
    public MusicListFragment musicListFragment;

    private MediaBrowserCompat mediaBrowser;
    /**
     * One instance per activity, so the callback registered on connect is the same one
     * unregistered in onStop.
     */
    private final MusicActivityCallback controllerCallback = new MusicActivityCallback(this);
    /**
     * Main-thread handler that runs the once-a-second progress loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * While true, updateProgress leaves the seek bar alone; it changes only through setTracking.
     */
    private boolean tracking = false;
    // Moves the seek bar, the mini player's ring and the lyrics to the playback position once a second
    private final Runnable progressUpdater = this::updateProgress;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode is compared with exactly 33, so dark status and navigation icons are used for
        // every other value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        musicListFragment = new MusicListFragment();
        // A limit of three keeps all three pages alive, so musicListFragment has been created when
        // a search or a chart jumps to page 2.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new LanZouViewPager2Adapter(this,
                Arrays.<Fragment>asList(new MusicTwoFragment(), new PlayListAllFragment(), musicListFragment)));
        String[] titles = getResources().getStringArray(R.array.music_pages);
        // Titles are indexed by page position, so the string array needs at least three entries.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        binding.sheetPager.setAdapter(new LanZouViewPager2Adapter(this, Arrays.<Fragment>asList(imageFragment, lrcFragment)));

        binding.search.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action with non-empty text starts a search; returning false lets the
            // default handling of the action go on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(view.getText())) {
                musicListFragment.SearchSong(view.getText().toString());
                binding.viewPager.setCurrentItem(2);
            }
            return false;
        });
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(binding.sheet);
        // Tapping the song name opens the sheet fully.
        binding.sheetName.setOnClickListener(view -> sheet.setState(BottomSheetBehavior.STATE_EXPANDED));

        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        // The session token exists only once the browser is connected, so the
                        // controller is created here rather than in initActivity.
                        MediaControllerCompat controller = new MediaControllerCompat(MusicActivity.this, mediaBrowser.getSessionToken());
                        MediaControllerHolder.getInstance().controller = controller;
                        MediaControllerCompat.setMediaController(MusicActivity.this, controller);
                        controller.registerCallback(controllerCallback);
                        // Calling the callback directly brings the screen up to date without
                        // waiting for the next change from the session.
                        controllerCallback.onMetadataChanged(controller.getMetadata());
                        controllerCallback.onPlaybackStateChanged(controller.getPlaybackState());
                    }
                }, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a browser that is already connected is not asked to connect again.
        if (!mediaBrowser.isConnected()) {
            mediaBrowser.connect();
        }
    }

    @Override
    public void onStop() {
        // The loop is stopped first so no progress update runs after the screen has let go of the
        // session.
        handler.removeCallbacks(progressUpdater);
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            // The controller is null if the connection never completed, so unregistering is
            // skipped then.
            controller.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
        super.onStop();
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    private void updateProgress() {
        int position = MediaService.getPlayer().getCurrentPosition();
        // The bar moves only when not tracking and the position is within its range. For example,
        // position 181000 with valueTo 180000 leaves the bar where it is, while the ring and
        // lyrics still update.
        if (!tracking && position <= binding.seekbar.getValueTo()) {
            binding.seekbar.setValue(position);
        }
        binding.progressCircular.setProgress(position);
        // When lrcView is null the lyrics are skipped for this tick.
        if (lrcFragment.lrcView != null) {
            lrcFragment.lrcView.updateTime(position);
        }
        // Removing before reposting keeps a single pending update, so calling updateProgress from
        // several places never starts parallel loops.
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 1000);
    }

    /**
     * These static accessors expose the private handler, loop and tracking flag to code outside
     * the activity.
     */
    public static Handler getHandler(MusicActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressUpdater(MusicActivity activity) {
        return activity.progressUpdater;
    }

    public static boolean isTracking(MusicActivity activity) {
        return activity.tracking;
    }

    public static void setTracking(MusicActivity activity, boolean tracking) {
        activity.tracking = tracking;
    }
}
