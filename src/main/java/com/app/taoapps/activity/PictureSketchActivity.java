/*
 * Lets the user pick an image, shows it through a Glide transformation, and saves the displayed
 * result to shared storage. The picker launcher registered in initActivity feeds
 * handleImagePicked, which keeps a mutable copy in the bitmap field and renders it. The save
 * button checks that field, opens a loading dialog and starts a background thread.
 * saveSketchToFile writes the image held by the ImageView and requests a media scan, and
 * handleSaveComplete broadcasts the Uri, closes the dialog and shows a toast on the UI thread.
 * Public static forwarders give listener objects outside the class access to the private handlers.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.MediaScanCallback;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPictureSketchBinding;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import dispatch.DispatchRunnable;
import imagefilter.ListenerDispatcher;

public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Mutable ARGB_8888 copy of the last successfully decoded pick; it stays null until then, and
     * handleSaveClick refuses to save while it is null.
     */
    private Bitmap bitmap = null;

    // Decodes a hex string and reverses the chained XOR applied to its bytes.
    public static String stringDecrypt(String str, int i) {
        try {
            // Two characters form one byte, the first giving the high nibble and the second the
            // low one; an odd trailing character is dropped by this integer halving.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key is the caller's number XORed with a fixed constant; for 79 (0x4F) it is 0x4F
            // ^ 0x4D = 0x02.
            byte key = (byte) (i ^ 0x4d);
            // Each output byte depends on the one decoded before it: the first is XORed with 0x67,
            // every later one with the previous result and the key. With key 0x02 and raw bytes
            // 0x10, 0x20 the output is 0x77, then 0x77 ^ 0x20 ^ 0x02 = 0x55.
            byte prev = (byte) (bytes[0] ^ 0x67);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ key);
                bytes[index] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void handleImagePicked(Uri uri) {
        if (uri != null) {
            // The layout change is queued for animation first, so revealing the card below is
            // animated.
            androidx.appcompat.widget.LayoutAnimator.animateNextChange(((ActivityPictureSketchBinding) this.binding).getRoot());
            ((ActivityPictureSketchBinding) this.binding).card.setVisibility(View.VISIBLE);
            // The Uri is resolved to a file path and decoded directly; a null result means there
            // was no decodable image, and the earlier bitmap field value is kept.
            Bitmap picked = BitmapFactory.decodeFile(FileUtils.getPathFromUri(this.context, uri));
            if (picked == null) return; // no file behind the link, or not a picture
            // copy() with ARGB_8888 and mutable set to true yields a separate bitmap in a fixed
            // pixel format.
            this.bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            // Disk caching is off, so each pick is transformed afresh; the ImageView shows the
            // transform's output, and that view is what saveSketchToFile later reads.
            Glide.with(this).asBitmap().load(this.bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().transform(new ListenerDispatcher())).into(((ActivityPictureSketchBinding) this.binding).img);
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleSaveClick(View view) {
        if (this.bitmap == null) {
            Toast.makeText(this.context, stringDecrypt("", 79), 0).show();
            return;
        }
        // The dialog opened here is closed through Utils.dialog, either in saveSketchToFile when
        // writing fails or in handleSaveComplete.
        Utils.showLoadingDialog(this.context);
        // The file is written on a new thread, keeping disk work off the main thread.
        new Thread(new androidx.appcompat.widget.SketchSaveRunnable(4, this)).start();
    }

    private void handleSaveComplete(String str, String str2, Uri uri) {
        // Sends a broadcast whose data is the Uri passed in, announcing the saved file.
        Intent intent = new Intent(stringDecrypt("", 79));
        intent.setData(uri);
        this.context.sendBroadcast(intent);
        Utils.dialog.dismiss();
        // runOnUiThread ensures the toast is built on the main thread, whichever thread calls this
        // method.
        runOnUiThread(new DispatchRunnable(this, str, 6));
    }

    public static void launchImagePicker(final ActivityResultLauncher<String> activityResultLauncher, View view) {
        activityResultLauncher.launch(stringDecrypt("", 79));
    }

    public static void onBackClick(PictureSketchActivity pictureSketchActivity, View view) {
        pictureSketchActivity.handleBackClick(view);
    }

    public static void onImagePicked(PictureSketchActivity pictureSketchActivity, Uri uri) {
        pictureSketchActivity.handleImagePicked(uri);
    }

    public static void onSaveClick(PictureSketchActivity pictureSketchActivity, View view) {
        pictureSketchActivity.handleSaveClick(view);
    }

    public static void onSaveComplete(PictureSketchActivity pictureSketchActivity, String str, String str2, Uri uri) {
        pictureSketchActivity.handleSaveComplete(str, str2, uri);
    }

    public static void saveSketch(PictureSketchActivity pictureSketchActivity) {
        pictureSketchActivity.saveSketchToFile();
    }

    public static void showSaveToast(PictureSketchActivity pictureSketchActivity, String str) {
        pictureSketchActivity.showSaveToastMessage(str);
    }

    private void saveSketchToFile() {
        // The bitmap is read back from the ImageView's drawable, so the displayed image is what
        // gets saved, and the cast requires that drawable to be a BitmapDrawable. The folder name
        // wraps the app name, and the file name wraps a timestamp formatted at the moment of
        // saving.
        String saveBitmap = Utils.saveBitmap(((BitmapDrawable) ((ActivityPictureSketchBinding) this.binding).img.getDrawable()).getBitmap(), stringDecrypt("", 79) + getString(R.string.app_name) + stringDecrypt("", 79), stringDecrypt("", 79) + new SimpleDateFormat(stringDecrypt("", 79)).format(new Date()) + stringDecrypt("", 79));
        // A null path from Utils.saveBitmap means the write failed, so only the dialog is closed;
        // otherwise the file is handed to the media scanner with a callback that carries the path.
        if (saveBitmap != null) {
            MediaScannerConnection.scanFile(this.context, new String[]{saveBitmap}, null, new MediaScanCallback(this, saveBitmap, 2));
        } else {
            Utils.dialog.dismiss();
        }
    }

    private void showSaveToastMessage(String str) {
        // The message appends the part of the saved path that Utils.extractBetween picks out,
        // using the external storage root as a bound.
        Toast.makeText(this.context, stringDecrypt("", 79) + Utils.extractBetween(str, FileUtils.getExternalStoragePath(), ""), 0).show();
    }

    @Override // com.app.taoapps.base.BaseActivity
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityPictureSketchBinding) this.binding).toolbar);
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01), so dark bar
        // icons are used except in night mode on a normal-type device.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(((ActivityPictureSketchBinding) this.binding).toolbar);
        ((ActivityPictureSketchBinding) this.binding).ctl.setTitle(stringDecrypt("", 79));
        ((ActivityPictureSketchBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 79));
        ((ActivityPictureSketchBinding) this.binding).toolbar.setNavigationOnClickListener(new com.app.taoapps.ListenerDispatcher(18, this));
        Utils.setClipRadius(((ActivityPictureSketchBinding) this.binding).linear, 10);
        // registerForActivityResult has to run while the activity is being created, before it
        // starts, so the launcher is made here and not in a click handler; GetContent takes a MIME
        // type string as input.
        final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.core.view.inputmethod.SharedHandler(12, this));
        ((ActivityPictureSketchBinding) this.binding).button1.setOnClickListener(new LauncherClickListener2(launcher, 2));
        ((ActivityPictureSketchBinding) this.binding).button2.setOnClickListener(new ClickRouter(18, this));
    }
}
