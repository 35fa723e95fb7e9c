/*
 * Re-encodes a picked image as a JPEG, at the quality read from the slider, into a folder named
 * after the app on external storage. The picker only stores the file path in a text view.
 * Compression reads the path back from there, so the shown path is the only input. After writing,
 * the new file is handed to the media scanner, and both sizes are shown with the output path.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.movie.activity.MovieClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureCompressBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;

/** Compressor: saves a picked picture again as JPEG at the chosen quality and shows both sizes. */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {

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
        binding.button1.setOnClickListener(v -> launcher.launch("image/*"));
        binding.button2.setOnClickListener(new MovieClickListener(20, this));
    }

    /**
     * A cancelled picker delivers null and keeps any earlier path.
     */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            binding.path.setText(FileUtils.getPathFromUri(context, uri));
        }
    }

    public static void onCompressClick(PictureCompressActivity activity, View view) {
        String path = String.valueOf(activity.binding.path.getText());
        // An empty path means nothing has been picked yet, so the toast shows the pick button's
        // label as a hint.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(activity.context, activity.binding.button1.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File dir = new File(FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name));
        // The result of mkdirs is not checked; if the folder is missing, the failure shows up as
        // the FileOutputStream exception below.
        dir.mkdirs();
        // A millisecond timestamp names the file, so each compression writes a new file instead of
        // overwriting.
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The slider value is truncated to an int quality, so 75.6 becomes 75. Bitmap.compress
            // takes 0 to 100 for JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, (int) activity.binding.seekbar.getValue(), stream);
        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
            Toast.makeText(activity.context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is passed to the media scanner so gallery apps can list it.
        MediaScannerConnection.scanFile(activity.context, new String[]{out.getAbsolutePath()}, null, null);
        // Sizes are shown with Android's formatter as original, then new, for example "2.40 MB ->
        // 310 kB", followed by the absolute output path.
        activity.binding.textview.setText(Formatter.formatFileSize(activity.context, new File(path).length()) + " -> "
                + Formatter.formatFileSize(activity.context, out.length()) + "\n" + out.getAbsolutePath());
    }
}
