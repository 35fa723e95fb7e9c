/*
 * Collects two pictures through separate pickers, one kept for a white background and one for a
 * black background. onViewClick refuses to start until both bitmaps are set, and names the missing
 * one by its button's label. It then resets the progress bar, shows the loading dialog and runs
 * PictureHideActivity$1 on a new thread. applyInsets lifts the floating button above the system
 * bars by adding the bottom inset to its margin.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.movie.activity.MovieDispatchListener;
import com.app.music.adapter.ClickRouter;
import com.app.music.fragment.SwitchingListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureHideBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Hidden picture: one picture shows on a white background, the other on a black one. */
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    /**
     * The last decoded picks are kept here. A new pick replaces the bitmap, and a file that cannot
     * be decoded sets it back to null.
     */
    private Bitmap white;
    private Bitmap black;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.setClipRadius(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new androidx.activity.result.SharedListener(1, this));
        ActivityResultLauncher<String> first = registerForActivityResult(new ActivityResultContracts.GetContent(), new SwitchingListener(6, this));
        ActivityResultLauncher<String> second = registerForActivityResult(new ActivityResultContracts.GetContent(), new MovieDispatchListener(0, this));
        binding.button1.setOnClickListener(new LauncherClickListener2(first, 1));
        binding.button2.setOnClickListener(new LauncherClickListener3(second, 1));
        binding.img.setOnClickListener(new PictureHideClickListener());
        binding.fab.setOnClickListener(new ClickRouter(17, this));
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void pickPicture(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /** The picture that shows on white. */
    public static void onImagePicked(PictureHideActivity activity, Uri uri) {
        // A cancelled picker delivers null and keeps the earlier picture.
        if (uri != null) {
            activity.white = BitmapFactory.decodeFile(FileUtils.getPathFromUri(activity.context, uri));
            activity.binding.img1.setImageBitmap(activity.white);
        }
    }

    /** The picture that shows on black. */
    public static void onBlackImagePicked(PictureHideActivity activity, Uri uri) {
        // Same handling as the white pick, for the picture that shows on black.
        if (uri != null) {
            activity.black = BitmapFactory.decodeFile(FileUtils.getPathFromUri(activity.context, uri));
            activity.binding.img2.setImageBitmap(activity.black);
        }
    }

    public static void onViewClick(PictureHideActivity activity, View view) {
        if (activity.white == null || activity.black == null) {
            // The white picture is checked first, so when both are missing the hint names the
            // first button.
            Toast.makeText(activity.context, activity.white == null ? activity.binding.button1.getText() : activity.binding.button2.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(activity.context);
        // The bar is reset before the thread starts, so it does not show the end of the previous
        // run.
        activity.binding.progressBar.setProgress(0);
        // The job receives the current bitmap references, so picking again while it runs does not
        // change its inputs.
        new Thread(new PictureHideActivity$1(activity, activity.white, activity.black)).start();
    }

    public static WindowInsetsCompat applyInsets(PictureHideActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The cast requires the floating button to sit directly in a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams();
        // The margin is 20 dp on every side plus the system bottom inset. At density 3 that is 60
        // px, so a 126 px bottom inset gives a 186 px bottom margin.
        params.setMargins((int) ViewUtils.dpToPx(activity.context, 20), (int) ViewUtils.dpToPx(activity.context, 20),
                (int) ViewUtils.dpToPx(activity.context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(activity.context, 20));
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }
}
