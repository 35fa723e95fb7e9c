/*
 * Picks an image, then on request cuts the largest centred block of three by three equal squares
 * from it and saves each square as a PNG on a background thread. processBitmap writes one square
 * to the app's folder on external storage. handleSavedImage adds the path to a per-run list, sends
 * the file to the media scanner, and when the list reaches nine, closes the loading dialog and
 * shows the folder on the UI thread. onError closes the dialog and shows the exception's message.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureNineBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Nine-grid tool: cuts a picture into three rows of three squares and saves each one. */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    /**
     * The bitmap is null until a picture decodes; cutting is refused while it is null.
     */
    private Bitmap bitmap;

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
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener4(launcher, 1));
        binding.button2.setOnClickListener(v -> cutAndSave());
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            bitmap = BitmapFactory.decodeFile(FileUtils.getPathFromUri(context, uri));
            // The preview card becomes visible only after the first successful pick.
            binding.card.setVisibility(View.VISIBLE);
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void cutAndSave() {
        if (bitmap == null) {
            // The toast shows the pick button's label as the hint.
            Toast.makeText(context, binding.button1.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(context);
        new Thread(() -> {
            File dir = new File(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name));
            // One timestamp is shared by all nine files, so they are named <time>_1.png to
            // <time>_9.png.
            String name = String.valueOf(System.currentTimeMillis());
            // side is a third of the shorter edge, rounded down, so 1000×1600 gives 333. An image
            // under 3 pixels on its shorter edge gives 0, which createBitmap rejects, so the
            // exception reaches the catch below.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3;
            // The offsets centre the block. For 1000×1600, left = (1000 - 999) / 2 = 0 and top =
            // (1600 - 999) / 2 = 300, so the strips outside the block are dropped.
            int left = (bitmap.getWidth() - side * 3) / 2;
            int top = (bitmap.getHeight() - side * 3) / 2;
            ArrayList<String> saved = new ArrayList<>();
            try {
                for (int i = 0; i < 9; i++) {
                    // i % 3 picks the column and i / 3 the row. With side 333, i = 5 is row 1,
                    // column 2, taken at (left + 666, top + 333).
                    Bitmap tile = Bitmap.createBitmap(bitmap, left + i % 3 * side, top + i / 3 * side, side, side);
                    File file = (File) new ResultCallback(this, dir, name + "_" + (i + 1) + ".png", 0).apply(tile);
                    new MultiCallback(0, this, saved).accept(file);
                }
            } catch (Exception e) {
                new androidx.activity.result.SharedListener(1, this).accept(e);
            }
        }).start();
    }

    /** Writes one square to the folder and returns its file. */
    public static File processBitmap(PictureNineActivity activity, File dir, String fileName, Bitmap tile) {
        // mkdirs runs for each square; after the first call it finds the folder already there.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            tile.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // The error is rethrown unchecked, so it leaves the tile loop and reaches the thread's
            // catch.
            throw new RuntimeException(e);
        }
        return file;
    }

    /** Adds a saved square to the gallery; after the ninth one the user is told where they are. */
    public static void handleSavedImage(PictureNineActivity activity, File file, ArrayList list) {
        list.add(file.getAbsolutePath());
        MediaScannerConnection.scanFile(activity.context, new String[]{file.getAbsolutePath()}, null, null);
        // Only the ninth addition finishes the run. Each cutAndSave run builds its own list, so
        // earlier runs do not count toward it.
        if (list.size() == 9) {
            activity.runOnUiThread(() -> {
                Utils.dialog.dismiss();
                // The toast shows the folder path as trimmed by Utils.extractBetween against the
                // external storage root.
                Toast.makeText(activity.context, Utils.extractBetween(file.getParent(), FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
            });
        }
    }

    public static void onError(PictureNineActivity activity, Throwable error) {
        // This is called from the worker thread, so the dialog and the toast are moved to the UI
        // thread.
        activity.runOnUiThread(() -> {
            Utils.dialog.dismiss();
            // String.valueOf shows "null" for an exception that has no message instead of
            // throwing.
            Toast.makeText(activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
        });
    }
}
