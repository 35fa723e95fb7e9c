/*
 * Turns a picked picture into a mosaic of characters: each square cell of the source is averaged
 * to one colour, and a character from the user's text is drawn there in that colour on a white
 * canvas the same size as the source. The picked image is decoded into the bitmap field, which
 * onActionClick later reads; that field is the only state shared between picking and rendering.
 * onActionClick renders with the slider's cell size, shows the result, saves it as a PNG and asks
 * the media scanner to index the saved file.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureTextBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Text picture: redraws a picked picture as characters, one per square cell, each in the cell's
 * average colour, and saves the result.
 */
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    /**
     * Null until a picked image is decoded, and null again if decoding fails; onActionClick will
     * not render while it is null.
     */
    private Bitmap bitmap;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons unless the configuration's uiMode equals 33
        // exactly.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.setClipRadius(binding.linear, 10);
        // GetContent takes a MIME type string as input and returns the picked content Uri, or null
        // when the user cancels.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new androidx.activity.result.SharedListener(10, this));
        binding.button1.setOnClickListener(new PictureLauncherClickListener(launcher, 0));
        binding.seekbar.setLabelFormatter(new androidx.constraintlayout.core.state.SliderLabelCallbacks(3));
        binding.button2.setOnClickListener(new ListenerDispatcher(19, this));
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /**
     * A null uri means the picker was cancelled, so the previous picture stays in place.
     */
    public static void onImagePicked(PictureTextActivity activity, Uri uri) {
        if (uri != null) {
            // Decodes through a file path rather than the content resolver; a null decode clears
            // the image view.
            activity.bitmap = BitmapFactory.decodeFile(FileUtils.getPathFromUri(activity.context, uri));
            activity.binding.img.setImageBitmap(activity.bitmap);
        }
    }

    /**
     * Truncates the value to a whole number, so 12.7 is shown as "12".
     */
    public static String formatSliderLabel(float value) {
        return String.valueOf((int) value);
    }

    public static void onActionClick(PictureTextActivity activity, View view) {
        if (activity.bitmap == null) {
            // The pick button's own label serves as the hint text.
            Toast.makeText(activity.context, activity.binding.button1.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        String chars = String.valueOf(activity.binding.textInputEditText.getText());
        // An empty field falls back to the single character #, so every cell gets #.
        if (TextUtils.isEmpty(chars)) {
            chars = "#";
        }
        // The slider value is truncated to the cell size in pixels and must be at least 1, because
        // render steps through the picture by it.
        Bitmap result = render(activity.bitmap, chars, (int) activity.binding.seekbar.getValue());
        activity.binding.img.setImageBitmap(result);
        // The file is named by the current time in milliseconds and placed under a folder named
        // after the app; a null path skips the scan and the toast.
        String path = Utils.saveBitmap(result, "/" + activity.getString(R.string.app_name), System.currentTimeMillis() + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, null);
            Toast.makeText(activity.context, Utils.extractBetween(path, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works cell by cell in row order. Cells on the edges are clipped to the picture: with a 10x7
     * picture and cell 4, the first row has cells 4x4, 4x4 and 2x4, the last row has 4x3, 4x3 and
     * 2x3, and each is averaged over only its real pixels.
     */
    private static Bitmap render(Bitmap source, String chars, int cell) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(cell);
        paint.setTextAlign(Paint.Align.CENTER);
        // Counts cells across all rows, so characters run on from one row to the next instead of
        // restarting: with "ab" and three cells per row, the rows read aba, bab.
        int index = 0;
        for (int y = 0; y < source.getHeight(); y += cell) {
            for (int x = 0; x < source.getWidth(); x += cell) {
                // Long sums leave room for large cells, since each channel adds up to 255 per
                // pixel.
                long r = 0, g = 0, b = 0;
                int count = 0;
                for (int yy = y; yy < Math.min(y + cell, source.getHeight()); yy++) {
                    for (int xx = x; xx < Math.min(x + cell, source.getWidth()); xx++) {
                        int p = source.getPixel(xx, yy);
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                        count++;
                    }
                }
                // Integer division floors each average; count is at least 1 because every cell
                // starts inside the picture.
                paint.setColor(Color.rgb((int) (r / count), (int) (g / count), (int) (b / count)));
                // The glyph is centred on the cell's middle, with its baseline at 85% of the cell
                // height so it stays mostly inside the cell: for cell 20 at (40, 60) the text is
                // drawn at (50, 77).
                canvas.drawText(String.valueOf(chars.charAt(index++ % chars.length())), x + cell / 2f, y + cell * 0.85f, paint);
            }
        }
        return out;
    }
}
