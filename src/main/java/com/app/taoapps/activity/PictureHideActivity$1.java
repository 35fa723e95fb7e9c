package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;

/**
 * The hiding job: merges the two pictures into one whose visible picture depends on the
 * background (the first shows on white, the second on black), reporting progress as it goes.
 */
public final class PictureHideActivity$1 implements Runnable {
    /** Row being worked on. */
    public static int currentIndex;
    public final PictureHideActivity this$0;
    private final Bitmap white;
    private final Bitmap black;

    public PictureHideActivity$1(PictureHideActivity activity, Bitmap white, Bitmap black) {
        this.this$0 = activity;
        this.white = white;
        this.black = Bitmap.createScaledBitmap(black, white.getWidth(), white.getHeight(), true);
    }

    @Override
    public void run() {
        int w = white.getWidth();
        int h = white.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (currentIndex = 0; currentIndex < h; currentIndex++) {
            for (int x = 0; x < w; x++) {
                // The white picture is lightened into 128-255 and the black one darkened into 0-127.
                int a = 128 + grey(white.getPixel(x, currentIndex)) / 2;
                int b = grey(black.getPixel(x, currentIndex)) / 2;
                int alpha = 255 - (a - b);
                int value = alpha == 0 ? 0 : Math.min(255, b * 255 / alpha);
                out.setPixel(x, currentIndex, Color.argb(alpha, value, value, value));
            }
            if (currentIndex % 16 == 0) {
                this$0.runOnUiThread(new ProgressUpdateTask(this, (float) currentIndex / h));
            }
        }
        this$0.runOnUiThread(() -> this$0.binding.img.setImageBitmap(out));
        String path = Utils.saveBitmap(out, "/" + this$0.getString(R.string.app_name), System.currentTimeMillis() + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(this$0.context, new String[]{path}, null, new MediaScanListener2(this, path, 0));
        } else {
            this$0.runOnUiThread(Utils.dialog::dismiss);
        }
    }

    private static int grey(int p) {
        return (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
    }

    public static void showMessage(PictureHideActivity$1 job, String path) {
        job.this$0.binding.progressBar.setProgress(100);
        Toast.makeText(job.this$0.context, Utils.extractBetween(path, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
    }

    // Its strings are already plain: it hands them back unchanged.
    public static String decryptString(String s) {
        return s;
    }
}
