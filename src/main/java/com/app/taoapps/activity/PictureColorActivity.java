/*
 * Lets the user pick an image and decodes it into a bitmap. Each touch on the image view is mapped
 * back to a pixel, whose colour fills a swatch and appears as an eight-digit hex value. The
 * mapping scales view coordinates by the ratio of bitmap size to view size. The copy button puts
 * whatever hex text is displayed on the clipboard and echoes it in a toast.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.NavClickListener;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureColorBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

/** Colour picker: touching a picked picture shows the colour under the finger, which can be copied. */
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    /**
     * The bitmap is null until a picture decodes, and touches are ignored while it is null.
     */
    private Bitmap bitmap;

    @SuppressLint("ClickableViewAccessibility")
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
        binding.button1.setOnClickListener(new LauncherClickListener4(launcher, 0));
        binding.button2.setOnClickListener(new NavClickListener(12, this));
        binding.img.setOnTouchListener(this::onImageTouch);
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    private void onImagePicked(Uri uri) {
        // A cancelled picker delivers null, which leaves the previous picture in place.
        if (uri != null) {
            // decodeFile gives null for a file it cannot decode. Touches are then ignored until
            // another picture is picked.
            bitmap = BitmapFactory.decodeFile(FileUtils.getPathFromUri(context, uri));
            binding.img.setImageBitmap(bitmap);
        }
    }

    private boolean onImageTouch(View view, MotionEvent event) {
        // A zero width or height would divide by zero below, so those touches are ignored as well.
        if (bitmap == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // Multiplying before dividing keeps the float precision. For a 1080-wide bitmap in a
        // 540-wide view, a touch at x 100 reads pixel column 200.
        int x = (int) (event.getX() * bitmap.getWidth() / view.getWidth());
        int y = (int) (event.getY() * bitmap.getHeight() / view.getHeight());
        // A finger dragged past the view's edge gives coordinates outside the bitmap. Those are
        // skipped, but the touch is still consumed.
        if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
            int color = bitmap.getPixel(x, y);
            binding.color.setBackgroundColor(color);
            // %08X prints alpha, then red, green and blue, so opaque red shows as #FFFF0000.
            binding.textview.setText(String.format("#%08X", color));
        }
        // Returning true consumes the gesture, so move events keep arriving while the finger
        // drags.
        return true;
    }

    /** Copies the colour value shown. */
    public static void onButtonClick(PictureColorActivity activity, View view) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the displayed text, so it matches the last colour touched.
        manager.setPrimaryClip(ClipData.newPlainText("color", activity.binding.textview.getText()));
        Toast.makeText(activity.context, activity.binding.textview.getText(), Toast.LENGTH_SHORT).show();
    }
}
